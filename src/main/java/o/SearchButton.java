/*
 * A FrameLayout that inflates its layout resource into itself and exposes setters for the label
 * text and a click callback. Both setters look up their view by id on every call, so the layout
 * must hold an AppCompatTextView with id search_button_text and a ConstraintLayout with id
 * search_button_container, or the cast or call fails.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import pl.ixvenia.prd.R;

public final class SearchButton extends FrameLayout {
    /**
     * Bit 2 nulls the attribute set, bit 4 zeroes defStyleAttr and bit 8 zeroes defStyleRes; the
     * one-argument constructor passes 14, which is 2 | 4 | 8, so all three take defaults.
     */
    public SearchButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultsMask, ConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
    }

    public SearchButton(Context context, AttributeSet attributeSet, @AttrRes int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0, 8, null);
    }

    public SearchButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0, 12, null);
    }

    public SearchButton(Context context) {
        this(context, null, 0, 0, 14, null);
    }

    public SearchButton(Context context, AttributeSet attributeSet, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        View.inflate(context, R.layout.netflix_search_button, this);
    }

    public final void setText(CharSequence charSequence) {
        ((AppCompatTextView) findViewById(WidgetR.id.search_button_text)).setText(charSequence);
    }

    public final void setText(@StringRes int resId) {
        ((AppCompatTextView) findViewById(WidgetR.id.search_button_text)).setText(resId);
    }

    private static void onSearchClick(kotlin.jvm.functions.Function0<?> listener, View view) {
        listener.invoke();
    }

    /**
     * Each call replaces the container's previous click listener, and the callback's return value
     * is discarded.
     */
    public final void setOnSearchClickListener(kotlin.jvm.functions.Function0<UnitValue> listener) {
        ((ConstraintLayout) findViewById(WidgetR.id.search_button_container)).setOnClickListener(view -> onSearchClick(listener, view));
    }
}
