// Stand-in for the parkingwang vehicle keyboard library (not served by any registry): feeds the keys into
// the InputView, tells the change listeners, and switches between normal and new-energy plates.
package com.parkingwang.keyboard;

import android.widget.Button;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {
    private final InputView inputView;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private boolean switchVerify = true;

    KeyboardInputController(InputView inputView) {
        this.inputView = inputView;
    }

    /** With verification on, a complete plate keeps its type. */
    public void setSwitchVerify(boolean switchVerify) {
        this.switchVerify = switchVerify;
    }

    public void addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
    }

    public void bindLockTypeProxy(ButtonProxyImpl proxy) {
        proxy.button.setOnClickListener(v -> {
            if (switchVerify && inputView.isCompleted()) {
                return;
            }
            boolean newEnergy = !inputView.is8thVisible();
            inputView.set8thVisibility(newEnergy);
            proxy.onNumberTypeChanged(newEnergy);
            notifyChanged();
        });
    }

    void input(String key) {
        inputView.set(key);
        notifyChanged();
        if (inputView.isCompleted()) {
            notifyCompleted(true);
        }
    }

    void delete() {
        inputView.remove();
        notifyChanged();
    }

    void notifyCompleted(boolean auto) {
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onCompleted(inputView.getNumber(), auto);
        }
    }

    private void notifyChanged() {
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(inputView.getNumber(), inputView.isCompleted());
        }
    }

    /** Switches the plate type when its button is tapped; isNumberType is true for a new-energy plate. */
    public static class ButtonProxyImpl {
        private final Button button;

        public ButtonProxyImpl(Button button) {
            this.button = button;
        }

        public void onNumberTypeChanged(boolean isNumberType) {
        }
    }
}
