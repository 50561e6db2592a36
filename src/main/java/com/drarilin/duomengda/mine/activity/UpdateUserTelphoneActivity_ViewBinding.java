/*
 * Connects UpdateUserTelphoneActivity's eight view fields to its layout, and sends taps on
 * tv_obtainCode and btn_submitUpdateTel to the activity's onViewClicked, which switches on the
 * view id. Every lookup is required and type-checked, so a missing id or wrong view class throws
 * with the quoted field text. The two clickable views are kept in this object's own fields, so
 * unbind can detach their listeners after nulling the activity's fields. unbind throws if it is
 * called a second time.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class UpdateUserTelphoneActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is cleared by unbind, and a null here means the bindings are already
     * released.
     */
    private UpdateUserTelphoneActivity target;

    private View view7f0904f2;

    private View view7f090099;

    /**
     * Searches the window's decor view, so the content view must be set before this constructor
     * runs.
     */
    public UpdateUserTelphoneActivity_ViewBinding(UpdateUserTelphoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdateUserTelphoneActivity_ViewBinding(final UpdateUserTelphoneActivity target, View source) {
        this.target = target;

        View view;
        target.tvUpdateTelphoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_updateTelphoneTitle, "field 'tvUpdateTelphoneTitle'", TextView.class);
        target.toolbarUpdateTelphone = Utils.findRequiredViewAsType(source, R.id.toolbar_updateTelphone, "field 'toolbarUpdateTelphone'", Toolbar.class);
        // ivPhone is bound as a TextView, so the layout view with this id must be a TextView or
        // the lookup throws.
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", TextView.class);
        target.editUserPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_userPhoneNum, "field 'editUserPhoneNum'", EditText.class);
        // Fetched as a plain View first, because the same view becomes both the tvObtainCode field
        // and a click source. Its enabled state is changed by the activity's text watcher.
        view = Utils.findRequiredView(source, R.id.tv_obtainCode, "field 'tvObtainCode' and method 'onViewClicked'");
        target.tvObtainCode = Utils.castView(view, R.id.tv_obtainCode, "field 'tvObtainCode'", TextView.class);
        view7f0904f2 = view;
        // Debounced so that rapid repeated taps on the obtain-code view are filtered out before
        // reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.edit_verifyCode, "field 'editVerifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submitUpdateTel, "field 'btnSubmitUpdateTel' and method 'onViewClicked'");
        target.btnSubmitUpdateTel = Utils.castView(view, R.id.btn_submitUpdateTel, "field 'btnSubmitUpdateTel'", Button.class);
        view7f090099 = view;
        // Shares onViewClicked with the obtain-code view; the activity tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDriverTelphone = Utils.findRequiredViewAsType(source, R.id.tv_driverTelphone, "field 'tvDriverTelphone'", TextView.class);

    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field, so the activity's view fields
        // can still be nulled below.
        UpdateUserTelphoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUpdateTelphoneTitle = null;
        target.toolbarUpdateTelphone = null;
        target.ivPhone = null;
        target.editUserPhoneNum = null;
        target.tvObtainCode = null;
        target.editVerifyCode = null;
        target.btnSubmitUpdateTel = null;
        target.tvDriverTelphone = null;

        // Detaching the listeners drops the views' references to listeners that capture the
        // activity.
        view7f0904f2.setOnClickListener(null);
        view7f0904f2 = null;
        view7f090099.setOnClickListener(null);
        view7f090099 = null;
    }
}
