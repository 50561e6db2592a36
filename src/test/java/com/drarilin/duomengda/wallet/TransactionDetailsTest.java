/*
 * One test checks transaction history paging against the backend wallet's transaction list: 23
 * entries are added before the screen opens, the first page shows 20, a load-more brings the total
 * to 25, the next load-more hides the footer, and a further one shows the no-more toast. A
 * pull-to-refresh then reloads page 1, leaving 20 rows.
 */
package com.drarilin.duomengda.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.wallet.activity.TransactionDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TransactionDetailsTest extends WalletTestBase {

    /** The newest 20 entries first, load-more appends the rest until there is no more, pull-to-refresh starts again at page 1. */
    @Test
    public void historyPages() {
        // All added entries share one createTime, so the time alone cannot decide which comes
        // first; the top row is still expected to be entry 23.
        JsonArray transactions = wallet().getAsJsonArray("transactions");
        for (int i = 1; i <= 23; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("tradeTypeName", "运费收入" + i);
            t.addProperty("amount", "+" + i + ".00");
            t.addProperty("createTime", "2024-05-01 10:00:00");
            transactions.add(t);
        }
        TransactionDetailsActivity details = tapAndOpen(openWalletHome(), R.id.rl_transaction_details, TransactionDetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.recycle_transaction_details);
        // A first page holds 20 rows even though at least 23 entries exist.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("运费收入23", text(first.findViewById(R.id.tv_trade_type_name)));
        assertEquals("+23.00", text(first.findViewById(R.id.tv_amount)));

        TwinklingRefreshLayout refresh = details.findViewById(R.id.refresh_transaction_details);
        refresh.startLoadMore();
        // 25 rows means 20 from page 1 plus 5 from page 2.
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        // The footer is taken as the refresh layout's last child before the next load-more, so the
        // wait below watches that same view.
        View footer = refresh.getChildAt(refresh.getChildCount() - 1);
        refresh.startLoadMore();
        waitFor(() -> footer.getVisibility() == View.GONE);
        // Once the footer is gone, another load-more is answered at once with the no-more toast.
        refresh.startLoadMore();
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        refresh.startRefresh();
        // A refresh starts again at page 1, so the list drops back to 20 rows and does not keep
        // 25.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
    }
}
