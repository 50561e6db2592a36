/*
 * Base class for camera video capture. It holds the activity, its application context and the
 * system CameraManager, and turns the display's current rotation into a degree value through a
 * fixed table. Subclasses implement the capture itself.
 */
package com.drarilin.duomengda.mine.service;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.util.SparseIntArray;
import android.view.Surface;

import com.drarilin.duomengda.mine.listener.VideoCapturingListener;

public abstract class VideoCapturingService {

    /**
     * Maps each display rotation to (90 − rotation in degrees) mod 360. So ROTATION_0 gives 90,
     * ROTATION_90 gives 0, ROTATION_180 gives 270 and ROTATION_270 gives 180.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    /**
     * The activity itself is kept only for its window manager. The application context is used for
     * the camera service and for subclasses.
     */
    private final Activity activity;
    final Context context;
    final CameraManager manager;

    /**
     * The constructor is package-private, so only classes in this package can extend this one.
     */
    VideoCapturingService(Activity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.manager = (CameraManager)context.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Reads the rotation again on each call, so the value follows the device after it turns. The
     * four rotation constants are all in the table, so lookup never falls back to its default.
     */
    int getOrientation() {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        return ORIENTATIONS.get(rotation);
    }

    public abstract void startCapturing(VideoCapturingListener videoCapturingListener);

}
