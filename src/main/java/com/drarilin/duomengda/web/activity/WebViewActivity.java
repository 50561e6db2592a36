/*
 * Hosts a web page in a WebView, with its URL, title, toolbar look, brightness and loading dialog
 * set by Intent extras, and exposes an AndroidInterface to the page's JavaScript. When the page
 * asks for a file, the chrome client is handed a SetImageDialog whose gallery and camera choices
 * run chooseImage or takePicture. Each checks runtime permissions: the first time it shows an
 * explanation popup and asks the system, and on later refusals it shows a PermissionDialog that
 * leads to app settings. Once the permissions are granted it starts the picker or camera, and
 * onActivityResult passes the chosen Uri back through the upload callbacks the chrome client
 * holds. Cancel and refusal paths call answerNoFile so the page's request is answered. onCreate
 * must bind views, read extras and set up the WebView before initData loads the URL.
 */
package com.drarilin.duomengda.web.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.common.Constants;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.AndroidInterface;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.ui.PermissionDialog;
import com.drarilin.duomengda.ui.SetImageDialog;
import com.drarilin.duomengda.ui.WebLoadingDialog;
import com.drarilin.duomengda.util.CommonUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.FileUtils;
import com.drarilin.duomengda.web.CustomWebChromeClient;
import com.drarilin.duomengda.web.CustomWebViewClient;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WebViewActivity extends AppCompatActivity {

  @BindView(R.id.toolbar_web_view)
  Toolbar toolbar;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_map)
  ImageView ivMap;

  /**
   * When the extra is missing or empty it falls back to "native", so the page always finds the
   * bridge under some name.
   */
  private String interfaceName; //javascript接口名称
  private String url; //browser url
  /**
   * Kept so onDestroy knows whether to clear the keep-screen-on flag and hand brightness back to
   * the system.
   */
  private boolean isSetBrightness; //是否设置Window亮度
  /**
   * Holds the page's pending upload callbacks; onActivityResult and answerNoFile read them from
   * here rather than owning them.
   */
  private CustomWebChromeClient customWebChromeClient;

  @BindView(R.id.web_view)
  WebView webView;
  private File mFile;
  /**
   * FileProvider Uri of the camera output file; onActivityResultAboveL answers with it when the
   * camera returns no Uri of its own.
   */
  private Uri imageUri;
  /**
   * onActivityResult dispatches on these two codes and on Constants.FILE_CHOOSER_RESULT_CODE, so
   * the three values must stay distinct.
   */
  private static final int TAKE_PICTURE_REQUEST = 100;
  private static final int CHOOSE_IMAGE_REQUEST = 120;
  /**
   * Checked in onRequestPermissionsResult to decide whether to retry takePicture or chooseImage.
   */
  private final int TAKE_PICTURE_PERMISSION_CODE = 1002;
  private final int CHOOSE_IMAGE_PERMISSION_CODE = 1003;
  /**
   * Forwarded unchanged into the map URL; getStringExtra replaces the empty defaults with null
   * when the extras are absent.
   */
  private String longitude = "";
  private String latitude = "";
  /**
   * 0 when the extra is absent; only OIL_STATION and GAS_STATION give the map page a title.
   */
  private int type;
  private static final int OIL_STATION = 1;
  private static final int GAS_STATION = 2;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Locks the page to portrait before the layout is inflated.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(getPageLayoutId());
    // Must run before initView, which reads toolbar, tvTitle, ivMap and webView.
    ButterKnife.bind(this);
    initView();
    initData();
    addViewListener();
  }

  private int getPageLayoutId() {
    return R.layout.activity_x5_web_view;
  }

  private void addViewListener() {
    // Sets the same handler initView sets when the toolbar is shown, but does so whether or not
    // the toolbar is visible.
    toolbar.setNavigationOnClickListener(v -> onFinish());
  }

  private void initView() {
    setSupportActionBar(toolbar);
    // setSupportActionBar has just installed the toolbar, so the action bar is present here.
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    String toolbarTitle = getIntent().getStringExtra("toolbar_title");
    if (!TextUtils.isEmpty(toolbarTitle)) {
      tvTitle.setText(toolbarTitle);
    }
    interfaceName = getIntent().getStringExtra("interface_name");
    if (TextUtils.isEmpty(interfaceName)) {
      interfaceName = "native";
    }
    // May be null if the extra is missing; initData passes it straight to loadUrl.
    url = getIntent().getStringExtra("web_view_url");

    if (getIntent().getBooleanExtra("is_show_iv_map", false)) {
      ivMap.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the icon's space in the toolbar layout.
      ivMap.setVisibility(View.INVISIBLE);
    }
    longitude = getIntent().getStringExtra("longitude");
    latitude = getIntent().getStringExtra("latitude");
    type = getIntent().getIntExtra("type", 0);

    // Defaults to showing the toolbar; GONE removes it from the layout entirely.
    if (getIntent().getBooleanExtra("is_show_action_bar", true)) {
      toolbar.setVisibility(View.VISIBLE);
      toolbar.setNavigationOnClickListener(v -> onFinish());
    } else {
      toolbar.setVisibility(View.GONE);
    }
    // Picks the coloured toolbar style; onViewClicked always asks for it when opening the map
    // page.
    if (getIntent().getBooleanExtra("web_view_title_color", false)) {
      toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
      tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
      toolbar.setNavigationIcon(R.mipmap.navigation_white_icon);
      Window window = getWindow();
      //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      //设置状态栏颜色
      window.setStatusBarColor(getResources().getColor(R.color.main_color));
    } else {
      toolbar.setNavigationIcon(R.mipmap.navigation_icon);
      tvTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    isSetBrightness = getIntent().getBooleanExtra("is_set_brightness", false);
    if (isSetBrightness) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      // 1 is full brightness; onDestroy undoes it with -1.
      setWindowBrightness(1);
    }
    // Must be read before initWebView: when false, webLoadingDialog stays null and both web
    // clients receive null.
    isShowLoadingDialog = getIntent().getBooleanExtra("is_show_loading_dialog", true);
    initWebView();
  }


  /**
   * Opens the nearby-station map as a new instance of this activity. With longitude "116.4",
   * latitude "39.9", userId 7 and type 1, it loads baseUrl +
   * "/#/RefuelingMap?longitude=116.4&latitude=39.9&userId=7&type=1&isWechat=2" titled "附近油站".
   * Without stored user info, userId becomes the text "null". The new instance gets no map-icon or
   * type extra, so its own icon is hidden.
   */
  @OnClick(R.id.iv_map)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_map: {
        UserInfo info = new DmdPreference(WebViewActivity.this).getUserInfo();
        Long userId = info != null ? info.getUserId() : null;
        String baseUrl = "https://driver.example";
        String webViewUrl = baseUrl + "/#/RefuelingMap?longitude=" + longitude + "&latitude=" + latitude + "&userId=" + userId + "&type="
                + type + "&isWechat=2";
        Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
        intent.putExtra("web_view_url", webViewUrl);
        if (type == OIL_STATION) {
          intent.putExtra("toolbar_title", "附近油站");
        } else if (type == GAS_STATION) {
          intent.putExtra("toolbar_title", "附近气站");
        }
        intent.putExtra("web_view_title_color", true);
        startActivity(intent);
        break;
      }
      default:
        break;
    }
  }

  private boolean isShowLoadingDialog;
  private WebLoadingDialog webLoadingDialog;
  /**
   * Single-Uri upload callback; onActivityResult re-reads it from the chrome client for the
   * picture and gallery requests, and answers and clears it once.
   */
  private ValueCallback<Uri> mUploadMessage;
  /**
   * Uri-array upload callback, handled the same way; answerNoFile clears the chrome client's copy.
   */
  private ValueCallback<Uri[]> mUploadCallbackAboveL;

  private void initWebView() {
    if (isShowLoadingDialog) {
      webLoadingDialog = new WebLoadingDialog(this);
    }
    //上传图像
    SetImageDialog mSetImageDialog = new SetImageDialog(WebViewActivity.this);
    // Both dialog choices first go through permission checks and only then start the camera or
    // picker.
    mSetImageDialog.setOnSetImageListener(new SetImageDialog.OnSetImageListener() {
      @Override
      public void onChooseImage() {
        chooseImage();
      }

      @Override
      public void onTakeImage() {
        takePicture();
      }
    });
    // Cancelling the dialog answers the page with no file instead of leaving its request open.
    mSetImageDialog.setOnCancelListener(dialog -> answerNoFile());
    // Both clients share the same loading dialog, which is null when the loading extra is false.
    webView.setWebViewClient(new CustomWebViewClient(this, webLoadingDialog));
    customWebChromeClient = new CustomWebChromeClient(webLoadingDialog, mSetImageDialog);
    webView.setWebChromeClient(customWebChromeClient);
    webView.setHorizontalScrollBarEnabled(false);
    webView.setVerticalScrollBarEnabled(false);
    WebSettings settings = webView.getSettings();
    settings.setMediaPlaybackRequiresUserGesture(true);
    settings.setJavaScriptEnabled(true);
    settings.setPluginState(WebSettings.PluginState.ON);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    settings.setAllowFileAccess(true);
    settings.setBuiltInZoomControls(true);
    settings.setDomStorageEnabled(true);
    settings.setSupportZoom(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setLoadsImagesAutomatically(true);
    settings.setDefaultTextEncodingName("utf-8");
    settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    settings.setDatabaseEnabled(true);
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

    try {
      // The static method is called reflectively with a null receiver. It turns on remote
      // debugging only when the app is built debuggable, and any failure is printed and ignored.
      Class<?> clazz = Class.forName("android.webkit.WebView");
      Method method = clazz.getMethod("setWebContentsDebuggingEnabled", Boolean.TYPE);
      method.setAccessible(true);
      method.invoke(null, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    } catch (Exception e) {
      e.printStackTrace();
    }

    AndroidInterface androidInterface = new AndroidInterface(this);
    // Added here, before initData calls loadUrl, so the bridge is present on the page's first
    // load.
    webView.addJavascriptInterface(androidInterface, interfaceName);
  }

  private void initData() {
    webView.loadUrl(url);
  }

  /**
   * Posts to the UI thread, so callers on other threads may use it; null or empty titles leave the
   * current title unchanged.
   */
  public void updateTitle(String title) {
    if (!TextUtils.isEmpty(title)) {
      runOnUiThread(() -> {
        tvTitle.setText(title);
      });
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (webView != null) {
      webView.onResume();
      // resumeTimers applies to all WebViews in the process, not only this one.
      webView.resumeTimers();
    }
  }

  /**
   * 修改屏幕亮度
   *
   * @param brightness (0-1.0f，-1 恢复默认)
   */
  private void setWindowBrightness(float brightness) {
    // Pass 1 for full brightness or -1 to return to the system setting; the change affects only
    // this window.
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.screenBrightness = brightness;
    window.setAttributes(lp);
  }

  /**
   * Shared by chooseImage and takePicture: cleared at the start of each and filled with only the
   * permissions not yet granted, which is exactly what gets requested.
   */
  private final List<String> cameraOrStoragePermissions = new ArrayList<>();

  private void chooseImage() {
    //检查权限
    cameraOrStoragePermissions.clear();
    // From API 33, READ_MEDIA_IMAGES replaces the two storage permissions checked on older
    // systems.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
        cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
      }
    } else {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      }

      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
      }
    }
    if (!cameraOrStoragePermissions.isEmpty()) {
      String title = getResources().getString(R.string.permission_sd_dialog_title);
      String content = "用于通过“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_sd_dialog_message);
      DmdPreference pre = new DmdPreference(this);
      // The first refusal is remembered in preferences; after that the system dialog is not
      // requested again and the settings dialog is shown instead.
      boolean alreadyRequestPermission = pre.hasRequestedSdPermissions();
      if (!alreadyRequestPermission) {
        pre.requestedSdPermissions();
        showPermissionPopupWindow(title, content);
        // The popup stays up until onRequestPermissionsResult hides it; a grant re-enters
        // chooseImage, which now finds nothing missing and opens the picker.
        requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), CHOOSE_IMAGE_PERMISSION_CODE);
      } else {
        PermissionDialog permissionDialog = new PermissionDialog(this);
        permissionDialog.setOnDismissListener(dialog -> answerNoFile());
        permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(WebViewActivity.this));
        permissionDialog.show();
        permissionDialog.setTitle(title);
        permissionDialog.setContent(content);
      }
    } else {
      // The gallery result comes back under CHOOSE_IMAGE_REQUEST.
      Intent intent = new Intent(Intent.ACTION_PICK, null);
      intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
      startActivityForResult(intent, CHOOSE_IMAGE_REQUEST);
    }
  }

  /**
   * Needs the camera plus storage or media permission, and picks its prompt by whether the camera
   * is missing. For example, on API 33 with the camera granted but READ_MEDIA_IMAGES missing, the
   * list is [READ_MEDIA_IMAGES], so the storage prompt and the storage flag are used. That flag is
   * shared with chooseImage, so an earlier gallery request counts as already asked.
   */
  private void takePicture() {
    cameraOrStoragePermissions.clear();
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      cameraOrStoragePermissions.add(Manifest.permission.CAMERA);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
        cameraOrStoragePermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
      }
    } else {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        cameraOrStoragePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      }

      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        cameraOrStoragePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
      }
    }

    if (!cameraOrStoragePermissions.isEmpty()) {
      DmdPreference pre = new DmdPreference(this);

      if (!cameraOrStoragePermissions.contains(Manifest.permission.CAMERA)) {
        String title = getResources().getString(R.string.permission_sd_dialog_title);
        String content = "用于通过“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_sd_dialog_message);
        boolean alreadyRequestPermission = pre.hasRequestedSdPermissions();
        if (!alreadyRequestPermission) {
          pre.requestedSdPermissions();
          showPermissionPopupWindow(title, content);
          requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), TAKE_PICTURE_PERMISSION_CODE);
        } else {
          PermissionDialog permissionDialog = new PermissionDialog(this);
          permissionDialog.setOnDismissListener(dialog -> answerNoFile());
          permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(WebViewActivity.this));
          permissionDialog.show();
          permissionDialog.setTitle(title);
          permissionDialog.setContent(content);
        }
      } else {
        // The camera prompt keeps its own "already asked" flag, separate from the storage-only
        // one.
        String title = getResources().getString(R.string.permission_camera_sd_dialog_title);
        String content = "设备文件读取用于通过“" + getString(R.string.app_name) + "”" + getResources().getString(R.string.permission_camera_sd_dialog_message);
        boolean alreadyRequestCameraSdPermission = pre.hasRequestedCameraSdPermissions();
        if (!alreadyRequestCameraSdPermission) {
          pre.requestedCameraSdPermissions();
          showPermissionPopupWindow(title, content);
          requestPermissions(cameraOrStoragePermissions.toArray(new String[0]), TAKE_PICTURE_PERMISSION_CODE);
        } else {
          PermissionDialog permissionDialog = new PermissionDialog(this);
          permissionDialog.setOnDismissListener(dialog -> answerNoFile());
          permissionDialog.setOnSureClickListener(() -> CommonUtil.getAppDetailSettingIntent(WebViewActivity.this));
          permissionDialog.show();
          permissionDialog.setTitle(title);
          permissionDialog.setContent(content);
        }
      }
    } else {
      Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      // The photo goes into the app's private files dir and is exposed through the FileProvider
      // authority. The read-grant flag lets the camera app use that Uri.
      mFile = FileUtils.createImageFile(getFilesDir());
      imageUri = FileProvider.getUriForFile(WebViewActivity.this, "com.drarilin.duomengda.provider", mFile);
      takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
      startActivityForResult(takePictureIntent, TAKE_PICTURE_REQUEST);
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Each branch fetches the callbacks from the chrome client, returns early if the page has
    // none, and clears the local reference after answering.
    if (requestCode == TAKE_PICTURE_REQUEST) {
      mUploadCallbackAboveL = customWebChromeClient.getUploadCallbackAboveL();
      mUploadMessage = customWebChromeClient.getUploadMessage();
      if (mUploadMessage == null && mUploadCallbackAboveL == null) {
        return;
      }
      // Non-null only for RESULT_OK with a returned intent; a camera writing to EXTRA_OUTPUT may
      // return no intent, which the array path handles through imageUri.
      Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
      if (mUploadCallbackAboveL != null) {
        // OK and CANCELED both go to onActivityResultAboveL, which sends a Uri array or null; any
        // other result code is answered with null directly.
        if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
          onActivityResultAboveL(requestCode, resultCode, intent);
        } else {
          mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
      } else if (mUploadMessage != null) {
        if (resultCode == Activity.RESULT_OK) {
          mUploadMessage.onReceiveValue(result);
        } else {
          mUploadMessage.onReceiveValue(null);
        }
        mUploadMessage = null;
      }
    } else if (requestCode == CHOOSE_IMAGE_REQUEST) {
      mUploadCallbackAboveL = customWebChromeClient.getUploadCallbackAboveL();
      mUploadMessage = customWebChromeClient.getUploadMessage();
      if (mUploadMessage == null && mUploadCallbackAboveL == null) {
        return;
      }
      Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
      if (mUploadCallbackAboveL != null) {
        if (resultCode == Activity.RESULT_OK) {
          // A picked image is wrapped as a one-element array for the array-style callback.
          mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
        } else {
          mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
      } else if (mUploadMessage != null) {
        if (resultCode == Activity.RESULT_OK) {
          mUploadMessage.onReceiveValue(result);
        } else {
          mUploadMessage.onReceiveValue(null);
        }
        mUploadMessage = null;
      }
    } else if (requestCode == Constants.FILE_CHOOSER_RESULT_CODE) {
      if (mUploadMessage == null && mUploadCallbackAboveL == null) {
        return;
      }
      Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
      if (mUploadCallbackAboveL != null) {
        onActivityResultAboveL(requestCode, resultCode, intent);
      } else if (mUploadMessage != null) {
        mUploadMessage.onReceiveValue(result);
        mUploadMessage = null;
      }
    }
  }

  /**
   * Acts only for TAKE_PICTURE_REQUEST. On OK it takes the clip items, then lets a data string
   * replace them, and falls back to imageUri. For example, two clip items and no data string give
   * two Uris, while a data string always gives a single Uri. Any other result leaves results null,
   * telling the page no file was chosen.
   */
  private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
    if (requestCode != TAKE_PICTURE_REQUEST || mUploadCallbackAboveL == null) {
      return;
    }
    Uri[] results = null;
    if (resultCode == Activity.RESULT_OK) {
      if (intent == null) {
        results = new Uri[]{imageUri};
      } else {
        String dataString = intent.getDataString();
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
          results = new Uri[clipData.getItemCount()];
          for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            results[i] = item.getUri();
          }
        }

        if (dataString != null) {
          results = new Uri[]{Uri.parse(dataString)};
        }
      }
      if (results == null) {
        results = new Uri[]{imageUri};
      }
    }
    mUploadCallbackAboveL.onReceiveValue(results);
  }

  /** Answers the page's file request with nothing, as onShowFileChooser promises, so its file input opens again. */
  private void answerNoFile() {
    // Clearing the chrome client's reference after answering means a later cancel or refusal finds
    // null and does not answer the same request twice.
    if (customWebChromeClient.getUploadCallbackAboveL() != null) {
      customWebChromeClient.getUploadCallbackAboveL().onReceiveValue(null);
      customWebChromeClient.setmUploadCallbackAboveL(null);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Hides the explanation popup shown before the request, whether the permission was granted or
    // not.
    hidePermissionPopupWindow();
    if (requestCode == CHOOSE_IMAGE_PERMISSION_CODE) {
      // Only the first result is checked. A retry re-checks every permission: with camera granted
      // but storage denied, takePicture finds storage still missing and, since the flag is now
      // set, shows the settings dialog.
      if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        chooseImage();
      } else {
        Toast.makeText(this, "应用需要访问相册的权限，请设置授权！", Toast.LENGTH_LONG).show();
        answerNoFile();
      }
    } else if (requestCode == TAKE_PICTURE_PERMISSION_CODE) {
      if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        takePicture();
      } else {
        Toast.makeText(this, "应用需要拍照权限及存储权限才能拍照，请设置授权！", Toast.LENGTH_LONG).show();
        answerNoFile();
      }
    }
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back steps through the page's own history first and closes the activity only when there is
    // none.
    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onPause() {
    if (webView != null) {
      // The WebView is paused before the activity's own onPause.
      webView.onPause();
    }
    super.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  /**
   * Used by the toolbar's up arrow; it behaves like the back key.
   */
  protected void onFinish() {
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
    } else {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    // The loading dialog is dismissed before the activity's window goes away.
    if (webLoadingDialog != null && webLoadingDialog.isShowing()) {
      webLoadingDialog.dismiss();
    }
    if (isSetBrightness) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      setWindowBrightness(-1);
    }
    if (webView != null) {
      // The WebView is blanked and its history cleared, then it is detached from its parent before
      // destroy. Setting it to null makes the null checks in onResume, onPause and onFinish skip
      // it.
      webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
      webView.clearHistory();
      ((ViewGroup) webView.getParent()).removeView(webView);
      webView.destroy();
      webView = null;
    }
    super.onDestroy();
  }

  /**
   * Replaced on each show, so hidePermissionPopupWindow can dismiss only the latest popup.
   */
  private PopupWindow permissionPopupWindow = null;

  /**
   * Shown full width at the top of the window, 10 px down, next to the system permission dialog.
   * Focusable with outside touch enabled, so a tap outside dismisses it.
   */
  public void showPermissionPopupWindow(String title, String content) {
    View view = LayoutInflater.from(this).inflate(R.layout.common_permission_dialog, null);
    TextView dialogTitle = view.findViewById(R.id.dialog_permission_title);
    dialogTitle.setText(title);
    TextView dialogContent = view.findViewById(R.id.dialog_permission_message);
    dialogContent.setText(content);
    permissionPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    permissionPopupWindow.setFocusable(true);
    permissionPopupWindow.setOutsideTouchable(true);
    permissionPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 10);
  }

  public void hidePermissionPopupWindow() {
    if (permissionPopupWindow != null && permissionPopupWindow.isShowing()) {
      permissionPopupWindow.dismiss();
    }
  }
}
