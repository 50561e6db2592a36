/*
 * Links the activity's annotated fields to views in its layout and sends clicks on the code
 * button, the camera icon and the commit button to onViewClicked. The constructor does all lookups
 * at once, and each one must find its view. unbind undoes this and may run only once.
 */
package com.drarilin.duomengda.wallet.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

/**
 * description 绑定银行卡
 */
public class BindBankCardActivity_ViewBinding implements Unbinder {
    private BindBankCardActivity target;

    private View btRequestVerificationCodeView;
    private View ivCameraView;
    private View btCommitView;

    @UiThread
    public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or has the wrong type; the quoted
        // text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'etBankCardNumber'", EditText.class);
        target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
        target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.bt_request_verification_code, "field 'btRequestVerificationCode' and method 'onViewClicked'");
        target.btRequestVerificationCode = Utils.castView(view, R.id.bt_request_verification_code, "field 'btRequestVerificationCode'", Button.class);
        btRequestVerificationCodeView = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, which stops, for
        // example, a double tap from sending two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onViewClicked'");
        ivCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
        btCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindBankCardActivity activity = target;
        // A second call throws, because target is cleared on the first one.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        activity.toolbar = null;
        activity.etBankCardNumber = null;
        activity.tvTelephone = null;
        activity.etVerificationCode = null;
        activity.btRequestVerificationCode = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        btRequestVerificationCodeView.setOnClickListener(null);
        btRequestVerificationCodeView = null;
        ivCameraView.setOnClickListener(null);
        ivCameraView = null;
        btCommitView.setOnClickListener(null);
        btCommitView = null;
    }
}
