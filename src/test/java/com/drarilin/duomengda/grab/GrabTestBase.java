package com.drarilin.duomengda.grab;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drarilin.duomengda.AppTestBase;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.AndroidInterface;
import com.drarilin.duomengda.homepage.activity.LogisticsDetailActivity;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.drarilin.duomengda.zxing.CustomCaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.zxing.DefaultCameraScan;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** Helpers shared by the goods, grab, scan, message, fuel and web-page tests. */
abstract class GrabTestBase extends AppTestBase {
    private long lastScan;


    /** Starts the app with location allowed and opens the detail of the near goods at the given row (0 焦炭 4003, 1 动力煤 4001). */
    ActivityController<LogisticsDetailActivity> openNearGoods(int position) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = launchApp();
        RecyclerView near = main.findViewById(R.id.recycle_near_goods);
        waitFor(() -> near.getAdapter().getItemCount() > 1 && near.getChildCount() > 1 && new DmdPreference(app).getPlatform() != null);
        click(row(near, position));
        ActivityController<LogisticsDetailActivity> page = Robolectric.buildActivity(LogisticsDetailActivity.class,
                next(main, LogisticsDetailActivity.class)).setup();
        waitFor(() -> text(page.get().findViewById(R.id.tv_goods_id)).length() > 0);
        return page;
    }

    /** Hands the caller what the started screen set as its result when it finished, as the system does. */
    void returnTo(Activity caller, Activity started) {
        if (!started.isFinishing()) {
            throw new AssertionError(started.getClass().getSimpleName() + " did not finish");
        }
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
    }

    /** The object a page reaches under the given JavaScript name. */
    static AndroidInterface bridge(WebViewActivity web, String name) {
        return (AndroidInterface) shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface(name);
    }

    /** A scan from the home tab: the camera's decoder hands the text to zxing-lite, whose CaptureActivity returns it. */
    @SuppressWarnings("unchecked")
    Intent scan(MainActivity main, String text) throws Exception {
        tapScan(main);
        CustomCaptureActivity capture = openNext(main, CustomCaptureActivity.class);
        Field decoded = DefaultCameraScan.class.getDeclaredField("mResultLiveData");
        decoded.setAccessible(true);
        ((MutableLiveData<Result>) decoded.get(capture.getCameraScan())).setValue(new Result(text, null, null, BarcodeFormat.QR_CODE));
        idle();
        returnTo(main, capture);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The home tab's scan icon, tapped after the home page's one-second guard against double taps. */
    void tapScan(MainActivity main) throws InterruptedException {
        Thread.sleep(Math.max(0, lastScan + 1100 - System.currentTimeMillis()));
        click(main.findViewById(R.id.iv_scan));
        lastScan = System.currentTimeMillis();
    }

    /** Camera allowed. */
    void allowCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
