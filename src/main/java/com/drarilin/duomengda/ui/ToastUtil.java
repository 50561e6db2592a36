/*
 * Static helpers that show a Toast from the given context; showLog also passes the text to
 * Logger.d and toasts only in a debuggable build.
 */
package com.drarilin.duomengda.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.Toast;

import com.drarilin.duomengda.util.Logger;

public class ToastUtil {
    private static final String TAG = ToastUtil.class.getSimpleName();

    public static void showToast(Context context, String msg, boolean isLong) {
        // isLong true picks LENGTH_LONG, false LENGTH_SHORT; call on a thread with a Looper.
        Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * 调试信息：总写日志，可调试包另弹短提示
     */
    public static void showLog(Context context, String msg) {
        Logger.d(TAG, msg);
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
