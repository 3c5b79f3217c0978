/*
 * Binds the colour-picker row and its five swatch image views. inflate builds the row and may
 * attach it to a parent, then hands it to bind. bind finds each swatch by id in a fixed order and
 * passes them to the private constructor. The root row doubles as the container field, and getRoot
 * returns it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

/**
 * Binding for the gift-card colour picker (layout_color_picker): the container row is the root and
 * holds the five swatches, whose ids firstColor..fifthColor differ from the field names.
 */
public final class LayoutColorPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView firstSwatch;

    @NonNull
    public final ImageView secondSwatch;

    @NonNull
    public final ImageView thirdSwatch;

    @NonNull
    public final ImageView fourthSwatch;

    @NonNull
    public final ImageView fifthSwatch;

    private LayoutColorPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstSwatch,
                                     @NonNull ImageView secondSwatch, @NonNull ImageView thirdSwatch,
                                     @NonNull ImageView fourthSwatch, @NonNull ImageView fifthSwatch) {
        this.rootView = rootView;
        // container is the root row itself, not a child looked up by id.
        this.container = rootView;
        this.firstSwatch = firstSwatch;
        this.secondSwatch = secondSwatch;
        this.thirdSwatch = thirdSwatch;
        this.fourthSwatch = fourthSwatch;
        this.fifthSwatch = fifthSwatch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToRoot) {
        // Inflating with attachToRoot false and adding the row afterwards keeps root as the row
        // itself; inflate with true would return the parent, which bind then casts. A null parent
        // only works with attachToRoot false.
        View root = inflater.inflate(R.layout.layout_color_picker, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutColorPickerBinding bind(@NonNull View view) {
        // The array order decides which field gets which id: index 0, firstColor, becomes
        // firstSwatch, through index 4, fifthColor, which becomes fifthSwatch.
        int[] ids = {R.id.firstColor, R.id.secondColor, R.id.thirdColor, R.id.fourthColor, R.id.fifthColor};
        ImageView[] swatches = new ImageView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            swatches[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (swatches[i] == null) {
                // The first missing swatch stops binding, with the id's full resource name in the
                // message, so a partial binding is never built.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The cast assumes the bound view is the LinearLayout row; any other root type throws
        // ClassCastException.
        return new LayoutColorPickerBinding((LinearLayout) view, swatches[0], swatches[1], swatches[2], swatches[3], swatches[4]);
    }
}
