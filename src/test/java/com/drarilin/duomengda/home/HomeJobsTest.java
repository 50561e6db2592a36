/*
 * Drives MainActivity end to end under Robolectric against the backend fixture from AppTestBase.
 * Each test seeds or edits backend tables and settings, launches the app, taps views, and then
 * waits for toasts, dialogs, started intents or list contents. Backend rows are edited inside
 * synchronized (backend) blocks, and results are polled with waitFor because they do not arrive
 * synchronously with the tap. A started screen is either only inspected as an intent through next,
 * or built and run through openNext. Results are routed back by hand with receiveResult; launch
 * and backFrom share the controller field so MainActivity can be paused and resumed around a
 * screen it opened.
 */
package com.drarilin.duomengda.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarilin.duomengda.AppTestBase;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.AndroidInterface;
import com.drarilin.duomengda.homepage.activity.ChooseVehicleTypeActivity;
import com.drarilin.duomengda.homepage.activity.ConfirmOrderActivity;
import com.drarilin.duomengda.homepage.activity.GoodsResourceActivity;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.main.fragment.GoodsResourceFragment;
import com.drarilin.duomengda.mine.activity.LoginActivity;
import com.drarilin.duomengda.mine.activity.OrderDetailActivity;
import com.drarilin.duomengda.mine.activity.SelectDistrictDialogActivity;
import com.drarilin.duomengda.mine.activity.UploadOrderBillActivity;
import com.drarilin.duomengda.mine.activity.UserIdentitySelectActivity;
import com.drarilin.duomengda.ui.CheckStatusDialog;
import com.drarilin.duomengda.ui.CommonDriverTicketMsgDialog;
import com.drarilin.duomengda.ui.CommonOpenAccountMsgDialog;
import com.drarilin.duomengda.ui.CommonProgressDialog;
import com.drarilin.duomengda.ui.LoginRemindDialog;
import com.drarilin.duomengda.ui.VerifyRemindDialog;
import com.drarilin.duomengda.ui.VersionUpdateDialog;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.wallet.activity.OpenAccountActivity;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.drarilin.duomengda.zxing.CustomCaptureActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class HomeJobsTest extends AppTestBase {

    /**
     * Set only by launch(), and read by backFrom. A test that calls backFrom must therefore start
     * the app with launch() rather than launchApp().
     */
    private ActivityController<MainActivity> controller;

    /** A newer version is downloaded and handed to the installer; a tab tap then asks to open the account and to sign the contract. */
    @Test
    public void startUpUpdatesAppThenPromptsAccountAndContract() throws Exception {
        // Logs in seeded user 1001 with 4, the kind of value AccountTestBase.loggedIn takes from
        // the user's verifyDriver field.
        logInSeededUser(4);
        // Makes the start-up version check see versionCode 2 / 1.0.1. This is what brings up
        // VersionUpdateDialog, with the download URL pointing at a file the backend serves.
        offerVersion("{files}/duomengda.apk");
        synchronized (backend) {
            // Setting openAccountStatus and ticketContract to 0 is what makes the account and
            // contract prompts appear later, once the goods tab is tapped.
            backend.table("wallets").get(1001L).addProperty("openAccountStatus", 0);
            backend.table("users").get(1001L).addProperty("ticketContract", 0);
        }
        MainActivity main = launchApp();
        VersionUpdateDialog update = dialog(VersionUpdateDialog.class);
        assertEquals("发现新版本 V1.0.1", text(update.findViewById(R.id.tv_version_name)));
        click(update.findViewById(R.id.btn_update));
        // Takes the progress dialog right after the tap, while the download runs, so that its
        // final progress and dismissal can be checked once the install intent has appeared.
        CommonProgressDialog progress = (CommonProgressDialog) latestDialog();
        // The install intent is not started synchronously with the tap, so the test polls until an
        // activity start is recorded.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed to the installer as a content URI of the app's file provider
        // authority, not as a file path.
        assertEquals("com.drarilin.duomengda.provider", install.getData().getAuthority());
        // The file is saved under the app's external files directory, named with versionName
        // 1.0.1, and its bytes must equal what the backend served.
        File apk = new File(main.getExternalFilesDir(null), "duomengda_1.0.1.apk");
        assertEquals("stand-in apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());

        // With both flags at 0, one tap on the goods tab raises the account prompt first and the
        // contract prompt after it.
        click(main.findViewById(R.id.ll_goods_ware_house));
        // Cancelling the account prompt still lets the contract prompt follow. Confirming that
        // prompt signs the contract on the backend.
        click(dialog(CommonOpenAccountMsgDialog.class).findViewById(R.id.btn_cancel));
        click(dialog(CommonDriverTicketMsgDialog.class).findViewById(R.id.btn_confirm));
        waitFor(() -> "签署成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (backend) {
            // ticketContract on the backend row has gone from 0 to 1.
            assertEquals(1, backend.table("users").get(1001L).get("ticketContract").getAsInt());
        }
    }

    /** Rules: a failed download says so and installs nothing; confirming the account prompt opens account opening, which fetches its wallet credential. */
    @Test
    public void failedDownloadIsReportedAndAccountPromptOpensAccountOpening() {
        logInSeededUser(4);
        // The backend has no file at this path, so the download fails.
        offerVersion("{files}/missing.apk");
        synchronized (backend) {
            backend.table("wallets").get(1001L).addProperty("openAccountStatus", 0);
        }
        MainActivity main = launchApp();
        click(dialog(VersionUpdateDialog.class).findViewById(R.id.btn_update));
        waitFor(() -> "下载安装包失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // peek leaves the queue untouched, and null shows that no installer intent was started
        // after the failure.
        assertNull(shadowOf(main).peekNextStartedActivity());

        // The mine tab raises the same account prompt while openAccountStatus is 0.
        click(main.findViewById(R.id.ll_user));
        click(dialog(CommonOpenAccountMsgDialog.class).findViewById(R.id.btn_confirm));
        // openNext runs the started OpenAccountActivity, whose phone line shows the seeded user's
        // number.
        OpenAccountActivity open = openNext(main, OpenAccountActivity.class);
        assertEquals("13800000000", text(open.findViewById(R.id.tv_telephone)));
        // The account screen's credential request is answered off the test thread. The test
        // therefore polls wallet 1001 under the backend lock until accessToken is present.
        waitFor(() -> {
            synchronized (backend) {
                return backend.table("wallets").get(1001L).has("accessToken");
            }
        });
    }

    /** The header shows the platform (kept for the service buttons) and the IP region, in-transit waybills run in the carousel, the grid opens its H5 pages. */
    @Test
    public void homeHeaderCarouselAndGrid() {
        logInSeededUser(4);
        synchronized (backend) {
            // Copies waybill 5001 as 9001, with orderType 1 and its own plate, so the carousel's
            // first row can be recognised. deepCopy keeps the edits off row 5001.
            JsonObject w = backend.table("waybills").get(5001L).deepCopy();
            w.addProperty("grabsingleId", 9001L);
            w.addProperty("orderType", 1);
            w.addProperty("plateNumber", "京C00001");
            backend.table("waybills").put(9001L, w);
        }
        MainActivity main = launchApp();
        // The expected header texts come from the backend settings instead of fixed strings, so
        // the test follows whatever the fixture seeds.
        JsonObject platform = backend.settings().getAsJsonObject("platform");
        JsonObject ip = backend.settings().getAsJsonObject("ip");
        waitFor(() -> platform.get("name").getAsString().equals(text(main.findViewById(R.id.platform_name))));
        // The platform is also stored in DmdPreference, and the stored copy must carry the same
        // service phone as the settings.
        assertEquals(platform.get("servicePhone").getAsString(), new DmdPreference(app).getPlatform().getServicePhone());
        // The territory line is region and city joined by a single space.
        waitFor(() -> (ip.get("region").getAsString() + " " + ip.get("city").getAsString()).equals(text(main.findViewById(R.id.tv_territory))));

        RecyclerView road = main.findViewById(R.id.recycle_in_road_waybill);
        // Waits until the carousel has laid out a row and its first row is waybill 9001,
        // recognised by its plate.
        waitFor(() -> road.getChildCount() > 0 && "京C00001".equals(text(row(road, 0).findViewById(R.id.tv_plateNumber))));
        click(row(road, 0));
        // Tapping the row passes grabsingleId 9001, under the transportOrdergrabsingleId extra, to
        // the order detail screen.
        assertEquals(9001L, next(main, OrderDetailActivity.class).getLongExtra("transportOrdergrabsingleId", 0));
        assertEquals("上传卸车单", text(row(road, 0).findViewById(R.id.tv_operation)));
        // The operation button on the same row starts the bill upload screen for that waybill,
        // rather than opening the detail.
        click(row(road, 0).findViewById(R.id.tv_operation));
        Intent upload = next(main, UploadOrderBillActivity.class);
        assertEquals(9001L, upload.getLongExtra("grabsingle_id", 0));
        assertEquals(2000, upload.getIntExtra("orderBillTypeFalg", 0));

        RecyclerView grid = main.findViewById(R.id.recycle_resourceItem);
        // Grid position 3 is the mall entry. Its H5 URL carries the logged-in userId 1001.
        assertEquals("货车商城", text(row(grid, 3).findViewById(R.id.tv_resourceName)));
        click(row(grid, 3));
        assertTrue(next(main, WebViewActivity.class).getStringExtra("web_view_url").contains("/#/MerchantMall?userId=1001"));
        // Position 0 opens the station-list page. The WebViewActivity is actually run so that its
        // title can be read.
        click(row(grid, 0));
        WebViewActivity stations = openNext(main, WebViewActivity.class);
        assertEquals("油站列表", text(stations.findViewById(R.id.tv_title)));
    }

    /** Rule: logged out, the grid asks to log in and opens nothing. */
    @Test
    public void gridNeedsLogin() {
        MainActivity main = launchApp();
        // No user is logged in here. Tapping grid item 0 therefore only raises the login toast.
        click(row(main.findViewById(R.id.recycle_resourceItem), 0));
        assertEquals("您还没有登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    /** Near goods by the location, nearest first; favourite, navigation in the installed map app, grab with the goods' owner. */
    @Test
    public void nearGoodsFavouriteNavigateAndGrab() {
        logInSeededUser(4);
        // Registers a package under the map app's package name so the package manager reports it
        // as installed. The open_from_baidu option's app stays uninstalled.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        gaode.applicationInfo = new ApplicationInfo();
        gaode.applicationInfo.packageName = gaode.packageName;
        shadowOf(app.getPackageManager()).installPackage(gaode);
        MainActivity main = launchApp();
        RecyclerView near = main.findViewById(R.id.recycle_near_goods);
        // Before location is granted, the list shows a row whose button asks for the permission.
        waitFor(() -> near.getChildCount() > 0);
        click(row(near, 0).findViewById(R.id.btn_search_near_goods));
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Robolectric records the permission request as a started activity with the
        // REQUEST_PERMISSIONS action. Consuming it keeps the later getNextStartedActivity calls on
        // the app's own starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // Once a location is available the list holds more than one goods row, nearest first. Row
        // 0 is coke at a distance starting with 5, and row 1 is the coal carriage.
        waitFor(() -> near.getAdapter().getItemCount() > 1 && near.getChildCount() > 1);
        assertEquals("焦炭", text(row(near, 0).findViewById(R.id.tv_mineralType)));
        assertTrue(text(row(near, 0).findViewById(R.id.tv_distance)).startsWith("距你5"));
        assertEquals(View.GONE, row(near, 0).findViewById(R.id.tv_grab_single).getVisibility());
        View coal = row(near, 1);
        assertEquals("动力煤", text(coal.findViewById(R.id.tv_mineralType)));

        // The stored favourite's carriageId 4001 and driverId 1001 show that the coal row is
        // carriage 4001, and that the logged-in driver sent it.
        click(coal.findViewById(R.id.iv_collection));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (backend) {
            JsonObject favourite = backend.records("favorites").get(0);
            assertEquals(4001L, favourite.get("carriageId").getAsLong());
            assertEquals(1001L, favourite.get("driverId").getAsLong());
        }

        click(row(near, 1).findViewById(R.id.ll_navigation));
        // The navigation choices open in a popup window, which the application shadow returns as
        // the latest one.
        View maps = shadowOf(app).getLatestPopupWindow().getContentView();
        // The open_from_baidu option's app is not installed, so only a toast appears and nothing
        // is started.
        click(maps.findViewById(R.id.open_from_baidu));
        assertEquals("未找到对应的应用程序，请下载安装", ShadowToast.getTextOfLatestToast());
        // The installed app gets a route intent addressed to its package, with the goods'
        // destination coordinates in the URI.
        click(maps.findViewById(R.id.open_from_gaode));
        Intent navigate = shadowOf(main).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navigate.getPackage());
        assertTrue(navigate.getDataString().startsWith("androidamap://route?sourceApplication=amap&dlat=40.0764&dlon=113.3001"));

        // Grab first sends a check to the backend, then starts ConfirmOrderActivity. The test
        // polls because the start follows the backend's answer.
        click(row(near, 1).findViewById(R.id.tv_grab_single));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent confirm = next(main, ConfirmOrderActivity.class);
        assertEquals(4001L, confirm.getSerializableExtra("carriage_id"));
        // Besides the carriage id, the confirm screen receives the agent contract as a
        // serializable extra.
        assertNotNull(confirm.getSerializableExtra("carriage_agent_contract"));
        synchronized (backend) {
            // The check was made against the goods' owner, employee 3002.
            assertEquals(3002L, backend.records("grabChecks").get(0).get("ownerEmployeesId").getAsLong());
        }
    }

    /** Rules: grabbing near goods is refused with the platform's service phone when blacklisted, sent to verification when unverified, to login when logged out. */
    @Test
    public void nearGoodsGrabRefusals() {
        logInSeededUser(4);
        // Granting location up front lets the goods list load without the permission row.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The user row is fetched once, outside the lock, and edited twice under it: first to
        // blacklist the user, later to make them unverified.
        JsonObject user = backend.table("users").get(1001L);
        synchronized (backend) {
            user.addProperty("isBlacklist", 1);
        }
        MainActivity main = launchApp();
        RecyclerView near = main.findViewById(R.id.recycle_near_goods);
        // Also waits for the stored platform, because the blacklist dialog shows its service
        // phone.
        waitFor(() -> near.getAdapter().getItemCount() > 1 && near.getChildCount() > 1 && new DmdPreference(app).getPlatform() != null);
        // Row 1 is used because the nearest goods in row 0 has no grab button.
        click(row(near, 1).findViewById(R.id.tv_grab_single));
        CheckStatusDialog blacklisted = dialog(CheckStatusDialog.class);
        String servicePhone = backend.settings().getAsJsonObject("platform").get("servicePhone").getAsString();
        assertEquals("客服电话：" + servicePhone, text(blacklisted.findViewById(R.id.tv_service_phone)));
        assertEquals("您已被列入黑名单，请联系客服", text(blacklisted.findViewById(R.id.tv_remind_text)));
        // The call icon dials the platform's service phone through a tel: URI.
        click(blacklisted.findViewById(R.id.iv_call_service));
        assertEquals("tel:" + servicePhone, shadowOf(main).getNextStartedActivity().getDataString());

        // Clearing the blacklist and setting userStatus 1 makes the next grab ask for verification
        // instead of refusing.
        synchronized (backend) {
            user.addProperty("isBlacklist", 0);
            user.addProperty("userStatus", 1);
        }
        click(row(near, 1).findViewById(R.id.tv_grab_single));
        click(dialog(VerifyRemindDialog.class).findViewById(R.id.btn_sure));
        // The verify prompt opens identity selection, flagged as the first authentication.
        assertTrue(next(main, UserIdentitySelectActivity.class).getBooleanExtra("is_first_authentication", false));

        // Logs out through the preferences only. Tapping the home tab afterwards re-shows the page
        // before the logged-out taps.
        new DmdPreference(app).setLoginStatus(false);
        click(main.findViewById(R.id.ll_home_page));
        click(row(near, 1).findViewById(R.id.iv_collection));
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
        click(row(near, 1).findViewById(R.id.tv_grab_single));
        // Grab shows LoginRemindDialog, and its button starts LoginActivity. next asserts that
        // this was the started screen.
        click(dialog(LoginRemindDialog.class).findViewById(R.id.btn_goLogin));
        next(main, LoginActivity.class);
    }

    /** Goods tab lists with paging and refresh, favourite and exclusive tabs, grab, vehicle-type, search (after loading more) and start-place filters. */
    @Test
    public void goodsTabListsFiltersAndGrab() throws Exception {
        logInSeededUser(4);
        synchronized (backend) {
            // Adds nine copies of carriage 4001, ids 9101 to 9109, all with vehicleTypeId 1.
            // Together with the seeded goods they make more rows than the first page of 10, so
            // load-more has a second page.
            for (long id = 9101; id <= 9109; id++) {
                JsonObject copy = backend.table("carriages").get(4001L).deepCopy();
                copy.addProperty("carriageId", id);
                copy.addProperty("vehicleTypeId", "1");
                backend.table("carriages").put(id, copy);
            }
            // Carriage 9201 is the only exclusive goods. Its unique name lets the exclusive tab be
            // checked.
            JsonObject exclusive = backend.table("carriages").get(4002L).deepCopy();
            exclusive.addProperty("carriageId", 9201L);
            exclusive.addProperty("isExclusive", 1);
            exclusive.addProperty("goodsDetailName", "专属钢材");
            backend.table("carriages").put(9201L, exclusive);
        }
        // launch() rather than launchApp() keeps the controller, so the later backFrom calls can
        // pause and resume MainActivity.
        MainActivity main = launch();
        click(main.findViewById(R.id.ll_goods_ware_house));
        RecyclerView all = goodsList(main, 0);
        // The list's parent is the refresh layout that drives refresh and paging.
        TwinklingRefreshLayout pull = (TwinklingRefreshLayout) all.getParent();
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        // Load-more and a grab tap are fired back to back. The wait covers both results: more than
        // 10 rows and a started screen.
        pull.startLoadMore();
        row(all, 0).findViewById(R.id.tv_grab_single).performClick();
        waitFor(() -> all.getAdapter().getItemCount() > 10 && shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(4001L, next(main, ConfirmOrderActivity.class).getLongExtra("carriage_id", 0));
        // Refresh drops the second page again, leaving the 10 rows of page 1, with coal first.
        pull.startRefresh();
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        assertEquals("动力煤", text(row(all, 0).findViewById(R.id.tv_mineralType)));
        // Favouriting the coal here is what the favourites tab lists below.
        click(row(all, 0).findViewById(R.id.iv_collection));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The answers come after a refresh has emptied the list.
        row(all, 0).findViewById(R.id.tv_grab_single).performClick();
        pull.startRefresh();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The confirmation still names carriage 4001, although the list was emptied by the refresh
        // before the grab's answer came.
        assertEquals(4001L, next(main, ConfirmOrderActivity.class).getLongExtra("carriage_id", 0));

        TabLayout tabs = main.findViewById(R.id.tl_goods_resource);
        // Tab 1 lists the favourites, so it holds only the coal favourited above.
        click(tabs.getTabAt(1).view);
        assertEquals("收藏货源", tabs.getTabAt(1).getText());
        waitFor(() -> goodsList(main, 1).getAdapter().getItemCount() == 1 && "动力煤".equals(goodsName(goodsList(main, 1), 0)));
        // Tab 2 lists exclusive goods, so it holds only carriage 9201.
        click(tabs.getTabAt(2).view);
        waitFor(() -> goodsList(main, 2).getAdapter().getItemCount() == 1 && "专属钢材".equals(goodsName(goodsList(main, 2), 0)));
        click(tabs.getTabAt(0).view);
        RecyclerView list = goodsList(main, 0);
        // The filter bar sits on the page view, two levels above the list.
        View page = (View) list.getParent().getParent();

        click(page.findViewById(R.id.tv_vehicleType));
        // The request is peeked before openNext consumes it, so backFrom can deliver the result
        // against that same intent.
        Intent request = shadowOf(main).peekNextStartedActivity();
        ChooseVehicleTypeActivity types = openNext(main, ChooseVehicleTypeActivity.class);
        RecyclerView typeList = types.findViewById(R.id.recycle_vehicleType);
        // The picker lists four vehicle types, and index 2 is chosen.
        waitFor(() -> typeList.getChildCount() == 4);
        assertEquals("重型厢式货车", text(row(typeList, 2).findViewById(R.id.tv_vehicleTypeName)));
        click(row(typeList, 2));
        backFrom(types, request);
        assertEquals("重型厢式货车", text(page.findViewById(R.id.tv_vehicleType)));
        // Filtering by that type leaves three goods.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        TwinklingRefreshLayout more = (TwinklingRefreshLayout) list.getParent();
        more.startLoadMore();
        // The refresh layout's last child is the footer. It hides once load-more ends, and here no
        // rows are added.
        View footer = more.getChildAt(more.getChildCount() - 1);
        waitFor(() -> footer.getVisibility() == View.GONE);

        click(page.findViewById(R.id.tv_search_goods));
        request = shadowOf(main).peekNextStartedActivity();
        // Search is an H5 page whose URL carries the user id.
        assertTrue(request.getStringExtra("web_view_url").contains("/#/SearchGoods?userId=1001"));
        WebViewActivity search = openNext(main, WebViewActivity.class);
        // The page's JavaScript bridge is registered under the name native. Calling searchGoods
        // directly plays the page's part, and the screen finishes with the keyword, passed as the
        // third argument, as its result.
        AndroidInterface bridge = (AndroidInterface) shadowOf((WebView) search.findViewById(R.id.web_view)).getJavascriptInterface("native");
        bridge.searchGoods("", "", "电器", "1");
        assertTrue(search.isFinishing());
        // The search's own query alone: resuming would also query page 1.
        shadowOf(main).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The search bar echoes the keyword with padding spaces and a label.
        assertEquals("  电器 网货货源", text(page.findViewById(R.id.tv_search_goods)));
        // Only the appliance goods match the keyword.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "家用电器".equals(goodsName(list, 0)));
        ((TwinklingRefreshLayout) list.getParent()).startRefresh();
        // Refresh clears the keyword, bringing back the three type-filtered rows and an empty
        // search bar.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("", text(page.findViewById(R.id.tv_search_goods)));

        click(page.findViewById(R.id.tv_chooseStartPlace));
        // Peeked for backFrom, as with the vehicle-type picker.
        request = shadowOf(main).peekNextStartedActivity();
        SelectDistrictDialogActivity places = openNext(main, SelectDistrictDialogActivity.class);
        // Province, city and county are picked in order. pick waits for each level's list before
        // tapping.
        pick(places, 0, "山西省");
        pick(places, 1, "太原市");
        pick(places, 2, "小店区");
        backFrom(places, request);
        // The county becomes the start-place filter. Together with the vehicle type it leaves a
        // single coke goods.
        assertEquals("小店区", text(page.findViewById(R.id.tv_chooseStartPlace)));
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "焦炭".equals(goodsName(list, 0)));
        // The favourite tap is fired without waiting for its toast.
        row(list, 0).findViewById(R.id.iv_collection).performClick();
        // Polls the backend's favourites directly until the second one is stored, so the request
        // has reached the backend before the refresh below.
        while (backend.records("favorites").size() < 2) {
            Thread.sleep(10);
        }
        Thread.sleep(300); // the answer reaches the app while the refresh below has emptied the list
        ((TwinklingRefreshLayout) list.getParent()).startRefresh();
        // After the late answer and the refresh, the coke row is back and no server-error toast
        // was shown.
        waitFor(() -> "焦炭".equals(goodsName(list, 0)));
        assertNotEquals("服务器异常，请稍后再试！", ShadowToast.getTextOfLatestToast());
    }

    /** Rules: logged out the goods still list, loading past the last page keeps them, favourite and grab ask to log in, bidding goods have no grab button. */
    @Test
    public void goodsTabLoggedOut() {
        // No user is logged in, yet the goods tab still loads more than two rows, with coal first.
        MainActivity main = launchApp();
        click(main.findViewById(R.id.ll_goods_ware_house));
        RecyclerView all = goodsList(main, 0);
        waitFor(() -> all.getAdapter().getItemCount() > 2 && "动力煤".equals(goodsName(all, 0)));
        // shown is the row count before load-more. Loading past the last page must leave it
        // unchanged.
        int shown = all.getAdapter().getItemCount();
        TwinklingRefreshLayout pull = (TwinklingRefreshLayout) all.getParent();
        pull.startLoadMore();
        View footer = pull.getChildAt(pull.getChildCount() - 1);
        // The footer is the refresh layout's LoadingView. It hides once load-more ends without new
        // rows.
        assertTrue(footer instanceof LoadingView);
        waitFor(() -> footer.getVisibility() == View.GONE);
        assertEquals(shown, all.getAdapter().getItemCount());

        click(row(all, 0).findViewById(R.id.iv_collection));
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
        click(row(all, 0).findViewById(R.id.tv_grab_single));
        assertTrue(dialog(LoginRemindDialog.class).isShowing());
        // The coke rows are the bidding goods here, and each of them must have a GONE grab button.
        // goodsName gives null for rows that are not laid out, so those are skipped rather than
        // failing in row().
        for (int i = 0; i < shown; i++) {
            if ("焦炭".equals(goodsName(all, i))) {
                assertEquals(View.GONE, row(all, i).findViewById(R.id.tv_grab_single).getVisibility());
            }
        }
    }

    /** A shipper's code opens that shipper's goods alone, also after the screen is recreated. */
    @Test
    public void shipperCodeListsThatShippersGoods() {
        logInSeededUser(4);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        synchronized (backend) {
            // Carriage 9301 is the only goods of shipper org 3009, and its unique name makes it
            // recognisable in the list.
            JsonObject other = backend.table("carriages").get(4002L).deepCopy();
            other.addProperty("carriageId", 9301L);
            other.addProperty("shipperOrgId", 3009L);
            other.addProperty("goodsDetailName", "石灰石");
            backend.table("carriages").put(9301L, other);
        }
        MainActivity main = launchApp();
        // Scanning starts CustomCaptureActivity. Its result is delivered by hand as a SCAN_RESULT
        // JSON with type 4 and code 3009.
        click(main.findViewById(R.id.iv_scan));
        Intent scan = next(main, CustomCaptureActivity.class);
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "{\"type\":4,\"code\":\"3009\"}"));
        // The started GoodsResourceActivity is built through a controller so that it can be
        // recreated below.
        ActivityController<GoodsResourceActivity> page = Robolectric.buildActivity(GoodsResourceActivity.class,
                next(main, GoodsResourceActivity.class)).setup();
        GoodsResourceActivity shipper = page.get();
        TabLayout tabs = shipper.findViewById(R.id.tl_goodsResourceLayout);
        // The shipper page shows a single tab instead of the goods tab's set.
        assertEquals(1, tabs.getTabCount());
        assertEquals("货主货源", tabs.getTabAt(0).getText());
        RecyclerView list = shipper.findViewById(R.id.recycle_logisticsOrder);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "石灰石".equals(goodsName(list, 0)));
        // After recreation the list is looked up again on page.get(), because the old views belong
        // to the destroyed instance. It must still hold only 9301.
        page.recreate();
        RecyclerView again = page.get().findViewById(R.id.recycle_logisticsOrder);
        waitFor(() -> again.getAdapter().getItemCount() == 1 && "石灰石".equals(goodsName(again, 0)));
    }

    /**
     * Edits the version settings object in place. For example, "{files}/missing.apk" becomes
     * backend.url() + "/files/missing.apk".
     */
    private void offerVersion(String appUrl) {
        JsonObject version = backend.settings().getAsJsonObject("version");
        version.addProperty("versionCode", 2);
        version.addProperty("versionName", "1.0.1");
        version.addProperty("appURL", appUrl.replace("{files}", backend.url() + "/files"));
    }

    /** As launchApp(), keeping the controller: the app goes to the background while a screen it opened is on top. */
    private MainActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Built from the launcher intent. idle() then runs queued start-up work before the
        // activity is returned.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** The screen opened by the request has finished: the app gets its result and comes to the front. */
    private void backFrom(Activity opened, Intent request) {
        // The opened screen must have finished, so its result code and intent are final.
        assertTrue(opened.isFinishing());
        // Pausing before delivery and resuming after follows Android's order, in which
        // onActivityResult runs before onResume. idle() then runs what the resume queued.
        controller.pause();
        shadowOf(controller.get()).receiveResult(request, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        controller.resume();
        idle();
    }

    /** The list of page i of the goods tab. */
    private static RecyclerView goodsList(MainActivity main, int page) {
        // Finds the goods tab fragment. Its pages live in its child fragment manager under the
        // FragmentPagerAdapter tag android:switcher:<pager id>:<position>, and a page not yet
        // created gives a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsResourceFragment) {
                return f.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_goods_resource + ":" + page)
                        .getView().findViewById(R.id.recycle_logisticsOrder);
            }
        }
        // Reached when the goods tab fragment was never added.
        throw new AssertionError("no goods tab");
    }

    /** Taps the named row in the district picker's level (0 province, 1 city, 2 county). */
    private void pick(SelectDistrictDialogActivity places, int level, String name) {
        // Relies on the picker holding its level fragments at indexes 0, 1 and 2, in that order.
        RecyclerView list = places.getSupportFragmentManager().getFragments().get(level).getView().findViewById(R.id.recycle_selectDistrict);
        waitFor(() -> list.getChildCount() > 0);
        // Only laid-out children are searched, so the name has to be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i).findViewById(R.id.radio_district)))) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** The row at the given adapter position of a list on screen. */
    private static View row(RecyclerView list, int position) {
        // Throws a NullPointerException when that position is not laid out, which is why callers
        // wait for children first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The goods name in a row of a goods list, null while that row is not laid out or is the empty card. */
    private static String goodsName(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // The empty card has no tv_mineralType, so the lookup gives null instead of failing.
        View name = row == null ? null : row.itemView.findViewById(R.id.tv_mineralType);
        return name == null ? null : text(name);
    }
}
