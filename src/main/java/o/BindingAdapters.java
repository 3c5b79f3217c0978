/*
 * Lets data binding drive a view's visibility from a boolean through the android:visibility
 * attribute.
 */
package o;

import android.view.View;

import androidx.databinding.BindingAdapter;

public final class BindingAdapters {
    public static final BindingAdapters INSTANCE = new BindingAdapters();

    private BindingAdapters() {
    }

    @BindingAdapter({"android:visibility"})
    public static final void setVisibility(View view, boolean visible) {
        RuntimeChecks.checkParameterNotNull(view, "");
        // 0 is View.VISIBLE and 8 is View.GONE, so false also frees the view's layout space.
        view.setVisibility(visible ? 0 : 8);
    }
}
