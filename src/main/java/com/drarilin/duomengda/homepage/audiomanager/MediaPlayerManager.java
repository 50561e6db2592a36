/*
 * Plays one audio source at a time through a single MediaPlayer held by a process-wide instance.
 * setPreparedPlay works as a toggle: it starts playing a url, or it stops and frees the player if
 * audio is already playing. Natural completion is reported to the one registered listener.
 * initVideoPlayerParam only measures a url's length into duration, using a short-lived player, and
 * releasePlay frees the player when the caller is done.
 */
package com.drarilin.duomengda.homepage.audiomanager;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.drarilin.duomengda.util.Logger;

import java.io.IOException;

/**
 * 播放音频管理
 */
public class MediaPlayerManager {

    private MediaPlayer mediaPlayer;
    private static MediaPlayerManager playerManager;
    private OnPlayerCompleteListener onPlayerCompleteListener;
    private int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    private MediaPlayerManager() {
    }

    /**
     * Creates the single instance lazily. The null check is repeated inside the lock so that two
     * threads racing past the first check still build it only once.
     */
    public static MediaPlayerManager getInstance() {
        if (playerManager == null) {
            synchronized (MediaPlayerManager.class) {
                if (playerManager == null) {
                    playerManager = new MediaPlayerManager();
                }
            }
        }
        return playerManager;
    }

    public interface OnPlayerCompleteListener {
        void onComplete();
    }

    public void setOnPlayerCompleteListener(OnPlayerCompleteListener onPlayerCompleteListener) {
        this.onPlayerCompleteListener = onPlayerCompleteListener;
    }

    /**
     * Runs only when no player exists, so while one is held the duration is left unchanged.
     * prepare() is synchronous and blocks until the source is read. The player is released right
     * after getDuration, in milliseconds, has been read.
     */
    public void initVideoPlayerParam(String url) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            try {
                Logger.e("TAG", "setPreparedPlay-url" + url);
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepare();
                duration = mediaPlayer.getDuration();
                mediaPlayer.release();
                mediaPlayer=null;
                Logger.e("TAG", "setPreparedPlay-duration" + duration);
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

    }


    public void setPreparedPlay(String url) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            Logger.e("TAG", "setPreparedPlay-new MediaPlayer");
        }
        // An empty or null url returns here without playing, and the player created above is kept
        // for the next call.
        if (TextUtils.isEmpty(url)) {
            new IllegalArgumentException("path is not null,music url");
            return;
        }
        // A call while audio is playing stops it and frees the player instead of starting the new
        // url, so the next call builds a fresh player.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        try {
            // reset returns a reused player to its idle state, which setDataSource requires.
            // prepare is synchronous and blocks until the source is ready.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mp -> {
                if (onPlayerCompleteListener != null) {
                    onPlayerCompleteListener.onComplete();
                }
            });
            // The player is reset after an error so that a later setPreparedPlay can give it a new
            // source.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mediaPlayer.reset();
                return false;
            });
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.reset();
        }

    }

    /**
     * Reports false when no player exists, for example after releasePlay or after a stop by
     * toggle.
     */
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public void releasePlay() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
