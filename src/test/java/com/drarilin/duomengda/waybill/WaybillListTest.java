/*
 * Checks the delivery tab's waybill list: what each status tab shows, what its row actions start
 * or change in the backend, and how paging and reloads interact. Both tests log in seeded user 4,
 * open the delivery tab and read the pager's current page through list and row. The static helpers
 * fragment, list, row and started are also used by WaybillDetailTest. Because row stays null until
 * a holder shows a waybill status, polling on it waits for data rather than for an empty view.
 */
package com.drarilin.duomengda.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarilin.duomengda.AppTestBase;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.main.fragment.DeliveryFragment;
import com.drarilin.duomengda.mine.activity.UploadOrderBillActivity;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WaybillListTest extends AppTestBase {

    /** The waybill tab lists each status; confirm, cancel, next step and the waybill QR act on rows. */
    @Test
    public void waybillTabListsStatusesAndActsOnRows() {
        logInSeededUser(4);
        MainActivity main = launchApp();
        click(main.findViewById(R.id.ll_delivery));
        View delivery = fragment(main, DeliveryFragment.class).getView();
        TabLayout tabs = delivery.findViewById(R.id.tl_allOrder);
        ViewPager pager = delivery.findViewById(R.id.vp_allOrder);
        // Tab 0 lists all eight seeded waybills, and each of tabs 1 to 6 then holds exactly one.
        waitFor(() -> list(pager).getAdapter().getItemCount() == 8);
        String[] shown = {"待确认", "电子派车单", "待装货", "运输中", "待结算", "已支付"};
        // shown[i - 1] is the status of tab i, so tab 1 gives 待确认 and tab 4 gives 运输中.
        for (int i = 1; i <= 6; i++) {
            tabs.getTabAt(i).select();
            waitFor(() -> row(pager, 0) != null);
            assertEquals(shown[i - 1], text(row(pager, 0).findViewById(R.id.tv_orderStatus)));
            assertEquals(1, list(pager).getAdapter().getItemCount());
        }

        tabs.getTabAt(1).select();
        // The operation on tab 1's first row confirms waybill 5002 through a dialog, leaving it
        // with orderType 9.
        click(row(pager, 0).findViewById(R.id.tv_operation));
        click(((Dialog) latestDialog()).findViewById(R.id.btn_sure));
        waitFor(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(9, backend.table("waybills").get(5002L).get("orderType").getAsInt());

        tabs.getTabAt(2).select();
        // The cancel on tab 2's first row acts on waybill 5003, which is left with orderType 4.
        click(row(pager, 0).findViewById(R.id.tv_cancel));
        click(((Dialog) latestDialog()).findViewById(R.id.btn_sure));
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, backend.table("waybills").get(5003L).get("orderType").getAsInt());

        tabs.getTabAt(3).select();
        // After the confirm and the cancel, tab 3 lists two rows instead of the one seen in the
        // loop.
        waitFor(() -> list(pager).getAdapter().getItemCount() == 2);
        click(row(pager, 0).findViewById(R.id.tv_operation));
        Intent upload = shadowOf(main).getNextStartedActivity();
        assertEquals(UploadOrderBillActivity.class.getName(), upload.getComponent().getClassName());
        // The upload intent carries bill type 1000 and the row's waybill id, 5004, as extras under
        // these keys.
        assertEquals(1000, upload.getIntExtra("orderBillTypeFalg", 0));
        assertEquals(5004L, upload.getLongExtra("grabsingle_id", 0));

        tabs.getTabAt(4).select();
        click(row(pager, 0).findViewById(R.id.tv_weight_qr_code));
        Intent qr = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), qr.getComponent().getClassName());
        assertTrue(qr.getStringExtra("web_view_url").contains("WaybillCode?grabsingleId=5005"));
    }

    /** Opening a row while a load-more is pending keeps both pages; cancelling a row after it reloads page 1. */
    @Test
    public void cancelAfterLoadMoreShowsPageOneAgain() {
        logInSeededUser(4);
        // The ten copies of waybill 5003, with ids 9101 to 9110, are added while holding the
        // backend's lock, which the backend also takes while answering a request. deepCopy gives
        // each copy its own object, so changing one leaves 5003 and the others alone.
        synchronized (backend) {
            for (long id = 9101; id <= 9110; id++) {
                JsonObject w = backend.table("waybills").get(5003L).deepCopy();
                w.addProperty("grabsingleId", id);
                backend.table("waybills").put(id, w);
            }
        }
        MainActivity main = launchApp();
        click(main.findViewById(R.id.ll_delivery));
        ViewPager pager = fragment(main, DeliveryFragment.class).getView().findViewById(R.id.vp_allOrder);
        // The 8 seeded rows plus the 10 copies make 18, and the first page shows 10 of them.
        waitFor(() -> list(pager).getAdapter().getItemCount() == 10);
        // Page 0 is the all tab shown at start, and its refresh layout is the one that runs
        // load-more.
        TwinklingRefreshLayout refresh = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.refresh_transportationsOrder);
        // Load-more is started and a row clicked before it returns; the list must still end with
        // both pages, 10 + 8 = 18 rows.
        refresh.startLoadMore();
        row(pager, 0).performClick();
        waitFor(() -> list(pager).getAdapter().getItemCount() == 18);

        list(pager).scrollToPosition(0);
        waitFor(() -> row(pager, 0) != null);
        // Row 0 is copy 9110 here, as the assertion below on its orderType shows.
        click(row(pager, 0).findViewById(R.id.tv_cancel));
        click(((Dialog) latestDialog()).findViewById(R.id.btn_sure));
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, backend.table("waybills").get(9110L).get("orderType").getAsInt());
        // After the cancel the list falls back to its first 10 rows, with the cancelled waybill at
        // the top.
        waitFor(() -> list(pager).getAdapter().getItemCount() == 10 && row(pager, 0) != null
                && "已取消".equals(text(row(pager, 0).findViewById(R.id.tv_orderStatus))));
    }

    /**
     * Returns the first fragment of the given type held by the activity's fragment manager, and
     * fails the test with an AssertionError when there is none.
     */
    static Fragment fragment(androidx.fragment.app.FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static RecyclerView list(ViewPager pager) {
        // Reads the fragment at the pager's current position, so callers must select the tab
        // first; that fragment's view holds the waybill RecyclerView.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView().findViewById(R.id.recycle_transportationsOrder);
    }

    static View row(ViewPager pager, int position) {
        RecyclerView.ViewHolder holder = list(pager).findViewHolderForAdapterPosition(position);
        // A missing holder, or one whose view lacks the status text, counts as no row, so waiting
        // on a non-null row waits for a real waybill row.
        return holder == null || holder.itemView.findViewById(R.id.tv_orderStatus) == null ? null : holder.itemView;
    }

    /** Whether the activity's latest start request opens the given screen. */
    static boolean started(Activity from, Class<?> screen) {
        // peekNextStartedActivity, unlike getNextStartedActivity, leaves the intent queued, so a
        // later step can still take it.
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName());
    }

}
