// Stand-in for the parkingwang vehicle keyboard library (not served by any registry): the plate change
// listener.
package com.parkingwang.keyboard;

public interface OnInputChangedListener {
    void onChanged(String number, boolean isCompleted);

    void onCompleted(String number, boolean isAutoCompleted);
}
