/*
 * A NumberPicker that uses reflection to replace its private selection divider with a
 * main_dark_blue colour drawable when it is built. It also styles every EditText child added
 * through any addView overload: 17.5 text size and main_magenta text colour. When such a child
 * arrives, it shrinks the whole picker to 80% and gives it 2-pixel padding.
 */
package o;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

public class ColoredNumberPicker extends NumberPicker {
    public ColoredNumberPicker(Context context) {
        super(context);
        init(context, null,-1,-1);
    }

    public ColoredNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs,-1,-1);
    }

    public ColoredNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle,-1);
    }

    private void init(Context context, AttributeSet attrs, int defStyle, int defRes) {
        // The selection divider is a private field, so it is replaced through reflection.
        try {
            Field selectionDivider = NumberPicker.class.getDeclaredField("mSelectionDivider");
            selectionDivider.setAccessible(true);
            // getColor with a Theme argument exists only from API 23 on; older versions fall back
            // to the one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                selectionDivider.set(this, new ColorDrawable(getResources().getColor(pl.ixvenia.prd.R.color.main_dark_blue, null)));
            else
                selectionDivider.set(this, new ColorDrawable(getResources().getColor(pl.ixvenia.prd.R.color.main_dark_blue)));
            // Restores the field's accessibility after the write; a missing field or denied access
            // only prints the stack trace and leaves the default divider.
            selectionDivider.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Schedules a redraw so the replaced divider is drawn.
        super.postInvalidate();
    }

    /**
     * Each addView overload passes the new child to styleChild, so it is styled whichever overload
     * a caller uses.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        styleChild(child);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        styleChild(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        styleChild(child);
    }

    @Override
    public void addView(View child, int index, int params) {
        super.addView(child, index, params);
        styleChild(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        styleChild(child);
    }

    private void styleChild(View child) {
        if (child instanceof EditText) {
            ((EditText) child).setTextSize(17.5F);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((EditText) child).setTextColor(getResources().getColor(pl.ixvenia.prd.R.color.main_magenta, null));
            } else {
                ((EditText) child).setTextColor(getResources().getColor(pl.ixvenia.prd.R.color.main_magenta));
            }
            // The scale and padding apply to the picker itself, not the child; each further
            // EditText child sets the same values again.
            final float scale = 0.8F;
            super.setScaleX(scale);
            super.setScaleY(scale);
            super.setPadding(2, 2 , 2, 2);
        }
    }
}
