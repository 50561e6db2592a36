/*
 * Checks that a launcher start shows the home fragment, and that each bottom-tab button leaves
 * exactly one fragment visible: its own.
 */
package com.drarilin.duomengda.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.drarilin.duomengda.AppTestBase;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.fragment.DeliveryFragment;
import com.drarilin.duomengda.main.fragment.GoodsResourceFragment;
import com.drarilin.duomengda.main.fragment.HomePageFragment;
import com.drarilin.duomengda.main.fragment.UserCenterFragment;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class MainActivityTest extends AppTestBase {

    /** The launcher starts the app on the home tab; each tab button shows its fragment alone. */
    @Test
    public void launcherShowsHomeAndTabsSwitch() {
        MainActivity activity = launchApp();
        // The launched activity must run under DriverApplication.
        assertTrue(activity.getApplication() instanceof com.drarilin.duomengda.DriverApplication);
        assertShown(activity, HomePageFragment.class);

        // LinkedHashMap keeps the tap order, which ends back on the home tab after visiting the
        // other three.
        Map<Integer, Class<? extends Fragment>> tabs = new LinkedHashMap<>();
        tabs.put(R.id.ll_goods_ware_house, GoodsResourceFragment.class);
        tabs.put(R.id.ll_delivery, DeliveryFragment.class);
        tabs.put(R.id.ll_user, UserCenterFragment.class);
        tabs.put(R.id.ll_home_page, HomePageFragment.class);
        for (Map.Entry<Integer, Class<? extends Fragment>> tab : tabs.entrySet()) {
            click(activity.findViewById(tab.getKey()));
            // idle lets the tab's fragment transaction commit before the check.
            idle();
            assertShown(activity, tab.getValue());
        }
    }

    private static void assertShown(MainActivity activity, Class<? extends Fragment> shown) {
        // Every other fragment must be hidden. The count of non-hidden fragments must be exactly
        // 1, which also fails when the expected class was never added.
        int visible = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == shown) {
                assertFalse(f.isHidden());
                assertTrue(f.getView().isShown());
            } else {
                assertTrue(f.getClass().getSimpleName() + " should be hidden", f.isHidden());
            }
            visible += f.isHidden() ? 0 : 1;
        }
        assertEquals(1, visible);
    }
}
