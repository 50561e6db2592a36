/*
 * Lets the user choose whether to verify as a driver or as an owner, then opens UserVerifyActivity
 * with that choice. initView sets up the toolbar and the status bar colour, and reads the
 * first-authentication flag. Taps on either choice layout go through onViewClicked. That handler
 * turns the tapped view into a VerifyDriverEnum key, forwards the key and the flag, and then
 * closes this screen.
 */
package com.drarilin.duomengda.mine.activity;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.VerifyDriverEnum;

import java.util.Objects;

public class UserIdentitySelectActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    Toolbar toolbarBack;
    @BindView(R.id.layout_driver)
    RelativeLayout layoutDriver;
    @BindView(R.id.layout_owner)
    RelativeLayout layoutOwner;
    private boolean isFirstAuthentication;

    @Override
    public void initView() {
        setSupportActionBar(toolbarBack);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Window window = getWindow();
        //绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.main_color));
        // Defaults to true when the launching intent has no "is_first_authentication" extra. The
        // value is only stored here so it can be forwarded.
        isFirstAuthentication = getIntent().getBooleanExtra("is_first_authentication", true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarBack.setNavigationIcon(R.mipmap.navigation_white_icon);
        // Both the back arrow and a completed choice end this activity.
        toolbarBack.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_user_identity_select;
    }

    @OnClick({R.id.layout_driver, R.id.layout_owner})
    public void onViewClicked(View view) {
        Intent intent = new Intent(UserIdentitySelectActivity.this, UserVerifyActivity.class);
        // Driver is the default, so any view other than layout_owner yields the driver key. Both
        // bound layouts share this handler.
        int type = VerifyDriverEnum.driver.getKey();
        if (view.getId() == R.id.layout_owner) {
            type = VerifyDriverEnum.owner.getKey();
        }
        intent.putExtra("user_authentication_type", type);
        // The flag is passed on unchanged, so the verify screen gets the same value this screen
        // received, including the true default.
        intent.putExtra("is_first_authentication", isFirstAuthentication);
        startActivity(intent);
        // Finishing after startActivity removes this screen from the back stack, so pressing back
        // on the verify screen skips it.
        finish();
    }
}
