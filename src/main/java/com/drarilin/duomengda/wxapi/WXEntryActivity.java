/*
 * Receives callbacks from the WeChat SDK for the app. onCreate builds the IWXAPI client and hands
 * it the launching intent, and onNewIntent hands over any later intent. Requests are ignored. Each
 * response is stored in the static baseResp for other code to read, and the activity then finishes
 * at once.
 */
package com.drarilin.duomengda.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.common.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @description: 微信api操作的回调界面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    // 微信分享的回调数据
    public static BaseResp baseResp;
    /**
     * Created in onCreate; onNewIntent dispatches through it, so it must exist before a new intent
     * arrives.
     */
    private IWXAPI wxapi;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the intent the SDK is
        // parsing.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // 创建微信api实例并处理回调
        wxapi = WXAPIFactory.createWXAPI(this, Constants.APP_ID, false);
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // onResp是微信向第三方应用发送的回应消息
        if (resp == null) {
            finish();
            return;
        }
        // Static, so the response outlives this short-lived activity; each new response overwrites
        // the last one and a null response leaves the old value in place.
        baseResp = resp;
        int result = resp.errCode;
        finish();
    }
}
