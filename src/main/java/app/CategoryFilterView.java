/*
 * An image button that toggles a category filter. With no category selected, a click opens the
 * category picker activity for a result through the bound fragment or activity; with one selected,
 * a click clears it. The host must pass its onActivityResult calls to this view, which reads the
 * RESULT_CATEGORY extra into the selection. Every change to the selection swaps the icon between
 * the filter and close drawables and then notifies the listener set by bind or
 * setOnCategoryChangeListener.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import o.MotionKeyPosition;
import o.NoValue;

public final class CategoryFilterView extends ImageView {
    public static final Companion Companion = new Companion((ConstructorMarker) null);

    /**
     * Called with the new category id, or null, after each selection change; every bind call
     * replaces it.
     */
    private MotionKeyPosition<? super String, NoValue> categoryListener;
    /**
     * Null means no filter is active; it decides both the icon and what a click does.
     */
    private String selectedCategoryId;

    public CategoryFilterView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set falls back to null and the default style
        // to 0.
        this(context, (AttributeSet) null, 0, 6, (ConstructorMarker) null);
        NullChecks.checkParameter(context, "");
    }

    public CategoryFilterView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style to 0.
        this(context, attributeSet, 0, 4, (ConstructorMarker) null);
        NullChecks.checkParameter(context, "");
    }

    public CategoryFilterView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        NullChecks.checkParameter(context, "");
        // The selection is still null at this point, so the plain filter drawable is shown first.
        updateIcon();
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public CategoryFilterView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, ConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setOnCategoryChangeListener(MotionKeyPosition<? super String, NoValue> position) {
        this.categoryListener = position;
    }

    public final String getSelectedCategoryId() {
        return this.selectedCategoryId;
    }

    public final void setSelectedCategoryId(String str) {
        this.selectedCategoryId = str;
        // The icon changes before the listener runs, so the listener sees the view already in its
        // new state. Setting null notifies the listener too.
        updateIcon();
        MotionKeyPosition<? super String, NoValue> position = this.categoryListener;
        if (position != null) {
            position.invoke(str);
        }
    }

    /**
     * Bit 4 of the mask sets the fragment to null and bit 8 sets the initial category to null; the
     * mode and listener are always passed through unchanged.
     */
    public static void bindFragment$default(CategoryFilterView categoryFilterView, CategoryMode mode, MotionKeyPosition motionKeyPosition, Fragment fragment, String str, int mask, Object unused) {
        if ((mask & 4) != 0) {
            fragment = null;
        }
        if ((mask & 8) != 0) {
            str = null;
        }
        categoryFilterView.bindFragment(mode, motionKeyPosition, fragment, str);
    }

    public final void bindFragment(CategoryMode mode, MotionKeyPosition<? super String, NoValue> position, Fragment fragment, String str) {
        NullChecks.checkParameter(mode, "");
        // Passing a null activity makes the click handler take the fragment path.
        bind(mode, position, fragment, (Activity) null, str);
    }

    public static void bindActivity$default(CategoryFilterView categoryFilterView, CategoryMode mode, MotionKeyPosition motionKeyPosition, Activity activity, String str, int mask, Object unused) {
        if ((mask & 4) != 0) {
            activity = null;
        }
        if ((mask & 8) != 0) {
            str = null;
        }
        categoryFilterView.bindActivity(mode, motionKeyPosition, activity, str);
    }

    public final void bindActivity(CategoryMode mode, MotionKeyPosition<? super String, NoValue> position, Activity activity, String str) {
        NullChecks.checkParameter(mode, "");
        bind(mode, position, (Fragment) null, activity, str);
    }

    private final void bind(CategoryMode mode, MotionKeyPosition<? super String, NoValue> position, Fragment fragment, Activity activity, String str) {
        this.categoryListener = position;
        // The lambda captures these arguments, so a later bind replaces both the click behaviour
        // and the listener.
        setOnClickListener(view -> onViewClick(this, fragment, mode, str, activity, view));
    }

    private static final void onViewClick(CategoryFilterView categoryFilterView, Fragment fragment, CategoryMode mode, String str, Activity activity, View view) {
        NullChecks.checkParameter(categoryFilterView, "");
        NullChecks.checkParameter(mode, "");
        // A non-null selection means the close icon is showing, so the click clears the filter
        // instead of opening the picker. Clearing also notifies the listener with null.
        if (categoryFilterView.getSelectedCategoryId() != null) {
            CategoryFilterEvents.onClear();
            categoryFilterView.setSelectedCategoryId((String) null);
            return;
        }
        CategoryFilterEvents.onOpen();
        // The fragment takes priority over the activity. If both are null, the open event is still
        // reported but nothing is launched.
        if (fragment != null) {
            // Request code 1 must match the check in onActivityResult, and str is handed to the
            // picker as its starting category.
            fragment.startActivityForResult(o.BrandCategoryFilterActivity.Companion.createIntent(categoryFilterView.getContext(), pl.ixvenia.datasource.model.request.search.SearchContextType.Global, str), 1);
        } else if (activity != null) {
            activity.startActivityForResult(o.BrandCategoryFilterActivity.Companion.createIntent(categoryFilterView.getContext(), pl.ixvenia.datasource.model.request.search.SearchContextType.Global, str), 1);
        }
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. A cancelled result or another request code leaves the
        // selection untouched, and a null intent clears it.
        if (resultCode == -1 && requestCode == 1) {
            setSelectedCategoryId(intent == null ? null : intent.getStringExtra("RESULT_CATEGORY"));
        }
    }

    private final void updateIcon() {
        setImageResource(this.selectedCategoryId != null ? pl.ixvenia.prd.R.drawable.filter_brand_close_icon : pl.ixvenia.prd.R.drawable.filter_brand_icon);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
