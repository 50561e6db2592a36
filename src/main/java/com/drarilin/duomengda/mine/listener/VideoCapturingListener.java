/*
 * Callback that receives a captured picture as both a URL and raw bytes.
 */
package com.drarilin.duomengda.mine.listener;

public interface  VideoCapturingListener{
    void onCaptureDone(String pictureUrl, byte[] pictureData);
}
