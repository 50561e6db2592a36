// Stand-in for the parkingwang vehicle keyboard library (not served by any registry): shows the key pad
// at the bottom of the activity when a plate cell is tapped and types into the attached InputView.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

public class PopupKeyboard {
    private final KeyboardEngine engine = new KeyboardEngine();
    private final KeyboardView keyboardView;
    private KeyboardInputController controller;
    private InputView inputView;

    public PopupKeyboard(Context context) {
        keyboardView = new KeyboardView(context);
        keyboardView.setOnKeyListener(this::onKey);
    }

    public void attach(InputView inputView, Activity activity) {
        this.inputView = inputView;
        controller = new KeyboardInputController(inputView);
        inputView.setOnFieldViewSelectedListener(index -> show(activity));
    }

    public KeyboardEngine getKeyboardEngine() {
        return engine;
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public KeyboardView getKeyboardView() {
        return keyboardView;
    }

    public void dismiss(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.removeView(keyboardView);
    }

    /**
     * The pad appears only when a cell is tapped, and this stub adds it straight into the
     * activity's content view rather than a popup.
     */
    private void show(Activity activity) {
        showKeys();
        if (keyboardView.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(keyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    private void showKeys() {
        keyboardView.setKeys(engine.keysFor(inputView.getSelectedIndex()), !engine.isHideOKKey());
    }

    private void onKey(String key) {
        if (KeyboardView.KEY_DELETE.equals(key)) {
            controller.delete();
        } else if (KeyboardView.KEY_OK.equals(key)) {
            controller.notifyCompleted(false);
        } else {
            controller.input(key);
        }
        showKeys();
    }
}
