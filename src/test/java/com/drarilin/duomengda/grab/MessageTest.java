/*
 * Drives the message list reached from the Mine tab against the backend's messages table. The
 * first test reads one of the two seeded messages, follows it to its waybill, deletes the other
 * with a long press and then clears the list, and after each step it checks both the rows on
 * screen and what is left in the table. The second test clones one seeded message into eleven more
 * so that paging can be checked: one page of ten, then load-more for the rest, then a refresh back
 * to the first page. Both tests open the list through openMessages.
 */
package com.drarilin.duomengda.grab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.homepage.activity.MessageActivity;
import com.drarilin.duomengda.homepage.activity.MessageDetailActivity;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.activity.OrderDetailActivity;
import com.drarilin.duomengda.ui.DeleteMessageRemindDialog;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MessageTest extends GrabTestBase {

    /** The message list from the Mine tab; reading one marks it read and opens it and its waybill; delete one, then all. */
    @Test
    public void readDeleteOneAndDeleteAll() {
        MessageActivity messages = openMessages();
        RecyclerView list = messages.findViewById(R.id.recycle_message);
        // The seeded table holds two messages, 6001 and 6002, and rows are listed with the higher
        // id first.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("认证通过", text(row(list, 0).findViewById(R.id.tv_messageTitle)));
        assertEquals(R.mipmap.weidu_icon, icon(row(list, 1)));

        // Tapping the unread row marks it read on the backend, with messageStatus 1, and swaps its
        // icon before the detail screen opens.
        click(row(list, 1));
        waitFor(() -> shadowOf(messages).peekNextStartedActivity() != null);
        assertEquals(1, backend.table("messages").get(6001L).get("messageStatus").getAsInt());
        assertEquals(R.mipmap.yidu_icon, icon(row(list, 1)));
        MessageDetailActivity detail = openNext(messages, MessageDetailActivity.class);
        assertEquals("运单已完成", text(detail.findViewById(R.id.tv_messageTittle)));
        assertEquals("您的运单5001已完成卸货。", text(detail.findViewById(R.id.tv_messageContent)));
        click(detail.findViewById(R.id.btn_billDetail));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The detail's waybill button passes the waybill id from the message (5001) to the order
        // detail screen.
        assertEquals(5001L, next(detail, OrderDetailActivity.class).getLongExtra("transportOrdergrabsingleId", 0));

        // A long press asks for confirmation; after the delete, message 6001 moves up to position
        // 0.
        row(list, 0).performLongClick();
        click(dialog(DeleteMessageRemindDialog.class).findViewById(R.id.tv_submitDelete));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(backend.table("messages").containsKey(6002L));
        assertEquals("运单已完成", text(row(list, 0).findViewById(R.id.tv_messageTitle)));

        // The toast is reset so that the wait below cannot match the success toast left over from
        // the single delete.
        ShadowToast.reset();
        click(messages.findViewById(R.id.tv_clearMessage));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.table("messages").isEmpty());
        // After clearing, position 0 still has a view, but not a message row's title, which is why
        // the lookup gives null instead of failing.
        assertNull(row(list, 0).findViewById(R.id.tv_messageTitle));
    }

    /** Rules: ten messages a page, more on load-more, back to the first page on refresh; a message gone on the server is not opened. */
    @Test
    public void pagingAndAMessageGoneElsewhere() {
        synchronized (backend) {
            // Ids 6003 through 6013 add eleven messages, making 13 in all; deepCopy gives each id
            // its own object, so setting the id and title on one copy leaves the others unchanged.
            for (long id = 6003; id <= 6013; id++) {
                JsonObject m = backend.table("messages").get(6002L).deepCopy();
                m.addProperty("messageId", id);
                m.addProperty("messageTitle", "通知" + id);
                backend.table("messages").put(id, m);
            }
        }
        MessageActivity messages = openMessages();
        RecyclerView list = messages.findViewById(R.id.recycle_message);
        TwinklingRefreshLayout refresh = messages.findViewById(R.id.refresh_message);
        // The first page holds ten; load-more brings in the remaining three (13 - 10), and refresh
        // drops back to the first ten.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        refresh.startLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        refresh.startRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // The highest id comes first, so message 6013 sits at the top after the refresh.
        assertEquals("通知6013", text(row(list, 0).findViewById(R.id.tv_messageTitle)));
        synchronized (backend) {
            // The message is removed only after it is on screen, so the tap asks the server for a
            // detail that is no longer there.
            backend.table("messages").remove(6013L);
        }
        click(row(list, 0));
        waitFor(() -> "获取消息详情失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed lookup shows the error toast and starts no screen.
        assertNull(shadowOf(messages).peekNextStartedActivity());
    }

    /** From the app's start: the Mine tab's message row. */
    private MessageActivity openMessages() {
        logInSeededUser(4);
        MainActivity main = launchApp();
        click(main.findViewById(R.id.ll_user));
        click(main.findViewById(R.id.rl_message_mine));
        // Opening the list waits for a started activity before it is read.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return openNext(main, MessageActivity.class);
    }

    /**
     * The read state is read back as the resource id the row's drawable was created from, so it
     * can be compared with the mipmap ids.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_messageReadedStatus)).getDrawable()).getCreatedFromResId();
    }
}
