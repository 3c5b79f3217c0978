/*
 * Wraps the views of the asset graphics preview layout in one object. inflate builds the layout
 * and hands its root to bind, which looks up the edit button, image and reset button beneath it
 * and stores them, with the root card, in final fields. bind can also take a root inflated
 * elsewhere; a missing child makes it throw instead of returning.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import pl.ixvenia.prd.R;

public final class AssetGraphicsPreviewBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ExtendedFloatingActionButton editButton;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView resetButton;

    private AssetGraphicsPreviewBinding(@NonNull CardView rootView,
            @NonNull ExtendedFloatingActionButton editButton, @NonNull AppCompatImageView image,
            @NonNull AppCompatImageView resetButton) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.image = image;
        this.resetButton = resetButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetGraphicsPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the root's layout parameters come from it, while false
        // leaves attaching to the flag below; parent must not be null when attachToParent is true,
        // as addView is called on it.
        View root = inflater.inflate(R.layout.fragment_asset_graphics_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetGraphicsPreviewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.editButton;
            ExtendedFloatingActionButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            // This constant comes from another package's R class; only its int value matters to
            // the lookup.
            id = com.appsflyer.R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.resetButton;
            AppCompatImageView resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups pass, so a root that is not a
            // CardView fails with ClassCastException rather than with the missing-view message.
            return new AssetGraphicsPreviewBinding((CardView) rootView, editButton, image,
                    resetButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
