package com.drarilin.duomengda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.drarilin.duomengda.backend.Backend;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.util.DmdPreference;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Every test runs the app under Robolectric against a fresh backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Backend backend;
    protected DriverApplication app;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        System.setProperty("duomengda.api.url", backend.url());
        app = (DriverApplication) RuntimeEnvironment.getApplication();
        // ButterKnife re-enables clicks with a post to the main looper; a test that ended before that
        // post ran would leave clicks disabled for the next test.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // FileProvider keeps the first test's folders in a static cache.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * The preferences LoginActivity writes after the seeded user 1001 logged in
     * (verifyDriver 1 unverified, 3 owner, 4 driver).
     */
    protected void logInSeededUser(int verifyDriver) {
        UserInfo user = new UserInfo();
        user.setUserId(1001L);
        user.setTelephone("13800000000");
        user.setUserToken("seed-token-1001");
        user.setVerifyDriver(verifyDriver);
        user.setIdCardName("张三");
        user.setIdCardCode("110101199001011234");
        DmdPreference preference = new DmdPreference(app);
        preference.saveUserInfo(user);
        preference.saveToken("seed-token-1001");
        preference.saveUserPhone("13800000000");
        preference.setLoginStatus(true);
    }

    /** The launcher intent, as the home screen would send it. */
    protected MainActivity launchApp() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** Opens the activity that the given activity asked to start, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T openNext(Activity from, Class<T> expected) {
        T activity = Robolectric.buildActivity(expected, next(from, expected)).setup().get();
        idle();
        return activity;
    }

    /** The intent the given activity sent last, checked to start the expected screen. */
    protected static Intent next(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + next);
        }
        return next;
    }

    /** Runs the main looper until the condition holds (async network results), at most 10 s. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected void type(TextView view, String text) {
        view.setText(text);
        idle();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static Object latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the newest dialog is of the given kind and showing. */
    protected <T extends Dialog> T dialog(Class<T> type) {
        waitFor(() -> type.isInstance(latestDialog()) && ((Dialog) latestDialog()).isShowing());
        return type.cast(latestDialog());
    }
}
