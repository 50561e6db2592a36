// Stand-in for the Android-PickerView library (not served by any registry): the settings the builder
// hands to the picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener selectListener;
    public OnOptionsSelectChangeListener changeListener;
    public String title = "";
    public int selected;
    public int contentTextSize = 18;
    public int titleSize = 18;
    public int dividerColor = Color.LTGRAY;
    public int bgColor = Color.WHITE;
    public int titleBgColor = Color.WHITE;
    public int titleColor = Color.BLACK;
    public int cancelColor = Color.BLUE;
    public int submitColor = Color.BLUE;
    public int textColorCenter = Color.BLACK;
    public boolean outSideCancelable = true;
}
