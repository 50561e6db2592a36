/*
 * Navigation handling for a WebView hosted by an Activity. The link scheme decides whether the
 * page or the system handles a URL, certificate errors stop the load, and page start and finish
 * events open and close the shared loading dialog.
 */
package com.drarilin.duomengda.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarilin.duomengda.ui.WebLoadingDialog;
import com.drarilin.duomengda.util.Logger;

/**
 * http(s) 在本页打开，其他协议（tel:、weixin: 等）交给系统；加载中显示 webLoadingDialog
 */
public class CustomWebViewClient extends WebViewClient {
    private static final String TAG = CustomWebViewClient.class.getSimpleName();
    private final Activity activity;
    private final WebLoadingDialog webLoadingDialog;

    public CustomWebViewClient(Activity activity, WebLoadingDialog webLoadingDialog) {
        this.activity = activity;
        this.webLoadingDialog = webLoadingDialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Logger.e(TAG, "no app for " + url);
        }
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel() aborts the request, so a page with a certificate error never loads.
        handler.cancel();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Skips showing when the activity is finishing, because a dialog cannot attach to a window
        // that is going away. It also avoids a second show while the dialog is already visible.
        if (webLoadingDialog != null && !webLoadingDialog.isShowing() && !activity.isFinishing()) {
            webLoadingDialog.show();
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (webLoadingDialog != null && webLoadingDialog.isShowing()) {
            webLoadingDialog.dismiss();
        }
        super.onPageFinished(view, url);
    }
}
