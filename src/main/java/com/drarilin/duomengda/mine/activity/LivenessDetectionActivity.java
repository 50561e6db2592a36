/*
 * Records a front-camera video while prompting the user through a list of actions, uploads the
 * video, and submits it for liveness checking. When the texture view's surface becomes available,
 * startRecord opens the camera, starts MediaRecorder and runs a CountDownTimer that gives each
 * action ACTION_MILLIS; the timer's onFinish calls stopRecord, which releases the camera and hands
 * the file to COSClient. Upload callbacks are moved onto the UI thread, and on success the action
 * codes and video URL go to the presenter, which answers through setLivenessDetectionSuccess or
 * setLivenessDetectionFailed. camera, mediaRecorder and countDownTimer are shared state that
 * releaseCamera, the surface callbacks and onDestroy clean up.
 */
package com.drarilin.duomengda.mine.activity;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.cos.COSClient;
import com.drarilin.duomengda.enums.LivenessDetectionMotionEnum;
import com.drarilin.duomengda.mine.bean.PlatformLivenessDetectionAction;
import com.drarilin.duomengda.mine.presenter.LivenessDetectionPresenter;
import com.drarilin.duomengda.mine.presenter.impl.LivenessDetectionPresenterImpl;
import com.drarilin.duomengda.mine.view.LivenessDetectionView;
import com.drarilin.duomengda.ui.CountDownView;
import com.drarilin.duomengda.ui.RoundTextureView;
import com.drarilin.duomengda.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 活体检测：前置摄像头录制用户依次完成的动作，上传视频后提交检测
 */
public class LivenessDetectionActivity extends BaseActivity implements LivenessDetectionView,
        COSClient.OnUploadCOSListener, TextureView.SurfaceTextureListener {
    private static final String TAG = "LivenessDetectionActivity";
    /**
     * Time allowed for each action; the recording length is this times the number of actions, for
     * example 3 actions give 9000 ms.
     */
    private static final long ACTION_MILLIS = 3000;

    @BindView(R.id.texture)
    RoundTextureView mTextureView;
    @BindView(R.id.tv_cancel_liveness_detection)
    TextView tvCancelLivenessDetection;
    @BindView(R.id.count_down)
    CountDownView countDownView;
    @BindView(R.id.ll_record_video)
    LinearLayout llRecordVideo;
    @BindView(R.id.ll_certification)
    LinearLayout llCertification;
    @BindView(R.id.ll_certification_success)
    LinearLayout llCertificationSuccess;
    @BindView(R.id.ll_certification_failed)
    LinearLayout llCertificationFailed;
    @BindView(R.id.tv_re_certification)
    TextView tvReCertification;
    @BindView(R.id.tv_certification_failed_msg)
    TextView tvCertificationFailedMsg;
    @BindView(R.id.tv_action)
    TextView tvAction;

    /**
     * Read with a default of 0, and also part of the video file name, so each attempt for the same
     * user writes to the same path.
     */
    private Long userId;
    /**
     * May be null if the intent lacks the extra; startRecord checks for this before using the
     * camera. Its order sets both the prompt order and the order of the codes submitted.
     */
    private ArrayList<PlatformLivenessDetectionAction> actions;
    private LivenessDetectionPresenter livenessDetectionPresenter;
    private COSClient cosClient;
    /**
     * Set when the preview surface becomes available and nulled when it is destroyed; a retry
     * records onto whatever surface is held here.
     */
    private SurfaceTexture surfaceTexture;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private CountDownTimer countDownTimer;
    private File videoFile;

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_liveness_detection_video;
    }

    @Override
    public void initView() {
        // Recording is not started here: it begins in onSurfaceTextureAvailable, because the
        // camera needs a surface to preview onto.
        mTextureView.setSurfaceTextureListener(this);
    }

    @Override
    public void initData() {
        userId = getIntent().getLongExtra("user_id", 0);
        actions = getIntent().getParcelableArrayListExtra("action_list");
        livenessDetectionPresenter = new LivenessDetectionPresenterImpl(this);
        cosClient = new COSClient(this);
    }

    @OnClick({R.id.tv_cancel_liveness_detection, R.id.tv_re_certification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_liveness_detection:
                finish();
                break;
            // A retry hides the failure panel and records again; the previous file is overwritten
            // because its path depends only on userId.
            case R.id.tv_re_certification:
                llCertificationFailed.setVisibility(View.GONE);
                llRecordVideo.setVisibility(View.VISIBLE);
                startRecord();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        startRecord();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // The timer is cancelled before the camera is released so that onTick and onFinish cannot
        // run against a released recorder.
        surfaceTexture = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        releaseCamera();
        // Returning true tells the TextureView it may release the surface texture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }

    /**
     * 打开前置摄像头预览并录制，每个动作提示ACTION_MILLIS毫秒
     */
    private void startRecord() {
        // The action list is checked before the camera is opened, so a missing or empty list fails
        // without acquiring the hardware.
        if (actions == null || actions.isEmpty()) {
            setLivenessDetectionFailed("动作参数不存在");
            return;
        }
        try {
            camera = Camera.open(getFrontCameraId());
            // Rotates only the on-screen preview by 90 degrees for portrait; the recorded file
            // gets its rotation from setOrientationHint.
            camera.setDisplayOrientation(90);
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
            // The camera must be previewing and unlocked before MediaRecorder.setCamera, so the
            // recorder can take it over.
            camera.unlock();
            videoFile = new File(getFilesDir(), "liveness_" + userId + ".mp4");
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            // MediaRecorder requires sources before the output format, and the format before the
            // encoders and output file; prepare and then start must come last, so reordering these
            // calls throws an IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Stores a 270-degree rotation hint in the MP4 metadata, which players apply when
            // showing the front-camera footage.
            mediaRecorder.setOrientationHint(270);
            mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            // Any failure from opening the camera through start lands here; releaseCamera frees
            // whatever was already acquired, and the timer is never started.
            Logger.e(TAG, "startRecord:" + e.getMessage());
            releaseCamera();
            setLivenessDetectionFailed("相机启动失败，请检查相机权限");
            return;
        }
        countDownView.setVisibility(View.VISIBLE);
        // The timer lasts the whole sequence and ticks every second; with 3 actions it runs 9000
        // ms.
        countDownTimer = new CountDownTimer(ACTION_MILLIS * actions.size(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Works out elapsed time from the remaining time: with 3 actions and 5500 ms left,
                // elapsed is 3500, so the index is 3500 / 3000 = 1 and the second action is shown.
                long elapsed = ACTION_MILLIS * actions.size() - millisUntilFinished;
                String action = actions.get((int) (elapsed / ACTION_MILLIS)).getAction();
                tvAction.setText("请" + LivenessDetectionMotionEnum.getName(action));
                // Rounds up to whole seconds, so 5500 ms shows 6 and the last partial second shows
                // 1 rather than 0.
                countDownView.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                countDownView.setVisibility(View.GONE);
                tvAction.setText("");
                stopRecord();
            }
        }.start();
    }

    /**
     * Returns the first front-facing camera index, or 0 if none is found, in which case camera 0
     * is opened even though it is not front-facing.
     */
    private int getFrontCameraId() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    private void stopRecord() {
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded; that
            // case is reported as a recording failure instead of uploading an unusable file.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            Logger.e(TAG, "stopRecord:" + e.getMessage());
            releaseCamera();
            setLivenessDetectionFailed("视频录制失败，请重试");
            return;
        }
        // The camera is released before the upload starts, so it is not held while the network
        // call runs.
        releaseCamera();
        llRecordVideo.setVisibility(View.GONE);
        showProgressBar();
        cosClient.upload(videoFile.getAbsolutePath());
    }

    private void releaseCamera() {
        if (mediaRecorder != null) {
            // The recorder is released before the camera because it was using that camera; each
            // field is nulled afterwards, so calling releaseCamera again does nothing.
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onUploadSuccess(String videoUrl) {
        // Wrapped in runOnUiThread so the presenter call and any view changes it leads to run on
        // the main thread, whatever thread COSClient calls back on.
        runOnUiThread(() -> {
            List<String> codes = new ArrayList<>();
            for (PlatformLivenessDetectionAction action : actions) {
                codes.add(action.getAction());
            }
            // Sends the action codes in recording order, joined by commas; for example, codes a
            // and b become "a,b".
            livenessDetectionPresenter.livenessDetection(userId, TextUtils.join(",", codes), videoUrl);
        });
    }

    @Override
    public void onUploadFailed(String message) {
        // Hides the progress panel before showing the failure, so the two panels are not visible
        // at once.
        runOnUiThread(() -> {
            hideProgressBar();
            setLivenessDetectionFailed(message);
        });
    }

    @Override
    public void setLivenessDetectionSuccess() {
        llCertificationSuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLivenessDetectionFailed(String msg) {
        llRecordVideo.setVisibility(View.GONE);
        tvCertificationFailedMsg.setText(msg);
        llCertificationFailed.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressBar() {
        llCertification.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        llCertification.setVisibility(View.GONE);
    }

    @Override
    public void setOnNotLoginError() {
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so that onFinish cannot call stopRecord on a recorder that
        // releaseCamera has just freed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        releaseCamera();
        // Lets the presenter drop its reference to this view before the activity is destroyed.
        livenessDetectionPresenter.onDestroy();
        super.onDestroy();
    }
}
