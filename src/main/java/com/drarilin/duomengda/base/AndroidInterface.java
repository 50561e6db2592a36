/*
 * Exposes native methods to JavaScript in the WebViewActivity given to the constructor. The
 * selection and search methods parse or pack the page's data into an Intent, set it as RESULT_OK
 * and finish, so the Activity that opened the web page receives the data in its result callback.
 * The title and close methods act on the Activity directly. Methods marked @JavascriptInterface
 * are called on the WebView's JavaScript thread, not the main thread.
 */
package com.drarilin.duomengda.base;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.drarilin.duomengda.mine.bean.User;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.google.gson.Gson;

/**
 * H5 页面调用的原生方法，结果通过 setResult 交回打开网页的页面
 */
public class AndroidInterface {
    private static final String TAG = AndroidInterface.class.getSimpleName();
    /**
     * Activity that hosts the WebView; every result and every finish goes to it.
     */
    private final WebViewActivity activity;

    public AndroidInterface(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * 选择车辆，vehicleJson 为 Vehicle 的 JSON
     */
    @JavascriptInterface
    public void selectVehicle(String vehicleJson) {
        Logger.d(TAG, "selectVehicle: " + vehicleJson);
        // Gson maps the JSON fields by name onto Vehicle, and malformed JSON makes fromJson throw
        // before any result is set; Vehicle must be Parcelable or Serializable for this putExtra
        // to compile.
        Vehicle vehicle = new Gson().fromJson(vehicleJson, Vehicle.class);
        finishWithResult(new Intent().putExtra("vehicle", vehicle));
    }

    /**
     * 选择车主，userJson 为 User 的 JSON
     */
    @JavascriptInterface
    public void selectDriver(String userJson) {
        Logger.d(TAG, "selectDriver: " + userJson);
        // Parsed the same way as selectVehicle, but the result goes under the key user.
        User user = new Gson().fromJson(userJson, User.class);
        finishWithResult(new Intent().putExtra("user", user));
    }

    /**
     * 挂车绑定完成
     */
    @JavascriptInterface
    public void bindTrailerSuccess() {
        // Empty Intent: the caller only needs RESULT_OK as the signal.
        finishWithResult(new Intent());
    }

    /**
     * 搜索货源的关键字
     */
    @JavascriptInterface
    public void searchGoods(String startAddress, String endAddress, String goodsDetailName, String resourcesType) {
        // All four values travel as String extras under snake_case keys, which the receiving page
        // must read with the same names.
        finishWithResult(new Intent()
                .putExtra("start_address", startAddress)
                .putExtra("end_address", endAddress)
                .putExtra("goods_detail_name", goodsDetailName)
                .putExtra("resources_type", resourcesType));
    }

    @JavascriptInterface
    public void updateTitle(String title) {
        // Delegates to the Activity, and the call still runs on the JavaScript thread.
        activity.updateTitle(title);
    }

    @JavascriptInterface
    public void closePage() {
        // Finishes without setResult, so the caller sees RESULT_CANCELED unless a result was set
        // earlier.
        activity.finish();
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
        activity.finish();
    }

    /**
     * 关闭页面（退出本地界面）
     */
    @JavascriptInterface
    public void bfCloseH5() {
        activity.finish();
    }

    private void finishWithResult(Intent data) {
        // setResult must come before finish for the data to reach the caller.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
