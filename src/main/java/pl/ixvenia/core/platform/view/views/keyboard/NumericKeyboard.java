/*
 * An on-screen digit pad that inflates numeric_keyboard and passes key presses to a set of
 * KeyListeners. Each digit handler reads the clicked button's label and sends it to onDigit, and
 * backspace calls onBackspace; callers add and remove listeners, and the set is emptied when the
 * view leaves the window.
 */
package pl.ixvenia.core.platform.view.views.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashSet;
import java.util.Set;

import o.KeyListener;

import pl.ixvenia.prd.R;

public class NumericKeyboard extends FrameLayout {

    /**
     * Created in initView only outside the layout editor preview. HashSet iteration order is
     * unspecified, so listeners are notified in no fixed order.
     */
    private Set<KeyListener> listeners;

    public NumericKeyboard(Context context) {
        super(context);
        initView();
    }

    public NumericKeyboard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NumericKeyboard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The set already ignores duplicates, so a listener added twice is notified once per key and
     * one remove takes it out.
     */
    public void addListener(KeyListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(KeyListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    private void initView() {
        if (isInEditMode()) {
            return;
        }

        listeners = new HashSet<>();

        inflate(getContext(), R.layout.numeric_keyboard, this);
        ButterKnife.bind(this);
    }

    @OnClick
    void onOneDigitButtonClicked(View btn) {
        // The digit sent is the button's displayed text, so the layout's label is what listeners
        // get; the cast needs each digit button to be a TextView.
        notifyDigit(((TextView) btn).getText()
                                    .toString());
    }

    @OnClick
    void onTwoDigitButtonClicked(View btn) {
        notifyDigit(((TextView) btn).getText()
                                    .toString());
    }

    @OnClick
    void onThreeDigitButtonClicked(View btn) {
        notifyDigit(((TextView) btn).getText()
                                    .toString());
    }

    @OnClick
    void onFourDigitButtonClicked(View btn) {
        notifyDigit(((TextView) btn).getText()
                                    .toString());
    }

    @OnClick
    void onFiveDigitButtonClicked(View btn) {
        notifyDigit(((TextView) btn).getText()
                                    .toString());
    }

    @OnClick
    void onSixDigitButtonClicked(View btn) {
        notifyDigit(((TextView) btn).getText()
                                    .toString());
    }

    @OnClick
    void onSevenDigitButtonClicked(View btn) {
        notifyDigit(((TextView) btn).getText()
                                    .toString());
    }

    @OnClick
    void onEightDigitButtonClicked(View btn) {
        notifyDigit(((TextView) btn).getText()
                                    .toString());
    }

    @OnClick
    void onNineDigitButtonClicked(View btn) {
        notifyDigit(((TextView) btn).getText()
                                    .toString());
    }

    @OnClick
    void onZeroDigitButtonClicked(View btn) {
        notifyDigit(((TextView) btn).getText()
                                    .toString());
    }

    @OnClick
    void onBackspaceButtonClicked() {
        notifyBackspace();
    }

    /**
     * Listeners must not add or remove listeners from inside onDigit or onBackspace, since
     * changing a HashSet during this loop throws ConcurrentModificationException.
     */
    private void notifyDigit(String digit) {
        for (KeyListener listener : listeners) {
            listener.onDigit(digit);
        }
    }

    private void notifyBackspace() {
        for (KeyListener listener : listeners) {
            listener.onBackspace();
        }
    }

    /**
     * A keyboard removed and attached again sends keys to no one until callers add their listeners
     * again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        listeners.clear();
    }
}
