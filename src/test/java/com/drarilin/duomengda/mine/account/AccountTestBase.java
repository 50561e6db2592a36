package com.drarilin.duomengda.mine.account;

import android.view.View;

import com.drarilin.duomengda.AppTestBase;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.util.DmdPreference;
import com.google.gson.JsonObject;

/** Helpers of the account and mine-tab tests. */
abstract class AccountTestBase extends AppTestBase {
    static final String PHONE = "13800000000";

    /** Preferences as LoginActivity leaves them after the seeded user logged in. */
    JsonObject loggedIn() {
        JsonObject u = backend.table("users").get(1001L);
        logInSeededUser(u.get("verifyDriver").getAsInt());
        return u;
    }

    /** The app started, the platform loaded and the mine tab shown. */
    MainActivity mineTab() {
        MainActivity main = launchApp();
        waitFor(() -> new DmdPreference(app).getPlatform() != null);
        click(main.findViewById(R.id.ll_user));
        if (new DmdPreference(app).getLoginStatus()) {
            waitFor(() -> !text(main.findViewById(R.id.tv_validate_real_name)).isEmpty());
        }
        return main;
    }

    void reopenMineTab(MainActivity main) {
        click(main.findViewById(R.id.ll_home_page));
        click(main.findViewById(R.id.ll_user));
    }

    /** LoginActivity and the mine tab drop a second tap within a second. */
    void tap(View view) throws InterruptedException {
        Thread.sleep(1010);
        click(view);
    }
}
