/*
 * Feedback screen that collects a suggestion text and a phone-or-email contact and passes both,
 * with the stored user's id, to a presenter for validation and submission. initView builds the
 * toolbar, the progress dialog, the success dialog and the preference store. initData then reads
 * the user info through that store, so it needs initView to have run first. The presenter reports
 * back through the view methods: it shows or hides progress, shows a toast for each validation or
 * submit failure, or opens the success dialog, whose dismissal closes the screen.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.SuggestionFeedBackPresenter;
import com.drarilin.duomengda.mine.presenter.impl.SuggestionFeedBackPresenterImpl;
import com.drarilin.duomengda.mine.view.SuggestionFeedBackView;
import com.drarilin.duomengda.ui.SuggestionDialog;
import com.drarilin.duomengda.util.DmdPreference;

/**
 * describe: 意见反馈界面
 */
public class SuggestionFeedBackActivity extends BaseActivity implements SuggestionFeedBackView {
    @BindView(R.id.toolbar_suggestion)
    Toolbar toolbarSuggestion;
    @BindView(R.id.edit_inputSuggestion)
    EditText editInputSuggestion;
    @BindView(R.id.edit_phoneOrEmail)
    EditText editPhoneOrEmail;
    @BindView(R.id.btn_suggestionFeedBack)
    Button btnSuggestionFeedBack;
    private ProgressDialog progressDialog;
    private SuggestionFeedBackPresenter suggestionFeedBackPresenter;
    private SuggestionDialog suggestionDialog;
    /**
     * 保存用户登陆后的信息
     */
    private UserInfo userInfo;
    private DmdPreference dmdPreference;
    /**
     * Stays null when no user info is stored, and is then passed to the presenter unchanged on
     * submit.
     */
    private Long userId;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_suggestion_feed_back;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbarSuggestion);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarSuggestion.setNavigationIcon(R.mipmap.navigation_icon);

        // Both dialogs are created once here and reused by the show/hide callbacks and by
        // onDestroy.
        progressDialog = new ProgressDialog(this);
        suggestionDialog = new SuggestionDialog(this);

        // initData reads user info through this store, so it must exist before initData runs.
        dmdPreference = new DmdPreference(this);

    }

    @Override
    public void initData() {
        // The presenter gets this activity as its view, so every result comes back through the
        // callbacks below.
        suggestionFeedBackPresenter = new SuggestionFeedBackPresenterImpl(this);

        userInfo = dmdPreference.getUserInfo();
        if (userInfo!=null){
            userId = userInfo.getUserId();
        }

    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarSuggestion.setNavigationOnClickListener(view -> finish());
        // Dismissing the success dialog finishes the activity, so a successful submit ends the
        // screen when the user closes that dialog.
        suggestionDialog.setOnDismissListener(dialog -> finish());
    }

    @OnClick({R.id.btn_suggestionFeedBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_suggestionFeedBack:
                // Both fields are read as raw text at tap time with no trimming. Empty text,
                // contact format and a missing user id are left to the presenter, which answers
                // through the error callbacks.
                suggestionFeedBackPresenter.validateSuggestionFeedBack(userId,editInputSuggestion.getText().toString(),
                                                                       editPhoneOrEmail.getText().toString());
                break;
        }
    }

    @Override
    public void showProgressBar() {
        // Setting the message and calling show only when not already showing avoids re-showing
        // during overlapping requests.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("正在提交..");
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
    public void setOnNotLoginError() {
        Toast.makeText(this, R.string.res_not_login, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSuggestionInfoError() {
        Toast.makeText(this, "请填写意见信息", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSubmitSuccess() {
        // The guard stops a repeated success callback from showing the dialog a second time.
        if (suggestionDialog != null && !suggestionDialog.isShowing()) {
            suggestionDialog.show();
        }
    }

    /**
     * 提交失败
     */
    @Override
    public void setSubmitFailed() {
        Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setContractMethodError() {
        Toast.makeText(this, "请输入手机号或邮箱", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setContractMethodFormatEorror() {
        Toast.makeText(this, "您输入的联系方式格式有误", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed so their windows do not outlive the destroyed
        // activity.
        if (suggestionDialog != null && suggestionDialog.isShowing()) {
            suggestionDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
