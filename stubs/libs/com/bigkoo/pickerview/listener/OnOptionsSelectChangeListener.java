// Stand-in for the Android-PickerView library (not served by any registry): the listener for a changed
// choice.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
