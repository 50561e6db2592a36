/*
 * Opens the fuel-station web screen from the home grid and drives its WebView through
 * Robolectric's shadow. The first test checks the loaded URL, a title change made through the
 * JavaScript bridge, a back button that walks the page history before it closes the screen, and
 * the map link. The second calls the chrome client's file chooser again and again with
 * answers::add as its callback, so the list keeps one entry for each call. Each step then checks
 * its entry by index: null when cancelled or refused, or the image's Uri.
 */
package com.drarilin.duomengda.grab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.ui.PermissionDialog;
import com.drarilin.duomengda.ui.SetImageDialog;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class WebPageTest extends GrabTestBase {

    /** The station list from the home grid; the page retitles itself through the bridge; back walks the page's history; the map opens. */
    @Test
    public void stationListTitleBackAndMap() {
        WebViewActivity web = openStationList();
        WebView page = web.findViewById(R.id.web_view);
        assertEquals("油站列表", text(web.findViewById(R.id.tv_title)));
        // The list URL carries the location and the user id; startsWith leaves any later query
        // parameters unchecked.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://driver.example/#/RefuelingList?longitude=108.9487&latitude=34.2232&userId=1001&type=1"));
        bridge(web, "native").updateTitle("附近加油站");
        // idle() runs pending main-looper work so the bridge's title change reaches the toolbar
        // before the assert.
        idle();
        assertEquals("附近加油站", text(web.findViewById(R.id.tv_title)));

        // Two history entries let the WebView go back once: the first navigation tap steps back in
        // the page, and the second, with no page left to go back to, finishes the screen.
        shadowOf(page).pushEntryToHistory(shadowOf(page).getLastLoadedUrl());
        shadowOf(page).pushEntryToHistory("https://driver.example/#/RefuelingDetail?id=1");
        click(navigation(web));
        assertFalse(web.isFinishing());
        click(navigation(web));
        assertTrue(web.isFinishing());

        click(web.findViewById(R.id.iv_map));
        Intent map = next(web, WebViewActivity.class);
        assertEquals("附近油站", map.getStringExtra("toolbar_title"));
        // The map URL repeats the list's query and adds isWechat=2.
        assertEquals("https://driver.example/#/RefuelingMap?longitude=108.9487&latitude=34.2232&userId=1001&type=1&isWechat=2",
                map.getStringExtra("web_view_url"));
    }

    /** Rules: a page's file input gets nothing back from a cancelled image dialog, a refused permission, the settings prompt shown once the permissions were asked, or a cancelled camera; a photo or a picked image is handed back. */
    @Test
    public void fileInputThroughPermissionsCameraAndGallery() {
        WebViewActivity web = openStationList();
        WebView page = web.findViewById(R.id.web_view);
        List<Uri[]> answers = new ArrayList<>();

        // The file-chooser params are passed as null; cancelling the image dialog hands the
        // callback a single null.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, answers::add, null);
        click(dialog(SetImageDialog.class).findViewById(R.id.tv_cancel));
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, answers::add, null);
        click(dialog(SetImageDialog.class).findViewById(R.id.tv_takeImage));
        String[] asked = shadowOf(web).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}, asked);
        // Both permissions are fed back as denied under request code 1002, which gives the toast
        // and a null answer.
        web.onRequestPermissionsResult(1002, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("应用需要拍照权限及存储权限才能拍照，请设置授权！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, answers.size());
        assertNull(answers.get(1));
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, answers::add, null);
        // The permissions have already been asked once, so this tap is expected to show the
        // settings prompt instead of asking again, and confirming it opens the app's settings
        // page.
        click(dialog(SetImageDialog.class).findViewById(R.id.tv_takeImage));
        click(dialog(PermissionDialog.class).findViewById(R.id.btn_dialog_sure));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(web).getNextStartedActivity().getAction());
        assertEquals(3, answers.size());
        assertNull(answers.get(2));

        // Once both permissions are granted, the take-image tap goes straight to the camera
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, answers::add, null);
        click(dialog(SetImageDialog.class).findViewById(R.id.tv_takeImage));
        Intent camera = shadowOf(web).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(web).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals(4, answers.size());
        assertNull(answers.get(3));

        shadowOf(page).getWebChromeClient().onShowFileChooser(page, answers::add, null);
        click(dialog(SetImageDialog.class).findViewById(R.id.tv_takeImage));
        camera = shadowOf(web).getNextStartedActivity();
        // The camera result has no data, so the expected answer is the EXTRA_OUTPUT Uri the app
        // put into the camera intent.
        shadowOf(web).receiveResult(camera, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)}, answers.get(4));

        shadowOf(page).getWebChromeClient().onShowFileChooser(page, answers::add, null);
        click(dialog(SetImageDialog.class).findViewById(R.id.tv_chooseImage));
        Intent gallery = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // A gallery pick returns its image in the result's data Uri, and that Uri is handed back
        // as the only element.
        shadowOf(web).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answers.get(5));
    }

    /** From the app's start: the home grid's refuel tile once the location is known. */
    private WebViewActivity openStationList() {
        logInSeededUser(4);
        // Location permission lets the home page get coordinates, which the station URL carries.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = launchApp();
        RecyclerView near = main.findViewById(R.id.recycle_near_goods);
        RecyclerView grid = main.findViewById(R.id.recycle_resourceItem);
        // The grid is read only once the near-goods list has loaded and the grid has a row; row 0
        // is the refuel tile.
        waitFor(() -> near.getAdapter().getItemCount() > 1 && grid.getChildCount() > 0);
        click(row(grid, 0));
        return openNext(main, WebViewActivity.class);
    }

    /**
     * Returns the toolbar's navigation button by taking its first ImageButton child, or fails the
     * test when there is none.
     */
    private static View navigation(WebViewActivity web) {
        Toolbar toolbar = web.findViewById(R.id.toolbar_web_view);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
