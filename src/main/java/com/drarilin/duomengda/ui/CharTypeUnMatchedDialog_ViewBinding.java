/*
 * Connects CharTypeUnMatchedDialog to its layout: the constructor looks up the close icon, the
 * action button and the reminder text in the decor view, assigns them to the dialog's fields and
 * attaches debouncing click listeners to the two clickable views, each forwarding to
 * onViewClicked. unbind nulls the fields and detaches the listeners, and throws on a second call.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class CharTypeUnMatchedDialog_ViewBinding implements Unbinder {
    private CharTypeUnMatchedDialog target;

    private View ivCloseDialogView;
    private View btnGoSuccessView;

    public CharTypeUnMatchedDialog_ViewBinding(CharTypeUnMatchedDialog target) {
        // Entry point used by ButterKnife.bind(this) from the dialog's onCreate, searching the
        // window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CharTypeUnMatchedDialog_ViewBinding(final CharTypeUnMatchedDialog target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.iv_closeDialog, "field 'ivCloseDialog' and method 'onViewClicked'");
        target.ivCloseDialog = Utils.castView(view, R.id.iv_closeDialog, "field 'ivCloseDialog'", ImageView.class);
        ivCloseDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goSuccess, "field 'btnGoSuccess' and method 'onViewClicked'");
        target.btnGoSuccess = Utils.castView(view, R.id.btn_goSuccess, "field 'btnGoSuccess'", Button.class);
        btnGoSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text view gets no listener, so unlike the other two it needs no saved reference for
        // unbind.
        target.tvRemindText = Utils.findRequiredViewAsType(source, R.id.tv_remindText, "field 'tvRemindText'", TextView.class);
    }

    @Override
    public void unbind() {
        CharTypeUnMatchedDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a repeated unbind is stopped by the check above.
        this.target = null;
        target.ivCloseDialog = null;
        target.btnGoSuccess = null;
        target.tvRemindText = null;
        ivCloseDialogView.setOnClickListener(null);
        ivCloseDialogView = null;
        btnGoSuccessView.setOnClickListener(null);
        btnGoSuccessView = null;
    }
}
