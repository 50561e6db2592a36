/*
 * Base class for pages that fixes the order of creation. The layout from getPageLayoutId is set,
 * ButterKnife binds the fields, and then initView, initData and addViewListener run in that order,
 * so all three can use the bound views. The Unbinder is released in onDestroy. The class also adds
 * a one-second click throttle and helpers that open the login page or any page by class.
 */
package com.drarilin.duomengda.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.drarilin.duomengda.mine.activity.LoginActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：setContentView → ButterKnife.bind → initView → initData → addViewListener
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final long FAST_CLICK_INTERVAL = 1000;
    /**
     * 0 means no click yet; only clicks that pass the check update it.
     */
    private long lastClickTime;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getPageLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
        addViewListener();
    }

    public abstract int getPageLayoutId();

    public abstract void initView();

    public abstract void initData();

    public void addViewListener() {
    }

    /**
     * 距上次有效点击不到1秒为快速点击，每个页面的第一次点击不算
     */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: clicks at t=5000 and t=5600 give 600 < 1000, so the second click is fast and
        // lastClickTime stays 5000; a click at 6100 then passes.
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the case where binding never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
