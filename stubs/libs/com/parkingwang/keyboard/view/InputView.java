// Stand-in for the parkingwang vehicle keyboard library (not served by any registry): the plate input, 7
// character cells plus an 8th one for new-energy plates; a tapped cell becomes the selected one.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {
    private final TextView[] cells = new TextView[8];
    private int selected;
    private OnFieldViewSelectedListener selectedListener;

    public interface OnFieldViewSelectedListener {
        void onSelectedAt(int index);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(18);
            cell.setTextColor(Color.BLACK);
            int index = i;
            cell.setOnClickListener(v -> {
                select(index);
                if (selectedListener != null) {
                    selectedListener.onSelectedAt(index);
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(2, 0, 2, 0);
            addView(cell, params);
            cells[i] = cell;
        }
        cells[7].setVisibility(GONE);
        select(0);
    }

    public void setOnFieldViewSelectedListener(OnFieldViewSelectedListener listener) {
        selectedListener = listener;
    }

    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < fieldCount(); i++) {
            number.append(cells[i].getText());
        }
        return number.toString();
    }

    public void updateNumber(String number) {
        for (int i = 0; i < fieldCount(); i++) {
            cells[i].setText(i < number.length() ? String.valueOf(number.charAt(i)) : "");
        }
        select(Math.min(number.length(), fieldCount() - 1));
    }

    public void set8thVisibility(boolean visible) {
        cells[7].setVisibility(visible ? VISIBLE : GONE);
        if (!visible) {
            cells[7].setText("");
            select(Math.min(selected, 6));
        }
    }

    public boolean is8thVisible() {
        return cells[7].getVisibility() == VISIBLE;
    }

    public boolean isCompleted() {
        return getNumber().length() == fieldCount();
    }

    public int getSelectedIndex() {
        return selected;
    }

    /** Puts the key into the selected cell and moves on to the next one. */
    public void set(String key) {
        cells[selected].setText(key);
        select(Math.min(selected + 1, fieldCount() - 1));
    }

    /** Clears the selected cell, or the one before it when it is already empty. */
    public void remove() {
        if (cells[selected].length() == 0 && selected > 0) {
            select(selected - 1);
        }
        cells[selected].setText("");
    }

    private int fieldCount() {
        return is8thVisible() ? 8 : 7;
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < cells.length; i++) {
            cells[i].setBackgroundColor(i == index ? Color.rgb(0xCC, 0xE4, 0xFF) : Color.rgb(0xF0, 0xF0, 0xF0));
        }
    }
}
