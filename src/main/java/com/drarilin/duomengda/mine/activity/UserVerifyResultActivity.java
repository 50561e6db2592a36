/*
 * Shows a result page in which both the toolbar back arrow and the close button only finish the
 * activity. initView sets up the toolbar without a title and hands this instance to the
 * application object through addVerifyActivity.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;

import java.util.Objects;

public class UserVerifyResultActivity extends BaseActivity {

    @BindView(R.id.toolbar_user_verify)
    Toolbar toolbarUserVerify;
    @BindView(R.id.btn_close)
    Button btnClose;

    @Override
    public void initView() {
        setSupportActionBar(toolbarUserVerify);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Runs on every initView call, passing this activity instance to the single
        // application-wide object.
        DriverApplication.getInstance().addVerifyActivity(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarUserVerify.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarUserVerify.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_user_verify_result;
    }

    @OnClick(R.id.btn_close)
    public void onViewClicked(View view) {
        // Only btn_close is bound to this handler, so this branch is the path that closes the
        // page.
        if (view.getId() == R.id.btn_close) {
            //关闭页面
            finish();
        }
    }
}
