/*
 * Keeps process-wide state for the app: the Application instance, the most recently resumed
 * Activity, a stored WeChat API handle, and two lists of Activities that belong to multi-page
 * flows. onCreate records the instance and registers lifecycle callbacks. A resume updates the top
 * Activity, and a destroy drops the Activity from both lists and clears the top reference if it
 * matches. A page joins a flow through an add method, and the matching close method ends the whole
 * flow by finishing each page and emptying the list.
 */
package com.drarilin.duomengda;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：保存实例、当前顶部页面、认证流程和邀请司机流程中打开的页面，以及微信 api
 */
public class DriverApplication extends Application {

    /**
     * Set in onCreate; null until the Application has been created.
     */
    private static DriverApplication instance;
    /**
     * Updated on every resume and cleared on destroy only when the destroyed Activity is still the
     * stored one, so it can be null before any page resumes.
     */
    private static Activity topActivity;
    /**
     * Null until setWxapi is called; nothing in this class creates it.
     */
    private static IWXAPI wxApi;
    /*认证流程中的页面，认证完成后一起关闭*/
    private final List<Activity> verifyActivities = new ArrayList<>();
    /*邀请司机流程中的页面*/
    private final List<Activity> inviteDriverActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removes the page from whichever flow list holds it, so a page the user closes on
                // their own is not finished again later.
                verifyActivities.remove(activity);
                inviteDriverActivities.remove(activity);
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }

    public static DriverApplication getInstance() {
        return instance;
    }

    public static Activity getTopActivity() {
        return topActivity;
    }

    public static IWXAPI getWxApi() {
        return wxApi;
    }

    public static void setWxapi(IWXAPI api) {
        wxApi = api;
    }

    public void addVerifyActivity(Activity activity) {
        verifyActivities.add(activity);
    }

    public void closeVerifyActivity() {
        finishAll(verifyActivities);
    }

    public void addInviteDriverActivity(Activity activity) {
        inviteDriverActivities.add(activity);
    }

    public void closeInviteDriverActivity() {
        finishAll(inviteDriverActivities);
    }

    private void finishAll(List<Activity> activities) {
        // Iterates over a copy so that if a destroy callback removes from this same list during
        // the loop, the iteration is not disturbed.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared here because destroy callbacks arrive later, and until then the list would still
        // hold the finishing pages.
        activities.clear();
    }
}
