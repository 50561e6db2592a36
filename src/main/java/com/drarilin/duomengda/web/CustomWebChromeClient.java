/*
 * Shows a loading dialog while a page loads and, for file inputs, stores the WebView's callback
 * and opens a SetImageDialog instead of picking a file itself. Delivering the image is left to
 * whoever handles that dialog, through the getters and setters at the end; the JS dialog overrides
 * keep WebChromeClient's default handling.
 */
package com.drarilin.duomengda.web;

import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.drarilin.duomengda.ui.SetImageDialog;
import com.drarilin.duomengda.ui.WebLoadingDialog;

public class CustomWebChromeClient extends WebChromeClient {

    private final WebLoadingDialog webLoadingDialog;

    private final SetImageDialog setImageDialog;

    // onShowFileChooser 的文件回传
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    // openFileChooser 的文件回传
    private ValueCallback<Uri> mUploadMessage;

    public CustomWebChromeClient(WebLoadingDialog webLoadingDialog, SetImageDialog setImageDialog) {
        this.webLoadingDialog = webLoadingDialog;
        this.setImageDialog = setImageDialog;
    }

    /**
     * Any progress below 100 shows the dialog and 100 dismisses it; the isShowing checks stop
     * repeated events from acting twice.
     */
    public void onProgressChanged(WebView view, int progress) {
        if (progress == 100) {
            if (null != webLoadingDialog && webLoadingDialog.isShowing()) {
                webLoadingDialog.dismiss();
            }
        } else {
            if (null != webLoadingDialog && !webLoadingDialog.isShowing()) {
                webLoadingDialog.show();
            }
        }
        super.onProgressChanged(view, progress);
    }

    /**
     * Delegates to super, so the default handling of alert, and of the confirm, prompt and unload
     * dialogs below, is kept.
     */
    @Override
    public boolean onJsAlert(final WebView view, final String url, final String message,
                             JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message,
                               JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message,
                              String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message,
                                    JsResult result) {
        return super.onJsBeforeUnload(view, url, message, result);
    }

    // 保存文件回传回调
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // Overwrites any earlier callback without answering it.
        mUploadMessage = uploadMsg;
    }

    // 保存文件回传回调，忽略 acceptType
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        openFileChooser(uploadMsg);
    }

    // 保存回调并弹出选择图片对话框
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true commits to answering this callback once, with null on cancel; whoever
        // handles setImageDialog must do so through getUploadCallbackAboveL.
        this.mUploadCallbackAboveL = filePathCallback;
        // Shown without further checks, so the setImageDialog passed to the constructor must not
        // be null.
        setImageDialog.show();
        return true;
    }

    /**
     * Read by whoever handles the dialog's choice, to answer the page's file input.
     */
    public ValueCallback<Uri[]> getUploadCallbackAboveL() {
        return mUploadCallbackAboveL;
    }

    /**
     * Lets other code replace or clear the stored callback; the next onShowFileChooser overwrites
     * it regardless.
     */
    public void setmUploadCallbackAboveL(ValueCallback<Uri[]> mUploadCallbackAboveL) {
        this.mUploadCallbackAboveL = mUploadCallbackAboveL;
    }

    /**
     * Returns the callback saved by openFileChooser, or null if none was saved.
     */
    public ValueCallback<Uri> getUploadMessage() {
        return mUploadMessage;
    }

    public void setmUploadMessage(ValueCallback<Uri> mUploadMessage) {
        this.mUploadMessage = mUploadMessage;
    }
}
