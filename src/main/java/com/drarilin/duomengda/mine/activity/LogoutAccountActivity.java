/*
 * Screen where the user applies to close their account. It reads the user id from the launching
 * intent and forwards a button tap to a LogoutAccountPresenter. It also implements that
 * presenter's view interface, so it shows and hides a progress dialog and reports the outcome. The
 * click handler depends on the presenter and id that initData sets. On success it clears the
 * stored login state and opens the login screen.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.mine.presenter.LogoutAccountPresenter;
import com.drarilin.duomengda.mine.presenter.impl.LogoutAccountPresenterImpl;
import com.drarilin.duomengda.mine.view.LogoutAccountView;
import com.drarilin.duomengda.util.DmdPreference;

import java.util.Objects;

public class LogoutAccountActivity extends BaseActivity implements LogoutAccountView{

    public static final String TAG = "LogoutAccountActivity";

    @BindView(R.id.btn_apply_logout_account)
    Button applyLogoutAccountBtn;
    @BindView(R.id.toolbar_logout_account)
    Toolbar toolbarLogoutAccount;

    private ProgressDialog progressDialog;

    /**
     * Id of the account to close; it is 0 when the launching intent carries no "user_id" extra.
     */
    private Long userId;

    private LogoutAccountPresenter logoutAccountPresenter;


    @Override
    public int getPageLayoutId() {
        return R.layout.activity_logout_account;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbarLogoutAccount);
        // requireNonNull throws a NullPointerException if no action bar was set up from the
        // toolbar, and the next line relies on that action bar existing.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarLogoutAccount.setNavigationIcon(R.mipmap.navigation_icon);

        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void initData() {
        logoutAccountPresenter = new LogoutAccountPresenterImpl(this);
        userId = getIntent().getLongExtra("user_id", 0);
    }

    @Override
    public void showProgressBar() {
        // The isShowing check stops a repeated call from re-showing a dialog that is already
        // visible.
        if (progressDialog != null && !progressDialog.isShowing()){
            progressDialog.setMessage("申请注销账户");
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        // Dismisses only when visible, so calling this without an earlier show does nothing.
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void setOnNotLoginError() {

    }

    @Override
    public void setApplyLogoutAccountSuccess() {
        Toast.makeText(this, "申请注销账户成功，请等待审核。", Toast.LENGTH_SHORT).show();
        // Logs out locally: marks the user as not logged in, removes the stored second time value
        // and saves null as the user info.
        DmdPreference dmdPreference = new DmdPreference(this);
        dmdPreference.setLoginStatus(false);
        dmdPreference.removeSecondTime();
        dmdPreference.saveUserInfo(null);
        Intent intent = new Intent(this, LoginActivity.class);
        // The login screen is started in a new task and this activity then finishes, so the user
        // lands on login instead of returning here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void setApplyLogoutAccountFailed(String msg) {
        // No toast is shown for a null or empty message.
        if (!TextUtils.isEmpty(msg)){
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        //监听toolbar左侧返回键的点击事件，页面退出
        toolbarLogoutAccount.setNavigationOnClickListener(v -> finish());
    }

    @OnClick(R.id.btn_apply_logout_account)
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.btn_apply_logout_account:
                // Passes the id read in initData to the presenter, including 0 when the intent had
                // no id.
                logoutAccountPresenter.logoutAccount(userId);
                break;
        }
    }
}
