/*
 * Shows a web page in a WebView under a toolbar. The URL, title and loading-dialog choice come
 * from intent extras. initData reads the extras and loads the page, and addViewListener then
 * builds the clients from that state. The page can close the screen through the androidYZH bridge
 * or by navigating to a back URL. Back presses walk the web history first, and results and
 * permission replies are passed on to the chrome client.
 */
package com.drarilin.duomengda.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.mine.web.CommonWebChromeClient;
import com.drarilin.duomengda.ui.WebLoadingDialog;

import java.lang.reflect.Method;
import java.util.Objects;

/**
 * 钱包界面
 */
public class WalletActivity extends BaseActivity {
    /**
     * Filled in by WalletActivity_ViewBinding.
     */
    @BindView(R.id.toolbar_wallet)
    Toolbar toolbarWallet;
    @BindView(R.id.web_wallet)
    WebView webWallet;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created in addViewListener, and onActivityResult and onRequestPermissionsResult use it
     * without a null check, so they assume that method has already run.
     */
    private CommonWebChromeClient commonWebChromeClient;
    /**
     * Stays null when the loading dialog is turned off, which is why every use checks for null.
     */
    private WebLoadingDialog webLoadingDialog;
    /**
     * Set in initData and read in addViewListener, so initData must run first or the dialog is
     * never created.
     */
    private boolean isShowLoadingDialog;  //是否显示进度对话框
    private String url;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbarWallet);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);//不显示默认标题
        String toolbarTitle = getIntent().getStringExtra("toolbar_title");
        // An empty or absent extra keeps the title from the layout.
        if (!TextUtils.isEmpty(toolbarTitle)) {
            tvTitle.setText(toolbarTitle);
        }
    }

    @Override
    public void initData() {
        WebSettings settings = webWallet.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Fixes the text at 100% so system font scaling does not resize the page.
        settings.setTextZoom(100);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);  //支持缩放
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不支持缓存

        settings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);  //缩放到屏幕的大小

        if (Build.VERSION.SDK_INT >= 21) {
            // WebSettings.MIXED_CONTENT_ALWAYS_ALLOW: 全部允许
            // WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE: 部分允许
            // WebSettings.MIXED_CONTENT_NEVER_ALLOW: 全部拦截, 默认
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Only debuggable builds turn on WebView remote debugging. The lookup is done by
        // reflection, and any failure is printed and ignored so the page still loads.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            try {
                Class<?> clazz = Class.forName("android.webkit.WebView");
                Method method = clazz.getMethod("setWebContentsDebuggingEnabled", Boolean.TYPE);
                if (method != null) {
                    method.setAccessible(true);
                    method.invoke(null, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //用于js与java互调
        webWallet.addJavascriptInterface(new JsInterface(this), "androidYZH");

        // Kept in a field because onActivityResult reloads this same address.
        url = getIntent().getStringExtra("web_view_url");
        isShowLoadingDialog = getIntent().getBooleanExtra("is_show_loading_dialog", true);

        webWallet.loadUrl(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webWallet != null) {
            webWallet.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webWallet != null) {
            webWallet.onResume();
            webWallet.resumeTimers();
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarWallet.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarWallet.setNavigationOnClickListener(view -> finish());

        // When the extra is false, the chrome client receives a null dialog.
        if (isShowLoadingDialog)
            webLoadingDialog = new WebLoadingDialog(this);  //进度对话框

        commonWebChromeClient = new CommonWebChromeClient(this, webLoadingDialog);
        webWallet.setWebChromeClient(commonWebChromeClient);
        webWallet.setWebViewClient(new WebViewClient() { //监听跳转事件
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing this back address closes the screen instead of loading. Every
                // other URL loads in this same WebView, and returning true keeps it out of an
                // outside browser.
                if (url.contains("http://shipper.example/back")) {    //拦截h5页面, 并且回退
                    WalletActivity.this.finish();
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {   //SSL证书错误时取消加载
                // Any certificate error aborts the load rather than proceeding.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The dialog is skipped if it is already up or the activity is finishing, so it
                // never shows over a closing window.
                if (webLoadingDialog != null && !webLoadingDialog.isShowing() && !WalletActivity.this.isFinishing()) {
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
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first goes back in web history and consumes the key. With no history the activity
        // finishes, and the key still falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webWallet.canGoBack()) {
                webWallet.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2001 reloads the starting URL and is not forwarded. All other request codes go
        // to the chrome client.
        if (requestCode == 2001) {
            webWallet.loadUrl(url);
            return;
        }
        commonWebChromeClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before teardown so its window is not left attached to a
        // destroyed activity.
        if (webLoadingDialog != null && webLoadingDialog.isShowing()) {
            webLoadingDialog.dismiss();
        }
        if (webWallet != null) {
            // The WebView is detached from its parent, stopped and cleared before destroy. Any
            // throwable from destroy is printed and ignored. The field is then nulled, so the null
            // checks in onPause and onResume skip it.
            ViewParent parent = webWallet.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webWallet);
            }
            webWallet.stopLoading();
            webWallet.clearHistory();
            webWallet.removeAllViews();
            try {
                webWallet.destroy();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            webWallet = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        commonWebChromeClient.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Its annotated methods are callable from page JavaScript as androidYZH.name(). The two
     * success callbacks do nothing, and the other two close the activity.
     */
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            mContext = context;
        }

        /**
         * 充值成功
         */
        @JavascriptInterface
        public void bfRechargeSuccess() {
        }

        /**
         * 提现成功
         */
        @JavascriptInterface
        public void bfWithdrawSuccess() {
        }

        /**
         * 支付h5返回到本地页面
         */
        @JavascriptInterface
        public void bfPayH5ToAoYouNativePage(int num) {
            // Closes the screen whatever num holds.
            WalletActivity.this.finish();
        }

        /**
         * 关闭页面（退出本地界面）
         */
        @JavascriptInterface
        public void bfCloseH5() {
            WalletActivity.this.finish();
        }
    }
}
