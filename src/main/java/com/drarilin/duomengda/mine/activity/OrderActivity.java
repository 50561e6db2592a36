/*
 * Shows the user's orders as seven tab pages, each an OrderFragment given an order-type code,
 * paged by a ViewPager linked to a TabLayout. initView builds the fragment list and initData adds
 * the titles and the adapter, so initView must run first or titleList is null. Both the toolbar's
 * navigation icon and the back key go to MainActivity with FLAG_ACTIVITY_CLEAR_TOP. The scan icon
 * checks camera permission. On the first request it shows a top popup beside the system prompt,
 * later refusals get a dialog leading to app settings, and once granted it opens the capture
 * screen. That screen's result comes back as JSON, is parsed into a CodeInfoResult and is passed
 * on to LoadDetailedInfoActivity.
 */
package com.drarilin.duomengda.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.enums.OrderTypeEnum;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.adapter.OrderFragmentAdapter;
import com.drarilin.duomengda.mine.bean.CodeInfoResult;
import com.drarilin.duomengda.mine.fragment.OrderFragment;
import com.drarilin.duomengda.ui.PermissionDialog;
import com.drarilin.duomengda.util.CommonUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.zxing.CustomCaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderActivity extends BaseActivity {

    /**
     * Tab titles, matched by position with fragmentList; both go to the adapter together.
     */
    private List<String> titleList;
    private List<OrderFragment> fragmentList;
    private static final String TAG = OrderActivity.class.getSimpleName();
    @BindView(R.id.tl_allOrder)
    TabLayout tlAllOrder;
    @BindView(R.id.vp_allOrder)
    ViewPager vpAllOrder;
    @BindView(R.id.toolbar_allOrder)
    Toolbar toolbarAllOrder;
    @BindView(R.id.iv_scamQrCode)
    ImageView ivScamQrCode;
    /**
     * Passed to requestPermissions; it holds only the camera permission.
     */
    private final String[] permissions = {Manifest.permission.CAMERA};
    /**
     * Request code that onRequestPermissionsResult matches to recognise the camera request.
     */
    private final int TAKE_PICTURE_PERMISSION_CODE = 1002;
    /**
     * Stays null until showPermissionPopupWindow first runs, which is why
     * hidePermissionPopupWindow checks for null.
     */
    private PopupWindow permissionPopupWindow;
    /**
     * Remembers whether the camera permission was already requested; this picks the
     * popup-plus-request path or the settings dialog.
     */
    private DmdPreference dmdPreference;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        // Created here because onViewClicked reads it on every scan tap.
        dmdPreference = new DmdPreference(this);
        setSupportActionBar(toolbarAllOrder);//设置toolbar为Activity的ActionBar
        // requireNonNull would throw if there were no action bar; the setSupportActionBar call
        // just above provides one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//显示返回键
        getSupportActionBar().setDisplayShowTitleEnabled(false);//隐藏标题
        toolbarAllOrder.setNavigationIcon(R.mipmap.navigation_icon);

        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();

        // The order of the adds sets each tab's position. Index 0 is the all tab, and the
        // page_flag_value extra selects by this index.
        OrderFragment allFragment = new OrderFragment();
        // Only this first fragment gets a null type instead of an OrderTypeEnum code.
        allFragment.setOrderType(null);
        fragmentList.add(allFragment);

        OrderFragment waitLoadFragment = new OrderFragment();
        waitLoadFragment.setOrderType(OrderTypeEnum.waitLoad.getCode());
        fragmentList.add(waitLoadFragment);

        OrderFragment waitFetchFragment = new OrderFragment();
        waitFetchFragment.setOrderType(OrderTypeEnum.waitFetch.getCode());
        fragmentList.add(waitFetchFragment);

        OrderFragment appAffirmLoadFragment = new OrderFragment();
        appAffirmLoadFragment.setOrderType(OrderTypeEnum.appAffirmLoad.getCode());
        fragmentList.add(appAffirmLoadFragment);

        OrderFragment waitUnloadFragment = new OrderFragment();
        waitUnloadFragment.setOrderType(OrderTypeEnum.waitUnload.getCode());
        fragmentList.add(waitUnloadFragment);

        OrderFragment finishFragment = new OrderFragment();
        finishFragment.setOrderType(OrderTypeEnum.finish.getCode());
        fragmentList.add(finishFragment);

        OrderFragment isPaymentFragment = new OrderFragment();
        isPaymentFragment.setOrderType(OrderTypeEnum.isPayment.getCode());
        fragmentList.add(isPaymentFragment);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it,
        // including this one, are closed instead of piling up.
        toolbarAllOrder.setNavigationOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }

    @Override
    public void initData() {

        // Seven titles for the seven fragments, by index; for example, index 1 "待确认" pairs with
        // the waitLoad fragment.
        titleList.add("全部");
        titleList.add("待确认");
        titleList.add("待提货");
        titleList.add("待装货");
        titleList.add("运输中");
        titleList.add("待结算");
        titleList.add("已支付");


        // setupWithViewPager on the adapter below rebuilds the tabs from the adapter's pages and
        // titles, so the final tab count follows the adapter.
        TabLayout tabLayout = tlAllOrder;
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        // The adapter shows fragmentList.get(i) under titleList.get(i) at page i.
        OrderFragmentAdapter orderFragmentAdapter = new OrderFragmentAdapter(getSupportFragmentManager(), titleList, fragmentList);
        vpAllOrder.setAdapter(orderFragmentAdapter);
        tlAllOrder.setupWithViewPager(vpAllOrder);

        //页面跳转区分不同页面
        int pageFlagValue = getIntent().getIntExtra("page_flag_value", 0);
        // A missing extra gives 0, the all tab; a value of 4 would open "运输中", the waitUnload
        // fragment.
        vpAllOrder.setCurrentItem(pageFlagValue);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, then MainActivity is brought up with CLEAR_TOP, as
        // the toolbar does.
        super.onBackPressed();
        Logger.e(TAG, "onBackPressed--");

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.iv_scamQrCode)
    public void onViewClicked(View view) {
        // The id check guards the handler, since it receives whichever View was clicked.
        if (view.getId() == R.id.iv_scamQrCode) {
            int permissionCheck = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA);
            //判断权限是否打开
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // The app name is wrapped in Chinese quote marks in front of the camera-title
                // string.
                String permissionTitle = "“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_camera_dialog_title);
                String permissionContent = getResources().getString(R.string.permission_camera_dialog_message);
                // The flag is saved before the request, so any later tap while still not granted
                // takes the settings-dialog branch below.
                if (!dmdPreference.hasRequestedCameraPermissions()) {
                    //第一次
                    dmdPreference.requestedCameraPermissions();

                    // The popup stays at the top while the system prompt is up;
                    // onRequestPermissionsResult hides it.
                    showPermissionPopupWindow(permissionTitle, permissionContent);

                    //请求权限
                    ActivityCompat.requestPermissions(this, permissions, TAKE_PICTURE_PERMISSION_CODE);
                } else {
                    // Asked before and still not granted: the dialog's confirm button opens this
                    // app's system settings page through CommonUtil.
                    PermissionDialog permissionDialog = new PermissionDialog(this);
                    permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(this));
                    permissionDialog.show();
                    permissionDialog.setTitle(permissionTitle);
                    permissionDialog.setContent(permissionContent);
                }
            } else {
                //已经有权限了
                startCaptureActivityForResult();
            }
        }
    }

    /**
     * Request code 1 is what onActivityResult checks to pick up the scan result.
     */
    private void startCaptureActivityForResult() {
        Intent intent = new Intent(this, CustomCaptureActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The popup is closed on every permission result, before the request code is even checked.
        hidePermissionPopupWindow();

        if (requestCode == TAKE_PICTURE_PERMISSION_CODE) {
            //判断是否允许权限，grantResults[0]为拒绝时跳转设置
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                CommonUtil.getAppDetailSettingIntent(this);
                Toast.makeText(this, "应用需要拍照权限才能拍照，请设置授权！", Toast.LENGTH_LONG).show();
            } else {
                startCaptureActivityForResult();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; a cancelled scan or another request does
        // nothing.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String resultStr = data.getStringExtra("SCAN_RESULT");
                try {
                    // SCAN_RESULT must be JSON shaped like CodeInfoResult; malformed text is
                    // caught below, so nothing opens.
                    CodeInfoResult codeInfoResult = new Gson().fromJson(resultStr, CodeInfoResult.class);
                    Intent intent = new Intent(this, LoadDetailedInfoActivity.class);
                    // putExtra has no plain Object overload, so CodeInfoResult must be
                    // Serializable or Parcelable for this to compile.
                    intent.putExtra("loadDetailedInfoFlag", codeInfoResult);
                    startActivity(intent);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //显示顶部的界面
    public void showPermissionPopupWindow(String permissionTitle, String permissionContent) {
        //第一步：自定义显示的布局
        //获取指定布局文件的view
        View contentView = LayoutInflater.from(this).inflate(R.layout.common_permission_dialog, null);
        //显示控件
        TextView textViewTitle = contentView.findViewById(R.id.dialog_permission_title);
        // The layout was inflated with no parent, so the popup window sets its size; only the
        // title and message views are filled here.
        textViewTitle.setText(permissionTitle);
        TextView textViewContent = contentView.findViewById(R.id.dialog_permission_message);
        textViewContent.setText(permissionContent);

        //第二步：制定窗口的大小
        permissionPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //第三步：给窗口设置焦点
        permissionPopupWindow.setFocusable(true);
        // Focusable plus outside-touchable lets a touch outside close the popup. It spans the full
        // width, wraps its height, and is shown centred at the top, offset 10 px down from the
        // decor view.
        permissionPopupWindow.setOutsideTouchable(true);
        //第四步：显示窗口
        permissionPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 10);
    }

    //关闭PopupWindow
    public void hidePermissionPopupWindow() {
        // Does nothing if the popup was never created or is already closed, so it is safe for
        // every permission result.
        if (permissionPopupWindow != null && permissionPopupWindow.isShowing()) {
            permissionPopupWindow.dismiss();
        }
    }
}
