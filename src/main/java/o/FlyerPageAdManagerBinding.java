/*
 * Wraps the ad manager layout, whose FrameLayout root serves both as root and as the ad container,
 * together with a required progress view. inflate builds the layout and passes its root to bind,
 * which throws naming the progress view's ID when that child is absent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class FlyerPageAdManagerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adManagerContainer;

    @NonNull
    public final ProgressView progressBar;

    private FlyerPageAdManagerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout adManagerContainer, @NonNull ProgressView progressBar) {
        this.rootView = rootView;
        this.adManagerContainer = adManagerContainer;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlyerPageAdManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand below only when requested, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_flyer_page_ad_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyerPageAdManagerBinding bind(@NonNull View rootView) {
        // The root view doubles as the container field; the progress view is the only required child.
        FrameLayout adManagerContainer = (FrameLayout) rootView;

        // The cast above runs before any lookup, so a root of the wrong type fails with
        // ClassCastException first.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FlyerPageAdManagerBinding((FrameLayout) rootView, adManagerContainer,
                    progressBar);
        }
        // Reached only through the break; id still holds R.id.progressBar, whose full resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
