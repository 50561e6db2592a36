/*
 * A centred confirmation dialog for removing a vehicle. The window fills the width less 25dp on
 * each side. Touching outside the dialog does not close it, but Back does. The caller sets an
 * OnDeleteClickListener and may replace the reminder text. Confirm only calls the listener and
 * leaves the dialog open, so closing it is up to the caller. Cancel dismisses the dialog. The view
 * fields are bound in onCreate.
 */
package com.drarilin.duomengda.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.Objects;

public class DeleteVehicleDialog extends Dialog {
    /**
     * These four fields are filled by ButterKnife.bind in onCreate and stay null before it runs.
     */
    @BindView(R.id.tv_remindContent)
    TextView tvRemindContent;
    @BindView(R.id.tv_commonTip)
    TextView tvCommonTip;
    @BindView(R.id.btn_deleteVehicle)
    Button btnDeleteVehicle;
    @BindView(R.id.btn_cancalDelete)
    Button btnCancalDelete;
    private final Context mContext;
    private OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
    /**
     * Null or empty content keeps the layout's text. tvRemindContent exists only after onCreate
     * has run.
     */
    public void setRemindContent(String content){
        if(!TextUtils.isEmpty(content)){
            tvRemindContent.setText(content);
        }
    }
    public DeleteVehicleDialog(Context context) {
        // A theme id of 0 makes Dialog use its default dialog theme.
        this(context,0);
    }

    public DeleteVehicleDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_unbind_vehicle_tip);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25.0f), 0, DensityUtil.dp2px(mContext, 25.0f), 0);
        // Touches outside are ignored, but setCancelable(true) still lets Back close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    @OnClick({R.id.btn_deleteVehicle, R.id.btn_cancalDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancalDelete:
                if(isShowing()){
                    dismiss();
                }
                break;
            case R.id.btn_deleteVehicle:
                // Only the listener is called here, and the dialog does not dismiss itself. With
                // no listener set, tapping confirm has no effect.
                if(onDeleteClickListener!=null){
                    onDeleteClickListener.onDeleteClick();
                }
                break;
        }
    }
    public interface OnDeleteClickListener{
        void onDeleteClick();
    }
}
