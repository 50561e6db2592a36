/*
 * Base class for fragments that inflates getFragmentLayoutId without attaching it, binds it with
 * ButterKnife, and runs initView, initData and addViewListener before returning the view.
 * onJustDoIt reports whether the page is shown, driven by four callbacks. onResume reports visible
 * only when the user-visible hint is set and the fragment is not hidden, and onPause always
 * reports false. setUserVisibleHint and onHiddenChanged report only once the view exists, and
 * onDestroyView resets viewCreated along with the unbinding.
 */
package com.drarilin.duomengda.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drarilin.duomengda.mine.activity.LoginActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：onCreateView 中 inflate → bind → initView → initData → addViewListener；
 * 页面可见性变化时回调 onJustDoIt
 */
public abstract class BaseFragment extends Fragment {

    private static final long FAST_CLICK_INTERVAL = 1000;
    private long lastClickTime;
    private Unbinder unbinder;
    /**
     * Blocks visibility callbacks that come before onCreateView has bound the views, since a pager
     * can call setUserVisibleHint before the view exists.
     */
    private boolean viewCreated;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        addViewListener();
        viewCreated = true;
        return view;
    }

    public abstract int getFragmentLayoutId();

    public abstract void initView();

    public abstract void initData();

    public void addViewListener() {
    }

    /**
     * 页面可见(true)或不可见(false)时调用
     */
    public void onJustDoIt(boolean isVisible) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated) {
            // Also requires isResumed, so a hint set while paused reports false, and onResume
            // later reports true.
            onJustDoIt(isVisibleToUser && isResumed());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (viewCreated) {
            // Reports visible when shown without checking the resume state or the user hint.
            onJustDoIt(!hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onJustDoIt(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Can repeat a false already sent by the hint or hidden callbacks, so onJustDoIt must
        // tolerate duplicate values.
        onJustDoIt(false);
    }

    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Same one-second rule as BaseActivity, tracked separately for each fragment instance.
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public void toLogin() {
        // requireActivity throws if the fragment is not attached.
        startActivity(new Intent(requireActivity(), LoginActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
