package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

/**
 * Binding for flyer_info: the brand name, image, validity range and new-flyer badge of
 * FlyerInfoView.
 */
public final class FlyerInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView brandName;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView validity;

    @NonNull
    public final TextView newBadge;

    private FlyerInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView brandName,
            @NonNull ImageView image, @NonNull TextView validity, @NonNull TextView newBadge) {
        this.rootView = rootView;
        this.brandName = brandName;
        this.image = image;
        this.validity = validity;
        this.newBadge = newBadge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlyerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.flyer_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyerInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.brandName;
            TextView brandName = ViewBindings.findChildViewById(rootView, id);
            if (brandName == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.validity;
            TextView validity = ViewBindings.findChildViewById(rootView, id);
            if (validity == null) {
                break missingId;
            }
            id = R.id.newBadge;
            TextView newBadge = ViewBindings.findChildViewById(rootView, id);
            if (newBadge == null) {
                break missingId;
            }
            return new FlyerInfoBinding((LinearLayout) rootView, brandName, image, validity, newBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
