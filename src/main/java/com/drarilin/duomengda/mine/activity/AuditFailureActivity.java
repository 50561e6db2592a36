/*
 * Shows the logged-in user why their identity audit was rejected and lets them submit it again.
 * initView sets up the toolbar, the progress dialog and the preference store, and initData then
 * reads the stored user, builds the presenter with this activity as its view and asks it for the
 * audit result by user id. The presenter answers through setRequestAuditFailureResultSuccess or
 * setRequestAuditFailureResultFailed and shows or hides the progress dialog meanwhile. The
 * upload-again button starts UserIdentitySelectActivity and closes this screen.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.AuditFailurePresenter;
import com.drarilin.duomengda.mine.presenter.impl.AuditFailurePresenterImpl;
import com.drarilin.duomengda.mine.view.AuditFailureView;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;

import java.util.Objects;

public class AuditFailureActivity extends BaseActivity implements AuditFailureView {
    private final static String TAG = AuditFailureActivity.class.getSimpleName();
    @BindView(R.id.toolbar_auditFailure)
    Toolbar toolbarAuditFailure;
    @BindView(R.id.ll_errorImage)
    LinearLayout llErrorImage;
    @BindView(R.id.tv_failureReason)
    TextView tvFailureReason;
    @BindView(R.id.ll_errorReason)
    LinearLayout llErrorReason;
    @BindView(R.id.btn_upload_again)
    Button btnUploadAgain;

    /**
     * Stays null when no user info is stored; initData still logs it and passes it to the
     * presenter in that case.
     */
    private Long userId;
    private UserInfo userInfo;
    private DmdPreference dmdPreference;
    private AuditFailurePresenter auditFailurePresenter;
    private ProgressDialog progressDialog;

    @Override
    public void initView() {
        // Joins the application's list of verification screens, the same list BindDeviceActivity
        // relies on when it calls closeVerifyActivity.
        DriverApplication.getInstance().addVerifyActivity(this);
        setSupportActionBar(toolbarAuditFailure);
        // setSupportActionBar has just installed the toolbar, and requireNonNull makes a missing
        // action bar fail here rather than at the next call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(this);
        // Built in initView because initData reads the stored user from it, so initView must run
        // before initData.
        dmdPreference = new DmdPreference(this);
    }

    @Override
    public void initData() {
        userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }
        // The presenter gets this activity as its view and reports back through the callbacks
        // below.
        auditFailurePresenter = new AuditFailurePresenterImpl(this);
        Logger.e(TAG, "userId:" + userId);
        auditFailurePresenter.requestAduitFailureResult(userId);
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarAuditFailure.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarAuditFailure.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showProgressBar() {
        // The isShowing check keeps repeated start calls from re-showing a dialog that is already
        // up.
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
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a still-open dialog here keeps its window from outliving the activity if a
        // request is in flight.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @OnClick(R.id.btn_upload_again)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_upload_again) {
            Intent intent = new Intent(this, UserIdentitySelectActivity.class);
            // The extra is_first_authentication is sent as false on this re-upload path.
            intent.putExtra("is_first_authentication", false);
            startActivity(intent);
            // Finishing here keeps back navigation from the identity selection screen from
            // returning to this rejection page.
            finish();
        }
    }

    @Override
    public void setRequestAuditFailureResultSuccess(User user) {
        // A null user leaves tvFailureReason with whatever text the layout gives it.
        if (user != null) {
            tvFailureReason.setText("未通过原因：" + user.getAuditContent());
        }
    }

    @Override
    public void setRequestAuditFailureResultFailed(String errMsg) {
        // Empty or null messages produce no toast, so such failures are silent.
        if (!TextUtils.isEmpty(errMsg)) {
            Toast.makeText(AuditFailureActivity.this,errMsg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_audit_failure;
    }
}
