/*
 * Records microphone audio, AAC-encoded, into a file under a directory the caller sets, through
 * one shared instance that holds a single MediaRecorder. Callers set filePath first; prepareRecord
 * then starts recording and notifies the start listener. releaseRecord stops and frees the
 * recorder and keeps the file, while cancal also deletes it. getVoiceLevel turns the recorder's
 * peak amplitude into a level for the recording dialog's image.
 */
package com.drarilin.duomengda.homepage.audiomanager;

import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * 录制音频管理
 */
public class RecordManager {
    private MediaRecorder mediaRecorder;
    /**
     * Chosen once when the single instance is created, so every recording made through it writes
     * to the same file name inside filePath.
     */
    private final String fileName = UUID.randomUUID() + ".arm";
    private static RecordManager recordManager;
    private String filePath;
    private boolean isPrepared = false;
    private OnStartRecordListener onStartRecordListener;
    private String currentFilePath;

    private RecordManager() {
    }

    public interface OnStartRecordListener {
        void onStartRecond();
    }

    public void setOnStartRecordListener(OnStartRecordListener onStartRecordListener) {
        this.onStartRecordListener = onStartRecordListener;
    }

    public String getCurrentFilePath() {
        return currentFilePath;
    }

    public static RecordManager getInstance() {
        if (recordManager == null) {
            synchronized (RecordManager.class) {
                if (recordManager == null) {
                    recordManager = new RecordManager();
                }
            }
        }
        return recordManager;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Always updates currentFilePath, but builds and starts a recorder only when none exists, so a
     * second call during recording does not restart it. The setters run in the order MediaRecorder
     * requires (source, output format, encoder, output file, then prepare and start), and any
     * other order throws IllegalStateException. If prepare throws, the IOException reaches the
     * caller before isPrepared is set or the listener is told.
     */
    public void prepareRecord() throws IOException {
        File file = new File(filePath, fileName);
        currentFilePath = file.getAbsolutePath();
        Log.e("TAG", "currentFilePath:" + currentFilePath);
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//声音来源是麦克风
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);//默认输出格式
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//音频编码
            mediaRecorder.setOutputFile(file.getAbsolutePath());//输出文件的地址
            mediaRecorder.prepare();
            mediaRecorder.start();
            isPrepared = true;
            Log.e("TAG", "prepareRecord-开始录制");
            if (onStartRecordListener != null) {
                onStartRecordListener.onStartRecond();
            }
        }
    }

    public void releaseRecord() {
        if (mediaRecorder != null) {
            try {
                // Listeners are detached before stop so that no callbacks arrive during teardown.
                // stop throws a RuntimeException when it is called before any audio data has
                // arrived. It is caught here so that release still runs and the field is still
                // cleared.
                mediaRecorder.setOnErrorListener(null);
                mediaRecorder.setOnInfoListener(null);
                mediaRecorder.setPreviewDisplay(null);
                mediaRecorder.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public void cancal() {
        releaseRecord();
        // Deletes the partly written file and clears currentFilePath, so getCurrentFilePath
        // returns null after a cancel.
        if (!TextUtils.isEmpty(currentFilePath)) {
            File file = new File(currentFilePath);
            file.delete();
            currentFilePath = null;
        }

    }

    public int getVoiceLevel(int maxLEvel) {
        if (isPrepared) {
            // getMaxAmplitude is the peak since its last call, from 0 to 32767, so the result runs
            // from 1 to maxLEvel. With 5, a peak of 0 gives 1, 16384 gives 5*16384/32768+1 = 3,
            // and 32767 gives 4+1 = 5, which is the range AudioDialog.updateVoiceLevel accepts.
            // Any failure, such as a call after releaseRecord has cleared the recorder, ends in
            // the lowest level.
            try {
                //mediaRecorder.getMaxAmplitude 最大振幅
                return maxLEvel * mediaRecorder.getMaxAmplitude() / 32768 + 1;
            } catch (Exception e) {
                // 获取失败时返回最低级别
            }
        }
        // Also the result when no recording has been started.
        return 1;
    }
}
