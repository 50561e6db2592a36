// Stand-in for the parkingwang vehicle keyboard library (not served by any registry): the key pad, rows
// of buttons for the keys of the selected cell plus delete and, unless hidden, OK.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class KeyboardView extends LinearLayout {
    public static final String KEY_DELETE = "删除";
    public static final String KEY_OK = "确定";
    private static final int KEYS_PER_ROW = 10;
    private OnKeyListener keyListener;

    public interface OnKeyListener {
        void onKey(String key);
    }

    public KeyboardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
    }

    public void setOnKeyListener(OnKeyListener listener) {
        keyListener = listener;
    }

    public void setKeys(List<String> keys, boolean showOk) {
        List<String> all = new ArrayList<>(keys);
        all.add(KEY_DELETE);
        if (showOk) {
            all.add(KEY_OK);
        }
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < all.size(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(KEYS_PER_ROW);
                addView(row);
            }
            String key = all.get(i);
            Button button = new Button(getContext());
            button.setText(key);
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            button.setOnClickListener(v -> keyListener.onKey(key));
            row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
