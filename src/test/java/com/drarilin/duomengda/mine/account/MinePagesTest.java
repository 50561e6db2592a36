/*
 * Robolectric tests that drive the mine pages through real view clicks and check what the screens
 * show and what the in-memory backend records. Each test starts from the mine tab, usually with
 * the seeded user logged in, and follows the path a user would take, with each openNext picking up
 * the activity the previous screen started. Steps that read a list, dialog or toast filled by a
 * backend reply sit behind a waitFor on that condition. The two helpers read text out of a list's
 * row views and walk from the mine tab through settings to the feedback page.
 */
package com.drarilin.duomengda.mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.activity.CreditCenterActivity;
import com.drarilin.duomengda.mine.activity.HelpVideoListActivity;
import com.drarilin.duomengda.mine.activity.SettingActivity;
import com.drarilin.duomengda.mine.activity.SuggestionFeedBackActivity;
import com.drarilin.duomengda.mine.activity.news.NewsActivity;
import com.drarilin.duomengda.ui.SuggestionDialog;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MinePagesTest extends AccountTestBase {

    /** Settings → feedback: text and contact sent, the "sent" dialog closes the page. */
    @Test
    public void feedbackIsSent() {
        loggedIn();
        SuggestionFeedBackActivity feedback = openFeedback();
        type(feedback.findViewById(R.id.edit_inputSuggestion), "抢单页面加载慢");
        type(feedback.findViewById(R.id.edit_phoneOrEmail), "13800000000");
        click(feedback.findViewById(R.id.btn_suggestionFeedBack));
        // The feedback record is read only once the confirmation dialog shows, so the request has
        // already reached the backend by then.
        waitFor(() -> latestDialog() instanceof SuggestionDialog && ((Dialog) latestDialog()).isShowing());
        JsonObject sent = backend.records("feedback").get(0);
        assertEquals("抢单页面加载慢", sent.get("feedbackContent").getAsString());
        // 1001 is the seeded user's id, so the record proves the request carried the logged-in
        // user.
        assertEquals(1001L, sent.get("userId").getAsLong());
        click(((Dialog) latestDialog()).findViewById(R.id.btn_sure));
        // Tapping the dialog's confirm button is what finishes the feedback page.
        assertTrue(feedback.isFinishing());
    }

    /** Rules: empty text, empty or malformed contact, and a refused submission each give their message. */
    @Test
    public void feedbackChecks() {
        loggedIn();
        SuggestionFeedBackActivity feedback = openFeedback();
        // Each row is {suggestion text, contact, expected toast}. The rows run in order on the
        // same page and each one types over the previous values, so the checks go empty text, then
        // empty contact, then a contact that is neither a phone number nor an email address.
        String[][] cases = {{"", "", "请填写意见信息"}, {"建议", "", "请输入手机号或邮箱"}, {"建议", "abc", "您输入的联系方式格式有误"}};
        for (String[] c : cases) {
            type(feedback.findViewById(R.id.edit_inputSuggestion), c[0]);
            type(feedback.findViewById(R.id.edit_phoneOrEmail), c[1]);
            click(feedback.findViewById(R.id.btn_suggestionFeedBack));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // With the backend's tokens cleared, the next submission is refused even though it is
        // valid: the text is still the last case's, and the contact is now an email address.
        backend.tokens().clear();
        type(feedback.findViewById(R.id.edit_phoneOrEmail), "driver@example.com");
        click(feedback.findViewById(R.id.btn_suggestionFeedBack));
        waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.records("feedback").isEmpty());
    }

    /** Mine → news: first page, load more, a news item opens its detail page. */
    @Test
    public void newsPagesAndDetail() {
        // Eleven items with ids 7100 to 7110 are added. The first page still holds only 10 rows
        // and load-more brings the total to 13. The first row's id, 7001, is not among the added
        // ones, so the table holds other news as well.
        for (int i = 0; i < 11; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("banner", "资讯" + i);
            n.addProperty("putTime", "2024-04-01 09:00:00");
            backend.table("news").put(7100L + i, n);
            n.addProperty("journalismId", 7100 + i);
        }
        MainActivity main = mineTab();
        click(main.findViewById(R.id.rl_news_information));
        NewsActivity news = openNext(main, NewsActivity.class);
        RecyclerView list = news.findViewById(R.id.recycle_discoverNews);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((TwinklingRefreshLayout) news.findViewById(R.id.refresh_discoverNews)).startLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // Measuring and laying out the list at a phone-sized area makes it create its row views.
        // Without this, findViewHolderForAdapterPosition finds no holder to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_newsTitle);
        assertEquals("平台上线司机码功能", text(title));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        WebViewActivity detail = openNext(news, WebViewActivity.class);
        // The detail URL carries the id of the row that was tapped.
        assertTrue(detail.getIntent().getStringExtra("web_view_url").contains("NewsDetail?journalismId=7001"));
    }

    /** Mine → help videos: each row opens its video's page. */
    @Test
    public void helpVideoPages() {
        // No login is done first, so the help video entry and its pages work for a guest.
        MainActivity main = mineTab();
        click(main.findViewById(R.id.rl_help_video));
        HelpVideoListActivity videos = openNext(main, HelpVideoListActivity.class);
        // rows and files are parallel arrays: tapping row i must open a page whose URL names file
        // i.
        int[] rows = {R.id.rl_driver_register, R.id.rl_driver_bind_device};
        String[] files = {"driver_register.mp4", "bind_device.mp4"};
        for (int i = 0; i < rows.length; i++) {
            click(videos.findViewById(rows[i]));
            WebViewActivity page = openNext(videos, WebViewActivity.class);
            assertTrue(page.getIntent().getStringExtra("web_view_url").contains("VideoDetail?src=https://help-video.example/" + files[i]));
        }
    }

    /** Mine → credit centre: score, waybill and praise counts, the evaluations received; unverified users are refused. */
    @Test
    public void creditCentre() throws Exception {
        JsonObject u = loggedIn();
        MainActivity main = mineTab();
        click(main.findViewById(R.id.rl_creditCenter));
        CreditCenterActivity credit = openNext(main, CreditCenterActivity.class);
        // The score is waited on because it arrives with the backend reply. The praise count is
        // read after it, from the same reply.
        waitFor(() -> text(credit.findViewById(R.id.tv_driverCredit)).equals("96"));
        assertEquals("1", text(credit.findViewById(R.id.tv_goodsPraise)));
        RecyclerView list = credit.findViewById(R.id.recycle_evaluate);
        // The same manual layout as in the news test gives texts() child views to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        waitFor(() -> texts(list).contains("司机准时，货物完好。"));

        // The role is changed on the stored user, and reopening the tab makes the app fetch the
        // profile again. The wait on the saved preference ensures the new value is stored before
        // the credit entry is tapped, so the refusal toast comes from the updated role.
        u.addProperty("verifyDriver", 1);
        reopenMineTab(main);
        waitFor(() -> new DmdPreference(app).getUserInfo().getVerifyDriver() == 1);
        tap(main.findViewById(R.id.rl_creditCenter));
        assertEquals("你还没有认证，请前去认证", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Joins the text of every TextView under group, depth first in child order and with no
     * separator; any other view adds nothing. Callers test the result with contains, so only the
     * order of the pieces matters, not how they are split across views.
     */
    private static String texts(ViewGroup group) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            sb.append(v instanceof TextView ? text(v) : v instanceof ViewGroup ? texts((ViewGroup) v) : "");
        }
        return sb.toString();
    }

    /**
     * Reaches the feedback page the way a user does: mine tab, then the settings icon, then the
     * suggestion row. Each openNext takes the activity its predecessor started.
     */
    private SuggestionFeedBackActivity openFeedback() {
        MainActivity main = mineTab();
        click(main.findViewById(R.id.iv_setting));
        SettingActivity setting = openNext(main, SettingActivity.class);
        click(setting.findViewById(R.id.rl_suggestion));
        return openNext(setting, SuggestionFeedBackActivity.class);
    }
}
