/*
 * Holds typed references to the twelve required children of the fragment_flyer_details layout,
 * whose root is a RelativeLayout. The children are an app bar with a collapsing toolbar and
 * toolbar, two title texts, back and share icons, an image container, a coordinator layout, a main
 * flyer image, a pages list and a show-pages button. inflate builds the layout and passes it to
 * bind. bind checks the children one at a time in a fixed order and either returns a fully
 * populated binding or throws an exception that names the first id it could not find.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pl.ixvenia.prd.R;

/**
 * The class that delivers binding over fragment_flyer_details layout file
 */
public final class FragmentFlyerDetailsBinding implements ViewBinding {
    /**
     * The root stays private and is reached through getRoot or getRootLayout. The twelve child
     * references are public final fields, set once by the constructor.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RelativeLayout flyerDetailsImageContainer;

    @NonNull
    public final CoordinatorLayout flyerDetailsMain;

    /**
     * The generic lookup result is cast to the declared field type on assignment. If the id
     * matches a view of another class, bind throws ClassCastException instead of the missing-view
     * exception.
     */
    @NonNull
    public final FlyerImageView flyerDetailsMainImage;

    @NonNull
    public final PagesListView flyerDetailsPagesList;

    @NonNull
    public final Button flyerDetailsShowPagesButton;

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView toolbarBottomTitle;

    @NonNull
    public final TextView toolbarTopTitle;

    private FragmentFlyerDetailsBinding(@NonNull RelativeLayout rootLayout, @NonNull AppBarLayout appbar, @NonNull ImageView backIcon, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout flyerDetailsImageContainer, @NonNull CoordinatorLayout flyerDetailsMain, @NonNull FlyerImageView flyerDetailsMainImage, @NonNull PagesListView flyerDetailsPagesList, @NonNull Button flyerDetailsShowPagesButton, @NonNull Toolbar mainToolbar, @NonNull ImageView shareIcon, @NonNull TextView toolbarBottomTitle, @NonNull TextView toolbarTopTitle) {
        this.rootView = rootLayout;
        this.appbar = appbar;
        this.backIcon = backIcon;
        this.collapsingToolbar = collapsingToolbar;
        this.flyerDetailsImageContainer = flyerDetailsImageContainer;
        this.flyerDetailsMain = flyerDetailsMain;
        this.flyerDetailsMainImage = flyerDetailsMainImage;
        this.flyerDetailsPagesList = flyerDetailsPagesList;
        this.flyerDetailsShowPagesButton = flyerDetailsShowPagesButton;
        this.mainToolbar = mainToolbar;
        this.shareIcon = shareIcon;
        this.toolbarBottomTitle = toolbarBottomTitle;
        this.toolbarTopTitle = toolbarTopTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegating keeps the ViewBinding root and the typed root the same object.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentFlyerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it provide layout params without
        // attaching the view. Attachment happens below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_flyer_details, parent, false);
        if (attachToParent) {
            // When attachToParent is true, callers must also pass a non-null parent for this call.
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so a missing child fails the same
        // way in both cases.
        return bind(root);
    }

    @NonNull
    public static FragmentFlyerDetailsBinding bind(@NonNull View rootView) {
        // Each step sets id before it searches, so the code after the block can report exactly
        // which lookup failed.
        int id;
        // Every failure branch breaks out of this block to the throw, while success returns from
        // inside it. Reaching the code after the block therefore always means a view was missing.
        missingId:
        {
            id = R.id.appbar;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself. If the root is not a ViewGroup, every lookup returns null and
            // the first id, appbar, is reported.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar != null) {
                id = R.id.back_icon;
                ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
                if (backIcon != null) {
                    id = R.id.collapsingToolbar;
                    CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
                    if (collapsingToolbar != null) {
                        id = R.id.flyer_details_image_container;
                        RelativeLayout flyerDetailsImageContainer = ViewBindings.findChildViewById(rootView, id);
                        if (flyerDetailsImageContainer != null) {
                            id = R.id.flyer_details_main;
                            CoordinatorLayout flyerDetailsMain = ViewBindings.findChildViewById(rootView, id);
                            if (flyerDetailsMain != null) {
                                // Lookups run in this fixed order, so when several views are
                                // missing only the earliest is reported. For example, if both
                                // share_icon and toolbar_top_title are absent, the message names
                                // share_icon.
                                id = R.id.flyer_details_main_image;
                                FlyerImageView flyerDetailsMainImage = ViewBindings.findChildViewById(rootView, id);
                                if (flyerDetailsMainImage != null) {
                                    id = R.id.flyer_details_pages_list;
                                    PagesListView flyerDetailsPagesList = ViewBindings.findChildViewById(rootView, id);
                                    if (flyerDetailsPagesList != null) {
                                        id = R.id.flyer_details_show_pages_button;
                                        Button flyerDetailsShowPagesButton = ViewBindings.findChildViewById(rootView, id);
                                        if (flyerDetailsShowPagesButton != null) {
                                            id = R.id.mainToolbar;
                                            Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
                                            if (mainToolbar != null) {
                                                id = R.id.share_icon;
                                                ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
                                                if (shareIcon != null) {
                                                    id = R.id.toolbar_bottom_title;
                                                    TextView toolbarBottomTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbarBottomTitle != null) {
                                                        id = R.id.toolbar_top_title;
                                                        TextView toolbarTopTitle = ViewBindings.findChildViewById(rootView, id);
                                                        // A missing toolbar_top_title leaves the block by
                                                        // falling through rather than by break. It reaches
                                                        // the same throw with id still set to that id.
                                                        if (toolbarTopTitle != null) {
                                                            // The cast requires the layout root to be a
                                                            // RelativeLayout; any other root class throws
                                                            // ClassCastException here.
                                                            return new FragmentFlyerDetailsBinding((RelativeLayout) rootView, appbar, backIcon, collapsingToolbar, flyerDetailsImageContainer, flyerDetailsMain, flyerDetailsMainImage, flyerDetailsPagesList, flyerDetailsShowPagesButton, mainToolbar, shareIcon, toolbarBottomTitle, toolbarTopTitle);
                                                        }
                                                    } else {
                                                        break missingId;
                                                    }
                                                } else {
                                                    break missingId;
                                                }
                                            } else {
                                                break missingId;
                                            }
                                        } else {
                                            break missingId;
                                        }
                                    } else {
                                        break missingId;
                                    }
                                } else {
                                    break missingId;
                                }
                            } else {
                                break missingId;
                            }
                        } else {
                            break missingId;
                        }
                    } else {
                        break missingId;
                    }
                } else {
                    break missingId;
                }
            } else {
                break missingId;
            }
        }
        // getResourceName gives the package-qualified name of the failing id, which is appended to
        // the NullPointerException message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
