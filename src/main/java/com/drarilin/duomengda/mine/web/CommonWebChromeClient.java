/*
 * Shows a loading dialog while pages load and answers HTML file inputs with a compressed image
 * taken by the camera or picked from the gallery. onShowFileChooser stores the page's callback,
 * then opens the camera for capture-enabled inputs or an image chooser otherwise, asking for
 * runtime permissions first when any is missing. The hosting activity has to forward
 * onRequestPermissionsResult and onActivityResult here, because permission and activity results
 * reach only the activity. The chosen image is compressed with Luban, wrapped as a URI and handed
 * to the stored callback, which is then cleared; uploadMessageAboveL, mCameraUri and photoFile
 * carry state between these calls.
 */
package com.drarilin.duomengda.mine.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.drarilin.duomengda.common.Constants;
import com.drarilin.duomengda.ui.WebLoadingDialog;
import com.drarilin.duomengda.util.FileUtils;
import com.drarilin.duomengda.util.PhotoUtils;

import java.io.File;
import java.io.IOException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CommonWebChromeClient extends WebChromeClient {

    /**
     * Fixed at construction; on Android Q and above the camera writes to a URI from
     * FileUtils.createImageUri instead of to a file in photoFile.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Activity request code for the capture intent; gallery picks come back under
     * Constants.FILE_CHOOSER_RESULT_CODE instead.
     */
    private static final int CAMERA_REQUEST_CODE = 0x10;
    /**
     * Request codes must differ from each other and from CAMERA_REQUEST_CODE and
     * FILE_CHOOSER_RESULT_CODE, since all come back through the same activity callbacks.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x2711;
    /**
     * One above the camera permission code, so onRequestPermissionsResult can tell the two
     * requests apart.
     */
    private static final int FILE_PERMISSIONS_REQUEST_CODE = CAMERA_PERMISSIONS_REQUEST_CODE + 1;

    /**
     * Output target of the last capture; onActivityResult reads it back because the camera writes
     * to it rather than returning data.
     */
    private Uri mCameraUri;
    /**
     * Pending callback of the current file input, set in onShowFileChooser and cleared by most
     * paths once answered.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ValueCallback<Uri> uploadMessage;
    Activity activity;
    private final WebLoadingDialog webLoadingDialog;

    /**
     * File created for pre-Q captures; addImageByUri compresses this file when the path lookup
     * gives "null".
     */
    File photoFile = null;

    public CommonWebChromeClient(Activity activity, WebLoadingDialog webLoadingDialog) {
        this.activity = activity;
        this.webLoadingDialog = webLoadingDialog;
    }

    /**
     * Any progress below 100 shows the dialog and 100 dismisses it; the isShowing checks keep
     * repeated progress events from showing or dismissing twice, and a null dialog is skipped.
     */
    public void onProgressChanged(WebView view, int progress) {

        if (progress == 100) {
            if (null != webLoadingDialog && webLoadingDialog.isShowing()) {
                webLoadingDialog.dismiss();
            }
        } else {
            if (null != webLoadingDialog && !webLoadingDialog.isShowing()) {
                webLoadingDialog.show();
            }
        }

        super.onProgressChanged(view, progress);
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Stored before any permission check because the answer may come much later, from
        // onRequestPermissionsResult or onActivityResult.
        uploadMessageAboveL = filePathCallback;
        // Capture needs the camera plus both storage permissions, while the picker needs only the
        // two storage ones.
        if (fileChooserParams.isCaptureEnabled()) {
            //  <input type="file" accept="image/*" capture="camera"/>  只打开相机
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //已经拥有权限
                openCamera();
            } else {
                // The request returns at once; the result arrives in the activity, which must pass
                // it to onRequestPermissionsResult here.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        CAMERA_PERMISSIONS_REQUEST_CODE);
            }
        } else {
            //<input type="file" accept="image/*"/> 打开文件
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //已经拥有权限
                openImageChooserActivity();
            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        FILE_PERMISSIONS_REQUEST_CODE);
            }
        }
        // Returning true tells WebView this client will answer filePathCallback, so the page waits
        // until that happens.
        return true;
    }

    //根据申请权限结果决定去执行什么操作
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only grantResults[0] is checked, which is the first permission asked for: CAMERA for the
        // camera request, READ_EXTERNAL_STORAGE for the file request.
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            //相机申请权限返回
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                // Answering null on denial ends the page's pending file input instead of leaving
                // it waiting.
                uploadMessageAboveL.onReceiveValue(null);
                Toast.makeText(activity, "请允许打开相机！！", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == FILE_PERMISSIONS_REQUEST_CODE) {
            //文件读写申请权限返回
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImageChooserActivity();
            } else {
                uploadMessageAboveL.onReceiveValue(null);
                Toast.makeText(activity, "请允许文件操作！！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //打开相机
    private void openCamera() {
        // imageUri stays null when no app handles the capture intent or the image file cannot be
        // created, which leads to answerWithNull at the end.
        Uri imageUri = null;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
            if (isAndroidQ) {
                imageUri = FileUtils.createImageUri(activity);
            } else {
                try {
                    // A creation failure is caught and leaves photoFile null, so no URI is built
                    // and the input is answered with null.
                    photoFile = FileUtils.createImageFile(activity);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    photoFile = null;
                }
                if (photoFile != null) {
                    //为了兼容处理，SDK 24之前照常使用，而 SDK 24之后则需要使用FileProvider共享文件信息。
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // From Android N on, file URIs cannot be handed to another app, so the
                        // file is shared through a FileProvider whose authority must match the one
                        // the app declares.
                        imageUri = FileProvider.getUriForFile(activity, "com.drarilin.duomengda.provider", photoFile);
                    } else {
                        imageUri = Uri.fromFile(photoFile);
                    }
                }
            }
            mCameraUri = imageUri;
            if (mCameraUri != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Lets the camera app read the content URI it has been given.
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera saves the full image to mCameraUri rather than
                // returning it in the result intent.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
                activity.startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
            }
        }
        if (imageUri == null) {
            answerWithNull();
        }
    }

    /**
     * Answers the pending input with null and clears it; a second call does nothing, since the
     * field is null by then.
     */
    private void answerWithNull() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    //打开相册
    private void openImageChooserActivity() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the pick to image content that can be
        // opened as a stream, and the chooser wrapper lets the user pick the app.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        activity.startActivityForResult(chooserIntent, Constants.FILE_CHOOSER_RESULT_CODE);
    }

    //回调
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are routed by request code; a cancel on either known code answers null and
        // clears the callback.
        if (requestCode == Constants.FILE_CHOOSER_RESULT_CODE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            } else {
                Uri uri = intent.getData();
                addImageByUri(uri);
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            } else {
                // The capture result intent is not read, because the image was written to
                // mCameraUri.
                addImageByUri(mCameraUri);
            }
        } else {
            // Any other request code clears whichever callback is pending with a null answer.
            if (null != uploadMessage) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;

            } else if (null != uploadMessageAboveL) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }
    }

    private void addImageByUri(Uri uri) {

        // PhotoUtils.getPath maps the URI to a file path; the camera branch below is chosen when
        // it returns the string "null".
        String path = PhotoUtils.getPath(activity, uri);

        String targetPath = FileUtils.getImageCompressPath(activity);

        if ("null".equals(path)) {  //是拍照图片，用 photoFile
            // Luban keeps images under 1024 KB as they are and compresses larger ones into
            // targetPath before reporting the resulting file.
            Luban.with(activity)
                    .load(photoFile)
                    .ignoreBy(1024)
                    .setTargetDir(targetPath)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            Uri imageUri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // The compressed file is wrapped the same way as the capture
                                // target: FileProvider from N on, a file URI before.
                                imageUri = FileProvider.getUriForFile(activity, "com.drarilin.duomengda.provider", file);
                            } else {
                                imageUri = Uri.fromFile(file);
                            }

                            // Delivered as a one-element array and then cleared, so the same
                            // callback is not answered again from here.
                            if (uploadMessageAboveL != null) {
                                Uri[] uris = new Uri[1];
                                uris[0] = imageUri;
                                uploadMessageAboveL.onReceiveValue(uris);
                                uploadMessageAboveL = null;
                            } else if (uploadMessage != null) {
                                uploadMessage.onReceiveValue(imageUri);
                                uploadMessage = null;
                            } else {
                                uploadMessage = null;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression failure still answers the input, with null.
                            e.printStackTrace();
                            answerWithNull();
                        }
                    }).launch();
        } else {
            // Same compression and delivery as the camera branch, but reading the picked image's
            // resolved path.
            Luban.with(activity)
                    .load(path)
                    .ignoreBy(1024)
                    .setTargetDir(targetPath)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            Uri imageUri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(activity, "com.drarilin.duomengda.provider", file);
                            } else {
                                imageUri = Uri.fromFile(file);
                            }

                            // Same delivery as the camera branch: one URI in an array, then the
                            // callback is cleared.
                            if (uploadMessageAboveL != null) {
                                Uri[] uris = new Uri[1];
                                uris[0] = imageUri;
                                uploadMessageAboveL.onReceiveValue(uris);
                                uploadMessageAboveL = null;
                            } else if (uploadMessage != null) {
                                uploadMessage.onReceiveValue(imageUri);
                                uploadMessage = null;
                            } else {
                                uploadMessage = null;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            answerWithNull();
                        }
                    }).launch();
        }
    }
}
