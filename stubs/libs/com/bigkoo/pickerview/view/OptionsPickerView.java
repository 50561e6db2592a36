// Stand-in for the Android-PickerView library (not served by any registry): a bottom dialog listing the
// options; a tap marks one, "确定" hands its index to the select listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {
    private final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout list;
    private List<?> items = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        // A Dialog docked at the bottom every time; the library by default adds its picker to the
        // activity's decor view and uses a Dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.addView(text("取消", options.cancelColor, options.titleSize, v -> dialog.dismiss()));
        bar.addView(text(options.title, options.titleColor, options.titleSize, null),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(text("确定", options.submitColor, options.titleSize, v -> {
            dialog.dismiss();
            options.selectListener.onOptionsSelect(options.selected, 0, 0, v);
        }));

        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);
        root.addView(bar);
        root.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        root.addView(scroll);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView text(String text, int color, int size, View.OnClickListener onClick) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(onClick);
        return view;
    }

    public void setPicker(List<?> items) {
        this.items = items;
        fill();
    }

    public void setSelectOptions(int option1) {
        options.selected = option1;
        fill();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    private void fill() {
        list.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            String label = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            int index = i;
            // A tap marks the row, repaints the list and tells the change listener at once; the
            // library's wheel reports changes as it scrolls. Here the second and third indices are
            // always 0.
            list.addView(text(label, i == options.selected ? options.textColorCenter : Color.GRAY, options.contentTextSize, v -> {
                options.selected = index;
                fill();
                if (options.changeListener != null) {
                    options.changeListener.onOptionsSelectChanged(index, 0, 0);
                }
            }));
        }
    }
}
