/*
 * Callback that receives a progress value as an int.
 */
package com.drarilin.duomengda.main.net;

public interface ProgressListener {
    void onProgress(int progress);
}
