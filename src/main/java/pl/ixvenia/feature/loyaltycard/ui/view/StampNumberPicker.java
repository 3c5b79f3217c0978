/*
 * Integer stepper that keeps its value between an inclusive minimum and maximum and shows it as
 * text. The minus and plus images turn gray at the matching bound. The bounds come from XML
 * attributes in init and can be changed later by setters that pull the current value back into
 * range. Clicks step the value by one and report it to the listener, and setPickerClickable can
 * turn the clicks off. setCurrentValue and the bound setters update the display without notifying
 * the listener.
 */
package pl.ixvenia.feature.loyaltycard.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.Attrs;
import common.EventTracker;

import pl.ixvenia.prd.R;

public class StampNumberPicker extends LinearLayout {
    @BindView
    View rootView;
    @BindView
    ImageView pickerMinusIv;
    @BindView
    TextView pickerTv;
    @BindView
    ImageView pickerPlusIv;

    /**
     * Defaults give a range of 1 to 2 that starts at 1.
     */
    private int minValue = 1;
    private int maxValue = 2;
    private int currentValue = 1;

    /**
     * Called only after a button click changes the value.
     */
    private OnNumberChangeListener listener;

    /**
     * When false, both button clicks are ignored, while the setters still update the text and
     * images.
     */
    private boolean pickerClickable = true;

    public StampNumberPicker(Context context) {
        super(context);
        init(context, null);
    }

    public StampNumberPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StampNumberPicker(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The attributes are read before inflation; getInt falls back to 1 and 2 for any attribute
        // that is not set.
        TypedArray a = context.obtainStyledAttributes(attrs, Attrs.Styleable.STAMP_NUMBER_PICKER);
        LinearLayout.inflate(getContext(), R.layout.stamp_number_picker, this);
        // Must follow inflation so the binding finds the minus, plus and text views.
        ButterKnife.bind(this);

        if (a != null) {
            // attribute index 1 holds the minimum, index 0 the maximum
            minValue = a.getInt(1, 1);
            maxValue = a.getInt(0, 2);
            a.recycle();
        }
        // A minimum above 1 raises the starting value to it, and the text shows the value.
        if (currentValue < minValue) {
            currentValue = minValue;
        }
        // Sets the first text and icons so they match the starting value.
        updateText();
        updateButtons();
    }

    public int getCurrentValue() {
        return currentValue;
    }

    /**
     * Example: current 1 and setMinValue(3) raise the value to 3, the text shows "3", and the
     * minus icon turns gray.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (currentValue < minValue) {
            currentValue = minValue;
            updateText();
        }
        updateButtons();
    }

    /**
     * Example: current 5 and setMaxValue(3) lower the value to 3, and the plus icon turns gray.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (currentValue > maxValue) {
            currentValue = maxValue;
            updateText();
        }
        updateButtons();
    }

    public void setCurrentValue(int currentValue) {
        // An out-of-range value is silently ignored, but the icons are still refreshed; the
        // listener is never called here.
        if (currentValue < minValue || currentValue > maxValue) {
            // do nothing
        } else {
            this.currentValue = currentValue;
            updateText();
        }
        updateButtons();
    }

    private void updateButtons() {
        // The check uses equality, so an icon is gray only exactly at its bound; when min equals
        // max both icons are gray.
        if (currentValue == minValue) {
            pickerMinusIv.setImageResource(R.drawable.minus_gray_icon_big);
        } else {
            pickerMinusIv.setImageResource(R.drawable.minus_blue_icon_big);
        }

        if (currentValue == maxValue) {
            pickerPlusIv.setImageResource(R.drawable.plus_gray_icon_big);
        } else {
            pickerPlusIv.setImageResource(R.drawable.plus_blue_icon_big);
        }
    }

    public void setOnNumberChange(OnNumberChangeListener listener) {
        this.listener = listener;
    }

    @OnClick
    public void onPickerMinusIvClicked() {
        if (!pickerClickable) {
            return;
        }

        // Example: min 1 and current 2 give 1, the text "1", a gray minus icon and a listener call
        // with 1. At the minimum nothing happens, and nothing is tracked.
        if (currentValue - 1 < minValue) {
            // can not substract more
        } else {
            EventTracker.trackPickerMinusClicked();

            currentValue--;
            updateText();
            updateButtons();

            if (listener != null) {
                listener.onNumberChange(currentValue);
            }
        }
    }

    @OnClick
    public void onPickerPlusIvClicked() {
        if (!pickerClickable) {
            return;
        }

        // Same as the minus click, mirrored at the maximum.
        if (currentValue + 1 > maxValue) {
            // can not add more
        } else {
            EventTracker.trackPickerPlusClicked();

            currentValue++;
            updateText();
            updateButtons();

            if (listener != null) {
                listener.onNumberChange(currentValue);
            }
        }
    }

    public void setPickerClickable(boolean pickerClickable) {
        this.pickerClickable = pickerClickable;
    }

    private void updateText() {
        String text = Integer.toString(currentValue);
        pickerTv.setText(text);
    }

    /**
     * Receives the value after the text and icons have already been updated.
     */
    public interface OnNumberChangeListener {
        void onNumberChange(int number);
    }
}
