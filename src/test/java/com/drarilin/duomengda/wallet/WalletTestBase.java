package com.drarilin.duomengda.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.drarilin.duomengda.AppTestBase;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.ui.SetImageDialog;
import com.drarilin.duomengda.wallet.activity.MyWalletActivity;
import com.drarilin.duomengda.wallet.activity.SelectWalletActivity;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The seeded driver logged in as LoginActivity leaves it, on the mine tab. */
public abstract class WalletTestBase extends AppTestBase {

    protected JsonObject wallet() {
        return backend.table("wallets").get(1001L);
    }

    /** Logs the seeded user in and starts the app. */
    protected MainActivity loggedInApp() {
        logInSeededUser(4);
        return launchApp();
    }

    /** Taps the mine tab of the logged-in app, then the given entry once it answers. */
    protected MainActivity tapOnMineTab(int entryId) {
        MainActivity main = loggedInApp();
        click(main.findViewById(R.id.ll_user));
        waitFor(() -> {
            sleep(1100);
            click(main.findViewById(entryId));
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        return main;
    }

    /** Mine tab → wallet → 立即进入: the wallet home. */
    protected MyWalletActivity openWalletHome() {
        MainActivity main = tapOnMineTab(R.id.rl_myWallet);
        SelectWalletActivity select = openNext(main, SelectWalletActivity.class);
        TextView operation = select.findViewById(R.id.tv_new_operation);
        waitFor(() -> "立即进入".equals(text(operation)));
        click(operation);
        return openNextWhenStarted(select, MyWalletActivity.class);
    }

    /** Taps a view of a screen that drops taps within a second of the last one, then waits for the screen it opens. */
    protected <T extends Activity> T tapAndOpen(Activity from, int viewId, Class<T> next) {
        sleep(1100);
        click(from.findViewById(viewId));
        return openNextWhenStarted(from, next);
    }

    protected <T extends Activity> T openNextWhenStarted(Activity from, Class<T> next) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return openNext(from, next);
    }

    /** Taps the code button, waits for the app to report the code sent, and answers the code the user received. */
    protected String requestCode(Activity activity, String sentToast) {
        click(activity.findViewById(R.id.bt_request_verification_code));
        waitFor(() -> sentToast.equals(ShadowToast.getTextOfLatestToast()));
        return backend.lastCode("13800000000");
    }

    /** Card photo: camera icon → gallery, the picked file handed back as the gallery would; OCR then fills the number. */
    protected void pickCardPhoto(Activity activity) throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(activity.findViewById(R.id.iv_camera));
        click(((SetImageDialog) latestDialog()).findViewById(R.id.tv_chooseImage));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        File photo = new File(app.getCacheDir(), "card.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> "6217000010001234".equals(text(activity.findViewById(R.id.et_bank_card_number))));
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
