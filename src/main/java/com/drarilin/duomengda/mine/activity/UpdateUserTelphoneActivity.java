/*
 * Screen where the logged-in user changes the bound phone number. It reads the stored user's id
 * and current number through DmdPreference and shows that number. It then lets the user request a
 * verification code for a new number, and submits the id, old number, new number and code to
 * UpdateUserTelphonePresenter. The presenter reports back through the UpdateUserTelphoneView
 * callbacks, which show or hide a progress dialog and show toasts; a successful submit closes the
 * screen. initView must run before initData, because initData reads from the DmdPreference that
 * initView creates.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.mine.bean.UpdateTelphoneParam;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.UpdateUserTelphonePresenter;
import com.drarilin.duomengda.mine.presenter.impl.UpdateUserTelphonePresenterImpl;
import com.drarilin.duomengda.mine.view.UpdateUserTelphoneView;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;

public class UpdateUserTelphoneActivity extends BaseActivity implements UpdateUserTelphoneView {

    /**
     * Tag used for the Logger output in the phone-number text watcher.
     */
    private static final String TAG = "UpdateUserTelphoneActiv";
    @BindView(R.id.toolbar_updateTelphone)
    Toolbar toolbarUpdateTelphone;
    @BindView(R.id.tv_obtainCode)
    TextView tvObtainCode;
    @BindView(R.id.btn_submitUpdateTel)
    Button btnSubmitUpdateTel;
    @BindView(R.id.edit_userPhoneNum)
    EditText editUserPhoneNum;
    @BindView(R.id.edit_verifyCode)
    EditText editVerifyCode;
    @BindView(R.id.tv_driverTelphone)
    TextView tvDriverTelphone;
    @BindView(R.id.iv_phone)
    TextView ivPhone;
    @BindView(R.id.tv_updateTelphoneTitle)
    TextView tvUpdateTelphoneTitle;

    private UserInfo userInfo;
    private UpdateUserTelphonePresenter updateUserTelphonePresenter;
    private DmdPreference dmdPreference;
    /**
     * Current number from stored user info. It stays null when no user info is stored; in that
     * case the obtain-code tap does nothing.
     */
    private String oldTelphone;
    /**
     * Boxed Long, so it may be null and is then passed as null in the submit parameters.
     */
    private Long userId;
    private ProgressDialog progressDialog;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_update_user_telphone;
    }

    @Override
    public void initView() {
        // The toolbar becomes the action bar with its default title hidden. The up arrow is
        // replaced by a custom icon, and addViewListener makes that icon call finish().
        setSupportActionBar(toolbarUpdateTelphone);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbarUpdateTelphone.setNavigationIcon(R.mipmap.navigation_icon);
        // Created once here and reused by showProgressBar and hideProgressBar, whose null checks
        // cover callbacks that arrive before initView.
        progressDialog = new ProgressDialog(this);
        dmdPreference = new DmdPreference(this);
    }

    @Override
    public void initData() {
        // If no user info is stored, userId and oldTelphone stay null and tvDriverTelphone keeps
        // its layout text.
        userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
            oldTelphone = userInfo.getTelephone();
        }
        if (!TextUtils.isEmpty(oldTelphone)) {
            tvDriverTelphone.setText(oldTelphone);
        }
        // The presenter is built with this activity as its view, so its results come back through
        // the set... callbacks below.
        updateUserTelphonePresenter = new UpdateUserTelphonePresenterImpl(this);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        editUserPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The obtain-code button is only ever enabled here, and only when the text is exactly
            // 11 characters. For example, typing the 11th digit enables it; a 12-character paste
            // does not.
            @Override
            public void afterTextChanged(Editable s) {
                Logger.e(TAG, "code-afterTextChanged:" + s.toString());

                if (s != null && s.toString().length() == 11) {
                    tvObtainCode.setEnabled(true);
                }
            }
        });
        toolbarUpdateTelphone.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * One handler serves both bound views and picks the branch from view.getId().
     */
    @OnClick({R.id.tv_obtainCode, R.id.btn_submitUpdateTel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_obtainCode:
                // Three outcomes. If the new number equals the current one, a toast says the
                // number is already the bound one. If it differs, the presenter is asked to send a
                // code to the new number. If no current number is stored, neither branch runs.
                if (!TextUtils.isEmpty(oldTelphone) && oldTelphone.equals(editUserPhoneNum.getText().toString())) {
                    Toast.makeText(this, "该手机号与当前绑定手机号相同", Toast.LENGTH_SHORT).show();
                } else if (!TextUtils.isEmpty(oldTelphone) && !oldTelphone.equals(editUserPhoneNum.getText().toString())) {
                    updateUserTelphonePresenter.obtainVerifyCode(editUserPhoneNum.getText().toString());
                }
                break;
            case R.id.btn_submitUpdateTel:
                // Builds the request from the raw field text: localNumber is the typed
                // verification code, nowTelephone is the new number, and telephone is the old one.
                // No checks are made here before submitting.
                UpdateTelphoneParam updateTelphoneParam = new UpdateTelphoneParam();
                updateTelphoneParam.setLocalNumber(editVerifyCode.getText().toString());
                updateTelphoneParam.setUserId(userId);
                updateTelphoneParam.setNowTelephone(editUserPhoneNum.getText().toString());
                updateTelphoneParam.setTelephone(oldTelphone);
                updateUserTelphonePresenter.submitUpdateUserTelphone(updateTelphoneParam);
                break;
        }
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    public void showProgressBar() {
        // The isShowing check prevents a second show() if the presenter reports loading twice.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setObtainVerifyCodeFailed(String message) {
        // An empty or null message gives no toast at all.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setObtainVerifyCodeSuccess(String message) {
        // The message argument is not used; a fixed text saying the code was sent to the phone is
        // shown instead.
        Toast.makeText(this, "验证码已经发送到手机", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void setSubmitUserTelphoneFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setSubmitUserTelphoneSuccess(String message) {
        // Shows a fixed success text, then closes the screen.
        Toast.makeText(this, "提交申请成功!", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
