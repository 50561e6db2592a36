/*
 * Preconfigures a progress dialog with a horizontal bar and a new-version download title; back
 * press cancels it but a touch outside does not.
 */
package com.drarilin.duomengda.ui;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 安装包下载进度框，取消即取消下载
 */
public class CommonProgressDialog extends ProgressDialog {

    public CommonProgressDialog(Context context) {
        this(context, 0);
    }

    public CommonProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setTitle("正在下载新版本");
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
