package com.drarilin.duomengda.waybill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarilin.duomengda.AppTestBase;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.main.fragment.DeliveryFragment;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.util.DmdPreference;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class WaybillListTest extends AppTestBase {

    /** J31: the waybill tab lists each status tab's waybills. */
    @Test
    public void waybillTabListsEachStatus() {
        login();
        MainActivity main = launchApp();
        click(main.findViewById(R.id.ll_delivery));
        DeliveryFragment delivery = (DeliveryFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeliveryFragment).findFirst().get();
        TabLayout tabs = delivery.getView().findViewById(R.id.tl_allOrder);
        ViewPager pager = delivery.getView().findViewById(R.id.vp_allOrder);
        waitFor(() -> statuses(pager).size() == 8);
        System.out.println("ALL " + statuses(pager));
        for (int i = 1; i < 7; i++) {
            tabs.getTabAt(i).select();
            idle();
            int fi = i;
            waitFor(() -> !statuses(pager).isEmpty());
            System.out.println(tabs.getTabAt(i).getText() + " " + statuses(pager));
        }
    }

    private static List<String> statuses(ViewPager pager) {
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView list = page.findViewById(R.id.recycle_transportationsOrder);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View s = list.getChildAt(i).findViewById(R.id.tv_orderStatus);
            if (s != null) {
                out.add(text(s));
            }
        }
        return out;
    }

    private void login() {
        DmdPreference pref = new DmdPreference(app);
        UserInfo user = new UserInfo();
        user.setUserId(1001);
        user.setVerifyDriver(4);
        user.setIdCardName("张三");
        user.setTelephone("13800000000");
        user.setUserToken("seed-token-1001");
        pref.setLoginStatus(true);
        pref.saveUserInfo(user);
        pref.saveToken("seed-token-1001");
        pref.saveUserPhone("13800000000");
    }
}
