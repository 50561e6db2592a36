package com.drarilin.duomengda.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drarilin.duomengda.AppTestBase;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.util.DmdPreference;
import com.google.gson.JsonObject;

/** The seeded driver logged in as LoginActivity leaves it, on the mine tab. */
public abstract class WalletTestBase extends AppTestBase {

    protected JsonObject wallet() {
        return backend.table("wallets").get(1001L);
    }

    /** Logs the seeded user in, starts the app and taps the mine tab, then the given entry once it answers. */
    protected MainActivity tapOnMineTab(int entryId) {
        DmdPreference preference = new DmdPreference(app);
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(1001L);
        userInfo.setVerifyDriver(4);
        userInfo.setTelephone("13800000000");
        userInfo.setUserToken("seed-token-1001");
        preference.saveUserInfo(userInfo);
        preference.saveUserPhone("13800000000");
        preference.saveToken("seed-token-1001");
        preference.setLoginStatus(true);
        MainActivity main = launchApp();
        click(main.findViewById(R.id.ll_user));
        waitFor(() -> {
            sleep(1100);
            click(main.findViewById(entryId));
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        return main;
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
