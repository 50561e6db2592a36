/*
 * Robolectric tests walk the refund flow from the mine tab's refund entry through the tabbed
 * refund list, the refund detail and the pay screen, checking screen text, toasts and the
 * backend's refund and wallet records. openRefunds reaches the list, tabList switches the
 * ViewPager and waits until that tab's list is bound, and row reads a view from its first row. The
 * second test changes backend rows before and after the list loads to get a missing refund, an old
 * refund paid on the web and a refused payment.
 */
package com.drarilin.duomengda.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.mine.activity.refund.PayRefundActivity;
import com.drarilin.duomengda.mine.activity.refund.RefundDetailActivity;
import com.drarilin.duomengda.mine.activity.refund.RefundListActivity;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class RefundTest extends WalletTestBase {

    /**
     * tapOnMineTab logs in, launches the app and taps the refund entry, and openNext takes the
     * screen it started.
     */
    private RefundListActivity openRefunds() {
        return openNext(tapOnMineTab(R.id.rl_my_refund), RefundListActivity.class);
    }

    /** The list of the tab shown, once it holds the given number of rows. */
    private RecyclerView tabList(RefundListActivity refunds, int tab, int rows) {
        ViewPager pager = refunds.findViewById(R.id.vp_refund);
        pager.setCurrentItem(tab);
        // The page switch runs on the main looper first, so the fragment read next belongs to the
        // selected tab.
        idle();
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        RecyclerView list = page.requireView().findViewById(R.id.recycle_refund);
        // rows must be at least 1: position 0 has to be bound with its pay view, or row would
        // throw on a null holder.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.findViewHolderForAdapterPosition(0) != null
                && row(list, R.id.tv_pay) != null);
        return list;
    }

    /**
     * Always reads the row at adapter position 0, so callers wait for it to be bound first.
     */
    private static View row(RecyclerView list, int viewId) {
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(viewId);
    }

    /** All refunds, the to-pay tab, its detail, then paying it from the carrier balance. */
    @Test
    public void payRefundFromDetail() {
        RefundListActivity refunds = openRefunds();
        // The all tab loads its four refunds before the to-pay tab, which holds one, is opened.
        tabList(refunds, 0, 4);
        RecyclerView toPay = tabList(refunds, 1, 1);
        assertEquals("去支付200.0元", text(row(toPay, R.id.tv_pay)));
        click(row(toPay, R.id.tv_detail));
        RefundDetailActivity detail = openNext(refunds, RefundDetailActivity.class);
        waitFor(() -> "待支付".equals(text(detail.findViewById(R.id.tv_refund_status))));
        assertEquals("200.0", text(detail.findViewById(R.id.tv_refund_amount)));
        assertEquals("多付运费退回", text(detail.findViewById(R.id.tv_remarks)));

        click(detail.findViewById(R.id.btn_pay));
        PayRefundActivity pay = openNext(detail, PayRefundActivity.class);
        // The pay screen shows the wallet's 1000.00 balance before paying.
        waitFor(() -> "剩余￥1000.00元".equals(text(pay.findViewById(R.id.tv_balance))));
        click(pay.findViewById(R.id.btn_submit));
        waitFor(pay::isFinishing);
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.table("refunds").get(8001L).get("status").getAsInt());
        // Paying refund 8001's 200.0 from 1000 leaves 800, and the refund's status becomes 2.
        assertEquals(800.0, wallet().get("balance").getAsDouble(), 0.001);
    }

    /** Pay on a detail that failed to load does nothing; an old refund opens its web pay page; a refusal shows its message. */
    @Test
    public void oldRefundWebPayAndRefusals() {
        // Marking refund 8004 as an old refund makes its pay tap open a web page and not
        // PayRefundActivity.
        backend.table("refunds").get(8004L).addProperty("isToOldRefund", 1);
        RefundListActivity refunds = openRefunds();
        RecyclerView all = tabList(refunds, 0, 4);
        // The list already shows refund 8001, so the detail opened from its row asks the backend
        // for a refund that no longer exists and gets the not-found toast.
        backend.table("refunds").remove(8001L);
        click(row(all, R.id.tv_detail));
        RefundDetailActivity detail = openNext(refunds, RefundDetailActivity.class);
        waitFor(() -> "退款单不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(detail.findViewById(R.id.btn_pay));
        // Pay on a detail that never loaded starts no screen.
        assertNull(shadowOf(detail).getNextStartedActivity());

        RecyclerView failed = tabList(refunds, 4, 1);
        click(row(failed, R.id.tv_pay));
        Intent web = shadowOf(refunds).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web pay URL carries the old refund's id.
        assertTrue(web.getStringExtra("web_view_url").contains("refundId=8004"));

        RecyclerView paying = tabList(refunds, 2, 1);
        click(row(paying, R.id.tv_pay));
        PayRefundActivity pay = openNext(refunds, PayRefundActivity.class);
        click(pay.findViewById(R.id.btn_submit));
        // The backend refuses to pay tab 2's refund, and the pay screen shows the refusal as a
        // toast.
        waitFor(() -> "该退款单不可支付".equals(ShadowToast.getTextOfLatestToast()));
    }
}
