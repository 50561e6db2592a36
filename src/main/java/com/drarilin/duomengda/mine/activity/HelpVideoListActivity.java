/*
 * Shows a list of help topics and, when one is tapped, opens the shared web view screen on a
 * video-detail page for that topic. One click method serves all thirteen rows: the clicked view's
 * id picks a fixed video address, which is appended as the src query parameter of the page address
 * before WebViewActivity is started. The toolbar field has to be bound before initView and
 * addViewListener run, because both of them dereference it. initData has nothing to load because
 * every address is fixed in code.
 */
package com.drarilin.duomengda.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import java.util.Objects;

public class HelpVideoListActivity extends BaseActivity {

    /**
     * The row fields are bound so the layout is checked for each id, but clicks are told apart by
     * view id in onViewClicked, not through these fields.
     */
    @BindView(R.id.toolbar_help_video)
    Toolbar toolbar;
    @BindView(R.id.rl_driver_register)
    RelativeLayout rlDriverRegister;
    @BindView(R.id.rl_driver_certification)
    RelativeLayout rlDriverCertification;
    @BindView(R.id.rl_owner_certification)
    RelativeLayout rlOwnerCertification;
    @BindView(R.id.rl_binding_vehicle)
    RelativeLayout rlBindingVehicle;
    @BindView(R.id.rl_grab_single)
    RelativeLayout rlGrabSingle;
    @BindView(R.id.rl_grab_single_search)
    RelativeLayout rlGrabSingleSearch;
    @BindView(R.id.rl_scan_code_order)
    RelativeLayout rlScanCodeOrder;
    @BindView(R.id.rl_wallet_function)
    RelativeLayout rlWalletFunction;
    @BindView(R.id.rl_insurance_source)
    RelativeLayout rlInsuranceSource;
    @BindView(R.id.rl_matchmaking_function)
    RelativeLayout rlMatchmakingFunction;
    @BindView(R.id.rl_driver_grabbed_order_confirm)
    RelativeLayout rlDriverGrabbedOrderConfirm;
    @BindView(R.id.rl_driver_bind_device)
    RelativeLayout rlDriverBindDevice;
    @BindView(R.id.rl_time_grab_order)
    RelativeLayout rlTimeGrabOrder;

    @Override
    public void initView() {
        // This must come first: until a toolbar is set as the action bar, getSupportActionBar
        // returns null and requireNonNull throws a NullPointerException.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The title is hidden, so the toolbar shows only the navigation icon set on the next line.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.navigation_icon);
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_help_video;
    }

    /**
     * The annotation list and the switch cases must stay in step; a row whose id is added to only
     * one of them gets no click or no video address.
     */
    @OnClick({R.id.rl_driver_register, R.id.rl_driver_certification, R.id.rl_owner_certification, R.id.rl_binding_vehicle, R.id.rl_grab_single, R.id.rl_grab_single_search, R.id.rl_scan_code_order, R.id.rl_wallet_function, R.id.rl_insurance_source, R.id.rl_matchmaking_function,
            R.id.rl_driver_grabbed_order_confirm, R.id.rl_driver_bind_device, R.id.rl_time_grab_order})
    public void onViewClicked(View view) {
        // Every id in the annotation list overwrites this value, so the empty start value stays
        // only when the default branch runs.
        String videoUrl = "";
        // Switching on R.id values needs them to be compile-time constants, which holds in an
        // application module.
        switch (view.getId()) {
            case R.id.rl_driver_register:
                videoUrl = "https://help-video.example/driver_register.mp4";
                break;
            case R.id.rl_driver_certification:
                videoUrl = "https://help-video.example/driver_certification.mp4";
                break;
            case R.id.rl_owner_certification:
                videoUrl = "https://help-video.example/owner_certification.mp4";
                break;
            case R.id.rl_binding_vehicle:
                videoUrl = "https://help-video.example/binding_vehicle.mp4";
                break;
            case R.id.rl_grab_single:
                videoUrl = "https://help-video.example/grab_single.mp4";
                break;
            case R.id.rl_grab_single_search:
                videoUrl = "https://help-video.example/grab_single_search.mp4";
                break;
            case R.id.rl_scan_code_order:
                videoUrl = "https://help-video.example/scan_code_order.mp4";
                break;
            case R.id.rl_wallet_function:
                videoUrl = "https://help-video.example/wallet_function.mp4";
                break;
            case R.id.rl_insurance_source:
                videoUrl = "https://help-video.example/insurance_source.mp4";
                break;
            case R.id.rl_matchmaking_function:
                videoUrl = "https://help-video.example/matchmaking_function.mp4";
                break;
            case R.id.rl_driver_grabbed_order_confirm:
                videoUrl = "https://help-video.example/driver_grabbed_order_confirm.mp4";
                break;
            case R.id.rl_driver_bind_device:
                videoUrl = "https://help-video.example/bind_device.mp4";
                break;
            case R.id.rl_time_grab_order:
                videoUrl = "https://help-video.example/timed_goods_order.mp4";
                break;
            default:
                break;
        }

        Intent intent = new Intent(HelpVideoListActivity.this, WebViewActivity.class);
        // The address is concatenated as is. For example, tapping rl_grab_single gives the detail
        // page address plus ?src=, then the grab_single video address, then &isWechat=2.
        intent.putExtra("web_view_url", "https://driver.example/#/VideoDetail?src=" + videoUrl + "&isWechat=2");
        // The extra names are plain strings, so they have to match the names the receiving screen
        // reads.
        intent.putExtra("web_view_title_color", true);
        // The title is read from resources at click time, so it follows the current locale.
        intent.putExtra("toolbar_title", getResources().getString(R.string.help_video));
        startActivity(intent);
    }

    /**
     * Left empty because every video address is a constant in onViewClicked.
     */
    @Override
    public void initData() {

    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        // The back arrow only finishes this screen. It is attached after super.addViewListener so
        // that any listener the base class sets up comes first.
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
