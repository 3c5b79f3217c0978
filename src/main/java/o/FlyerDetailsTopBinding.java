/*
 * Binds the ten required child views of the fragment_flyer_details_top layout to typed final
 * fields under a LinearLayout root. inflate creates the hierarchy and passes its root to bind.
 * bind searches the ids in a fixed order, casting each result to its field type, and calls the
 * private constructor only after all ten are found. If any id is missing, bind throws a
 * NullPointerException carrying that id's resource name instead of returning a partial binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

/**
 * Class that binds {@link View} in fragment_flyer_details_top layout.
 */
public final class FlyerDetailsTopBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout; returned by getRoot and getRootLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView duration;

    @NonNull
    public final LinearLayout headerContainer;

    /**
     * Filled from R.id.flyer_details_logo_container, unlike brandLogoContainer, which comes from
     * R.id.logo_container; the two are different views.
     */
    @NonNull
    public final RelativeLayout logoContainer;

    @NonNull
    public final LogoImageView logoImage;

    @NonNull
    public final TextView openMapButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Filled from R.id.logo_container, an id without the flyer_details_ prefix used by most other
     * views here.
     */
    @NonNull
    public final LogoContainerView brandLogoContainer;

    /**
     * Filled from R.id.open_brand_list_tv, the last id bind searches.
     */
    @NonNull
    public final TextView openBrandList;

    /**
     * Called only from bind after every lookup succeeded. Six of the parameters are TextView, so
     * the argument order in the bind call must match this list or views would land in the wrong
     * fields without a compile error.
     */
    private FlyerDetailsTopBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
                                   @NonNull TextView duration, @NonNull LinearLayout headerContainer,
                                   @NonNull RelativeLayout logoContainer, @NonNull LogoImageView logoImage,
                                   @NonNull TextView openMapButton, @NonNull TextView subtitle,
                                   @NonNull TextView title, @NonNull LogoContainerView brandLogoContainer,
                                   @NonNull TextView openBrandList) {
        this.rootView = rootView;
        this.description = description;
        this.duration = duration;
        this.headerContainer = headerContainer;
        this.logoContainer = logoContainer;
        this.logoImage = logoImage;
        this.openMapButton = openMapButton;
        this.subtitle = subtitle;
        this.title = title;
        this.brandLogoContainer = brandLogoContainer;
        this.openBrandList = openBrandList;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Same object as getRootLayout, widened to View as ViewBinding requires.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflate method from {@link LayoutInflater} for {@link FlyerDetailsTopBinding}
     *
     * @param inflater     the inflater used to inflate the layout into the view
     * @param parent       parent view we want to attach to
     * @param attachToRoot whether the inflated hierarchy should be attached to the parent
     * @return {@link FlyerDetailsTopBinding} with each view from fragment_flyer_details_top layout as a field
     */
    @NonNull
    public static FlyerDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated with attachToRoot false so the returned view is the layout root; the parent
        // only supplies layout parameters here.
        View root = inflater.inflate(R.layout.fragment_flyer_details_top, parent, false);
        if (attachToRoot) {
            // Needs a non-null parent whenever attachToRoot is true, or a NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * View binding method for {@link FlyerDetailsTopBinding}
     *
     * @param rootView view we want to bind {@link FlyerDetailsTopBinding}
     * @return {@link FlyerDetailsTopBinding} with each view from fragment_flyer_details_top layout as a field
     */
    @NonNull
    public static FlyerDetailsTopBinding bind(@NonNull View rootView) {
        // Set before each search, so after a failed lookup it names the view that was missing.
        int id;
        // Success returns from inside this block; falling out of it means some lookup returned
        // null.
        missingId:
        {
            id = R.id.flyer_details_description_text;
            // Each result is cast to its field type; a view found under the id but of another type
            // throws ClassCastException here, which is not reported as a missing view.
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.flyer_details_duration_text;
                TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (duration != null) {
                    id = R.id.flyer_details_header_container;
                    LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (headerContainer != null) {
                        id = R.id.flyer_details_logo_container;
                        RelativeLayout logoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (logoContainer != null) {
                            id = R.id.flyer_details_logo_img;
                            LogoImageView logoImage = (LogoImageView) ViewBindings.findChildViewById(rootView, id);
                            if (logoImage != null) {
                                id = R.id.flyer_details_open_map_btn;
                                TextView openMapButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (openMapButton != null) {
                                    id = R.id.flyer_details_subtitle_text;
                                    TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (subtitle != null) {
                                        id = R.id.flyer_details_title_text;
                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {
                                            // Example: if every flyer_details_ view is found but
                                            // this one is not, id stays at R.id.logo_container and
                                            // open_brand_list_tv is never searched.
                                            id = R.id.logo_container;
                                            LogoContainerView brandLogoContainer =
                                                    (LogoContainerView) ViewBindings.findChildViewById(rootView, id);
                                            if (brandLogoContainer != null) {
                                                id = R.id.open_brand_list_tv;
                                                TextView openBrandList =
                                                        (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (openBrandList != null) {
                                                    // The root cast runs only after all lookups, so a
                                                    // non-LinearLayout root fails here with
                                                    // ClassCastException.
                                                    return new FlyerDetailsTopBinding((LinearLayout) rootView,
                                                            description, duration, headerContainer, logoContainer,
                                                            logoImage, openMapButton, subtitle, title,
                                                            brandLogoContainer, openBrandList);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Converts the numeric id of the first missing view into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
