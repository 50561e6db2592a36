/*
 * Push-to-talk button that records audio while held and reports the length and file path through
 * OnRecordFicishListener. A press starts recording through the shared RecordManager and shows
 * AudioDialog. When the manager calls onStartRecond, the handler starts a timer thread that adds
 * 0.1 s every 100 ms and posts volume updates back to the handler, which refreshes the dialog. A
 * release ends the recording in one of three ways: under 0.8 s cancels it, a finger outside the
 * button cancels it, and otherwise it is released and reported; past 20 s the handler stops and
 * reports it itself. Flags are shared between the UI thread and the timer thread, hence the
 * volatile fields and the locked updates of recordTime.
 */
package com.drarilin.duomengda.homepage.audiomanager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.FileUtils;
import com.drarilin.duomengda.util.Logger;

import java.io.File;
import java.io.IOException;

/**
 * ** RecordButton **
 * 思路是
 * 1、按下时开始录音，如果松开时录制时间小于0.8s，取消录音，TooShort dialog显示相应提示
 * 2、开始录音后开个线程计时，并为相应的dialog提供音量数值 按照7个级别显示相应图片
 * 3、ACTION_MOVE的时候，手指移出按钮范围即想要取消，松开时录音取消，dialog提示相应提示
 */

public class RecordButton extends AppCompatButton implements RecordManager.OnStartRecordListener {


    private static final String TAG = "RecordButton";
    /**
     * Pixels the finger may stray above or below the button before a move counts as wanting to
     * cancel; no horizontal slack is allowed.
     */
    private final int CANCANL_RECORD_DISTENCE =30;
    /**
     * The timer thread keeps counting while this is true; release or the 20-second stop clears it,
     * which ends that loop.
     */
    private volatile boolean isRecording = false;
    private boolean isToCancal = false;
    /**
     * The one timer thread allowed to add to recordTime; a press sets it to null and the handler
     * replaces it, so any older thread sees another value and exits.
     */
    private volatile Thread timerThread;
    private final int STATUS_PREPARED = 1001;
    private final int STATUS_CHANGE = 1002;
    private final int STATUS_STOP = 1003;
    private final int STATUS_SHORT_TIME = 1004;
    /**
     * Holds STATE_* values; a release finishes normally only in STATE_RECORDING.
     */
    private int status = STATE_NORMAL;
    private static final int STATE_NORMAL = 2001;
    private static final int STATE_RECORDING = 2002;
    private static final int STATE_WANT_TO_CANCEL = 2003;
    //保存录音文件路径
    private String filePath;
    private final File file;
    /**
     * Seconds; the timer posts STATUS_STOP once recordTime exceeds it.
     */
    private final int MAX_RECORD_TIME = 20;
    private final AudioDialog audioDialog;
    private final RecordManager recordManager;
    /**
     * Set when the time limit stopped the recording, so later moves do not switch the dialog back
     * to the recording view.
     */
    private boolean isOverTime = false;
    private boolean isHasPermission = false;
    /**
     * Cleared by each accepted press and set again by a helper thread one second later or when a
     * release ends the recording, which limits how often a press is accepted.
     */
    private boolean isCanRedcord = true;
    private OnRecordFicishListener onRecordFicishListener;

    public String getFilePath() {
        return filePath;
    }


    public void setHasPermission(boolean hasPermission) {
        isHasPermission = hasPermission;
        Log.e("TAG","isHasPermission-setHasPermission："+isHasPermission);
    }

    /**
     * 没有录音权限时回调
     */
    public interface OnCheckSelfPermissionListener{
        void onNoPermission();
    }
    private OnCheckSelfPermissionListener onCheckSelfPermissionListener;

    public void setOnCheckSelfPermissionListener(OnCheckSelfPermissionListener onCheckSelfPermissionListener) {
        this.onCheckSelfPermissionListener = onCheckSelfPermissionListener;
    }

    public interface OnRecordFicishListener{
        void onRecordFinish(float recordTime,String filePath);
    }

    public void setOnRecordFicishListener(OnRecordFicishListener onRecordFicishListener) {
        this.onRecordFicishListener = onRecordFicishListener;
    }

    /**
     * 录制时间，单位是秒
     */
    private volatile float recordTime = 0;


    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The directory path is handed to the shared RecordManager, and this button registers as
        // its start listener so the timer begins on its callback.
        file = FileUtils.getAppRecordDir(context);
        audioDialog = new AudioDialog(context,R.style.MyDialog);
        recordManager = RecordManager.getInstance();
        Log.e(TAG, "recordPath:" + file.getAbsolutePath());
        recordManager.setFilePath(file.getAbsolutePath());
        recordManager.setOnStartRecordListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e(TAG,"onTouchEvent- event："+ event.getAction());

        //获得x,y 偏移
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            //手指按下去, 且后台没有执行录制
            case MotionEvent.ACTION_DOWN:
                Log.e("TAG","isHasPermission-onTouchEvent："+isHasPermission);
                Log.e("TAG","isHasPermission-isCanRedcord："+isCanRedcord);
                // A press is accepted only with permission and no accepted press in the past
                // second; otherwise the no-permission callback fires, also when only the
                // one-second limit blocked the press.
                if(isHasPermission && isCanRedcord){
                    Log.e(TAG,"onTouchEvent- DOWN 开始录制");

                    try {
                        // Drops a pending delayed dismiss from an earlier too-short press, so it
                        // cannot close the dialog about to open.
                        mHandler.removeMessages(STATUS_SHORT_TIME);
                        isToCancal = false;
                        isOverTime = false;
                        // Cleared under the same lock the timer uses, so a timer from a previous
                        // recording cannot add a tick to the new count.
                        synchronized (this) {
                            timerThread = null;
                            recordTime = 0;
                        }
                        //设置dialog提示为正常录制状态，并准备录音
                        audioDialog.showRecordDialog();

                        isCanRedcord = false;
                        isRecording = true;
                        // If this throws IOException, the flags set above keep their values and
                        // the exception is only printed.
                        recordManager.prepareRecord();
                        // Read right after prepareRecord, so it names this press's file; it is the
                        // path later passed to the finish listener.
                        filePath = recordManager.getCurrentFilePath();
                        status = STATE_RECORDING;

                        //子线程延时1秒，允许录音
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                isCanRedcord = true;
                            }
                        }).start();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                else{
                    Log.e(TAG,"onTouchEvent- DOWN 没有权限");
                    if (onCheckSelfPermissionListener != null){
                        onCheckSelfPermissionListener.onNoPermission();
                    }
                }
                this.setBackgroundResource(R.mipmap.record_icon_checked);
                break;

            case MotionEvent.ACTION_MOVE:
                Log.e(TAG, "move-1");
                //手指移动，且后台在录制，
                // 如果手指移出取消范围，则状态改变为想要取消，dialog提示想要取消
                if (isRecording && isToCancal(x, y)) {
                    isToCancal = true;
                    status = STATE_WANT_TO_CANCEL;
                    Log.e(TAG, "move-wantToCancal-2");
                    audioDialog.setCancalDialog();
                }
                else {
                    // A finger back inside restores the recording status and dialog, unless the
                    // 20-second stop has already ended the recording.
                    if(!isOverTime) {
                        //正常录制
                        status = STATE_RECORDING;
                        audioDialog.setRecordDialog();
                    }
                }
                break;

            // A cancelled gesture marks the recording as one to discard, then falls through to the
            // release handling.
            case MotionEvent.ACTION_CANCEL:
                isToCancal = true;
            case MotionEvent.ACTION_UP:
                Log.e(TAG, "motionmvent-up-ACTION_UP");
                Log.e(TAG, "motionmvent-up-时间太短:"+recordTime);
                //设置时间下限0.8秒钟
                if (isRecording && recordTime < 0.8f) {
                    Log.e(TAG, "motionmvent-up-时间recordTime:"+recordTime);
                    //time too short
                    //显示时间太少dialog提示
                    audioDialog.setTooShort();
                    //录音结果取消
                    recordManager.cancal();
                    //延迟关闭dialog
                    mHandler.sendEmptyMessageDelayed(STATUS_SHORT_TIME, 1000);

                    isCanRedcord = true;
                    isRecording = false;
                    recordTime = 0.0f;
                    Log.e(TAG, "motionmvent-up-时间太短啊");
                }
                if (isRecording && isToCancal) {
                    //want to cancal
                    //这是想要取消录音
                    Log.e(TAG, "up-want to cancal");
                    //录音停止，并且结果取消
                    recordManager.cancal();
                    //dialog消失
                    audioDialog.dismiss();
                    isToCancal = false;
                    isCanRedcord = true;
                    isRecording = false;
                    //时间不置零
                }
                // Left with recordTime unchanged, so the listener gets the measured length, about
                // 3.0 after a three-second hold.
                if (isRecording && status == STATE_RECORDING) {
                    //normal release
                    //正常的录制结束
                    Log.e(TAG, "movient-up-正常录音结束");
                    recordManager.releaseRecord();
                    audioDialog.dismiss();

                    isCanRedcord = true;
                    isRecording = false;

                    //时间不置零

                    if (onRecordFicishListener != null) {
                        onRecordFicishListener.onRecordFinish(recordTime,filePath);
                    }

                }
                this.setBackgroundResource(R.mipmap.record_icon);
        }
        return true;
    }

    /**
     * 判断手指是否移出按钮范围（上下允许偏移取消距离）
     * @param x
     * @param y
     * @return_bool
     */
    private boolean isToCancal(int x, int y) {
        Log.e("TAG","isToCancal-width:"+this.getWidth());
        Log.e("TAG","isToCancal-height:"+this.getHeight());
        // For a button 100 px tall, y from -30 to 130 counts as inside, while any x below 0 or
        // beyond the width counts as outside.
        if (x < 0 || x > this.getWidth() ||
                y < -CANCANL_RECORD_DISTENCE || y > this.getHeight() + CANCANL_RECORD_DISTENCE) {
            return true;
        } else {
            return false;
        }
    }

    //按照音量显示相应图片
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case STATUS_PREPARED:
                    //开始录音计时
                    timerThread = new Thread(() -> {
                        Logger.e(TAG, "Thread-isRecording:"+isRecording);
                        while (isRecording) {
                                try {
                                    // Checked before each sleep, so with steps of 0.1 the stop is
                                    // posted once the total passes 20, roughly 201 ticks in.
                                    if (recordTime > MAX_RECORD_TIME){
                                        mHandler.sendEmptyMessage(STATUS_STOP);
                                        return;
                                    }
                                    Thread.sleep(100);
                                    synchronized (RecordButton.this) {
                                        // Exits if a newer press cleared or replaced the reference
                                        // while this thread slept.
                                        if (timerThread != Thread.currentThread()) {
                                            return;
                                        }
                                        recordTime += 0.1f;
                                    }
                                    Log.e(TAG, "luzhiStatus-Time:" + recordTime);
                                    mHandler.sendEmptyMessage(STATUS_CHANGE);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                        }
                    });
                    timerThread.start();
                    break;
                case STATUS_CHANGE:
                    //change pic which indentify level
                   Log.e(TAG, "updateVoiceLevel");
                    // Takes a level on a seven-step scale from RecordManager and shows the
                    // matching image.
                    audioDialog.updateVoiceLevel(recordManager.getVoiceLevel(7));
                    break;
                case STATUS_STOP:
                    // Reports before zeroing recordTime, so the listener gets the full length,
                    // just over 20 seconds; clearing isRecording afterwards ends the timer loop
                    // and makes the later release skip every finishing branch.
                    if (onRecordFicishListener != null){
                        onRecordFicishListener.onRecordFinish(recordTime,filePath);
                    }
                    isOverTime = true;
                    recordTime = 0;
                    audioDialog.dismiss();
                    //stop record
                    recordManager.releaseRecord();
                    isRecording = false;
                    break;
                case STATUS_SHORT_TIME:
                    audioDialog.dismiss();
                    recordTime = 0;
                    break;
            }
        }
    };

    @Override
    public void onStartRecond() {
        Log.e("TAG", "onStartRecond-开始录音");
        // The timer starts from this RecordManager callback and not from the press itself, so only
        // time after the callback is counted.
        mHandler.sendEmptyMessage(STATUS_PREPARED);
    }

}
