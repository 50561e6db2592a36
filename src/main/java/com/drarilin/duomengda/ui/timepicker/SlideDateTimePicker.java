/*
 * Date-and-time picker built through Builder and shown as a dialog fragment. show hands this
 * object to a new fragment, whose dialog combines a date widget and a time widget preset from the
 * initial date. Confirm merges both widgets into one Date for the listener, while the cancel
 * button and cancelling the dialog report onDateTimeCancel. The picker reference lives only in
 * memory, so a fragment recreated by the system closes itself.
 */
package com.drarilin.duomengda.ui.timepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.drarilin.duomengda.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期+时间选择框，确定后把选中的时间交给 SlideDateTimeListener
 */
public class SlideDateTimePicker {
    private static final String TAG = SlideDateTimePicker.class.getSimpleName();
    private final FragmentManager fragmentManager;
    private final SlideDateTimeListener listener;
    /**
     * Supplies the preset date and time. maxDate, when set, limits only the date widget.
     */
    private final Date initialDate;
    private final Date maxDate;
    private final boolean is24HourTime;

    private SlideDateTimePicker(Builder builder) {
        fragmentManager = builder.fragmentManager;
        listener = builder.listener;
        initialDate = builder.initialDate;
        maxDate = builder.maxDate;
        is24HourTime = builder.is24HourTime;
    }

    public void show() {
        PickerDialogFragment fragment = new PickerDialogFragment();
        // Assigned before show so the fragment's onCreate finds it.
        fragment.picker = this;
        fragment.show(fragmentManager, TAG);
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private SlideDateTimeListener listener;
        /**
         * Defaults to the moment the Builder is created, not the moment show is called.
         */
        private Date initialDate = new Date();
        private Date maxDate;
        private boolean is24HourTime;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setListener(SlideDateTimeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date initialDate) {
            this.initialDate = initialDate;
            return this;
        }

        public Builder setMaxDate(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder setIs24HourTime(boolean is24HourTime) {
            this.is24HourTime = is24HourTime;
            return this;
        }

        public SlideDateTimePicker build() {
            return new SlideDateTimePicker(this);
        }
    }

    public static class PickerDialogFragment extends DialogFragment {
        private SlideDateTimePicker picker;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // 重建后没有回调可交付，直接关闭
            if (picker == null) {
                // Turning off the dialog first keeps onCreateDialog from running and reading the
                // missing picker.
                setShowsDialog(false);
                dismiss();
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_slide_date_time_picker, null);
            DatePicker datePicker = view.findViewById(R.id.date_picker);
            TimePicker timePicker = view.findViewById(R.id.time_picker);
            // Calendar months are zero-based, like the DatePicker's, so the values pass through
            // without adjustment.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(picker.initialDate);
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            if (picker.maxDate != null) {
                datePicker.setMaxDate(picker.maxDate.getTime());
            }
            timePicker.setIs24HourView(picker.is24HourTime);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            // The negative button dismisses the dialog rather than cancelling it, so onCancel is
            // not triggered and cancel is reported once on either path.
            return new AlertDialog.Builder(requireContext())
                    .setView(view)
                    .setPositiveButton("确定", (dialog, which) -> {
                        // Reuses the same calendar with seconds set to 0. For 14:05 chosen on day
                        // 3, the listener gets day 3 at 14:05 with zero seconds.
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getHour(), timePicker.getMinute(), 0);
                        picker.listener.onDateTimeSet(calendar.getTime());
                    })
                    .setNegativeButton("取消", (dialog, which) -> picker.listener.onDateTimeCancel())
                    .create();
        }

        @Override
        public void onCancel(@NonNull DialogInterface dialog) {
            super.onCancel(dialog);
            // Reached by back press or other ways of cancelling the dialog.
            picker.listener.onDateTimeCancel();
        }
    }
}
