/*
 * Wraps the native ad layout: a ConstraintLayout root that also serves as the ad container, an
 * image and a progress view. inflate builds the layout and passes its root to bind. bind looks up
 * both children in turn and throws, naming the first one absent, rather than return a partly
 * filled holder.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class FlyerPageAdNativeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout adNativeContainer;

    @NonNull
    public final AppCompatImageView flyerPageAdNativeImage;

    @NonNull
    public final ProgressView progressBar;

    private FlyerPageAdNativeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adNativeContainer,
            @NonNull AppCompatImageView flyerPageAdNativeImage,
            @NonNull ProgressView progressBar) {
        this.rootView = rootView;
        this.adNativeContainer = adNativeContainer;
        this.flyerPageAdNativeImage = flyerPageAdNativeImage;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlyerPageAdNativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false gives the root layout parameters from parent without
        // attaching it; attaching happens below only when asked.
        View root = inflater.inflate(R.layout.fragment_flyer_page_ad_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyerPageAdNativeBinding bind(@NonNull View rootView) {
        // The root view doubles as the container field; the first missing child is reported by its ID.
        ConstraintLayout adNativeContainer = (ConstraintLayout) rootView;

        int id;
        missingId: {
            // The image is checked first, so if both children are missing, only the image's ID
            // appears in the exception.
            id = R.id.flyerPageAdNativeImage;
            AppCompatImageView flyerPageAdNativeImage = ViewBindings.findChildViewById(rootView, id);
            if (flyerPageAdNativeImage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FlyerPageAdNativeBinding((ConstraintLayout) rootView, adNativeContainer,
                    flyerPageAdNativeImage, progressBar);
        }
        // id holds the ID of the lookup that broke out; getResourceName turns it into a full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
