/*
 * Smoke test that starts every activity the manifest declares. Each one runs under a logged-in
 * driver, with extras that match what its callers pass, and the test fails once at the end with a
 * list of every activity that threw.
 */
package com.drarilin.duomengda;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.drarilin.duomengda.mine.activity.LoadDetailedInfoActivity;
import com.drarilin.duomengda.mine.bean.CodeInfoResult;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllActivitiesTest extends AppTestBase {

    /** Every activity of the manifest opens with the extras its callers give it. */
    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredActivityOpens() throws Exception {
        // Level 4 is the driver state defined by logInSeededUser.
        logInSeededUser(4);
        Map<String, Bundle> extras = callersExtras();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // Class.forName sits outside the try, so a manifest entry without a loadable class
            // fails the test at once instead of being listed.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
            Intent intent = new Intent(app, cls);
            // Extras are looked up by simple class name, and an activity without an entry starts
            // with a bare intent.
            Bundle bundle = extras.get(cls.getSimpleName());
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            try {
                Robolectric.buildActivity(cls, intent).setup();
                // Runs tasks posted during startup, so errors they throw are caught and recorded
                // against this activity.
                idle();
            } catch (Throwable t) {
                failed.add(cls.getSimpleName() + ": " + t);
            }
        }
        // The failure message joins every collected error, one per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    private static Map<String, Bundle> callersExtras() {
        Map<String, Bundle> extras = new HashMap<>();
        Bundle liveness = new Bundle();
        liveness.putLong("user_id", 1001L);
        liveness.putString("from_activity", "UserVerifyActivity");
        liveness.putParcelableArrayList("action_list", new ArrayList<>());
        extras.put("LivenessDetectionConfirmActivity", liveness);
        Bundle loadInfo = new Bundle();
        // A CodeInfoResult parsed from minimal JSON that sets only type 1.
        loadInfo.putParcelable(LoadDetailedInfoActivity.LOAD_DETAILED_INFO_FLAG,
                new Gson().fromJson("{\"type\":1}", CodeInfoResult.class));
        extras.put("LoadDetailedInfoActivity", loadInfo);
        return extras;
    }
}
