/*
 * Parcelable wrapper around a single action string, so it can travel between Android components
 * inside a Bundle or Intent. The constructor is protected, so outside code gets instances only
 * through CREATOR. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PlatformLivenessDetectionAction implements Parcelable {
    private String action;

    protected PlatformLivenessDetectionAction(Parcel in) {
        action = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable. The framework calls createFromParcel to rebuild an instance, and
     * newArray to build typed arrays.
     */
    public static final Creator<PlatformLivenessDetectionAction> CREATOR = new Creator<PlatformLivenessDetectionAction>() {
        @Override
        public PlatformLivenessDetectionAction createFromParcel(Parcel in) {
            return new PlatformLivenessDetectionAction(in);
        }

        @Override
        public PlatformLivenessDetectionAction[] newArray(int size) {
            return new PlatformLivenessDetectionAction[size];
        }
    };

    public String getAction() {
        return action;
    }
}
