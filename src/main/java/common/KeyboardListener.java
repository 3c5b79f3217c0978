package common;

import o.KeyListener;

/** A NumericKeyboard listener under PinView's names: a digit is onKey, backspace onDelete. */
public interface KeyboardListener extends KeyListener {
    void onDelete();

    void onKey(String key);

    @Override
    default void onDigit(String digit) {
        onKey(digit);
    }

    @Override
    default void onBackspace() {
        onDelete();
    }
}
