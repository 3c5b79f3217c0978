/*
 * Locates the views of the fragment_brand_details layout once and exposes them as typed final
 * fields, so callers avoid repeated id lookups. inflate creates the hierarchy from the layout
 * resource and hands its root to bind. bind searches that root for each required id in a fixed
 * order, and calls the private constructor only when every one is found. Two entries are wrapped
 * in their own binding classes, CashbackBannerBinding and NewCashbackBonusBinding, rather than
 * stored as plain views. A missing view makes bind throw a NullPointerException naming the first
 * absent id, so no binding object is ever built with a missing view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.LogoImageView;

import pl.ixvenia.prd.R;

/**
 * Class that binds {@link View} in fragment_brand_details layout.
 */
public final class BrandDetailsBinding implements ViewBinding {
    /**
     * The inflated or supplied root, cast to ConstraintLayout in bind; getRoot and getRootLayout
     * both return this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LogoImageView brandLogo;

    @NonNull
    public final AppCompatTextView shopLocations;

    @NonNull
    public final AppCompatTextView websiteButton;

    /**
     * Not a view but a nested binding, so the banner's inner views are reached through this object
     * instead of through fields of this class.
     */
    @NonNull
    public final CashbackBannerBinding cashbackBanner;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final RecyclerView flyerRecycler;

    @NonNull
    public final TextView flyersTitle;

    @NonNull
    public final AppCompatTextView followDetailsInfo;

    @NonNull
    public final View lowerSeparator;

    @NonNull
    public final NestedScrollView nestedScroll;

    /**
     * Filled from the view with id R.id.netflixToolbar; the field name and the id differ, so
     * search for the id when tracing it in the layout.
     */
    @NonNull
    public final ToolbarView toolbar;

    /**
     * Another nested binding rather than a view, built from the child with id
     * R.id.newCashbackBonus.
     */
    @NonNull
    public final NewCashbackBonusBinding cashbackBonus;

    @NonNull
    public final AppCompatTextView noFollowInfo;

    @NonNull
    public final AppCompatTextView noOffersInfo;

    @NonNull
    public final AppCompatImageView observeBrandButton;

    @NonNull
    public final LoadingView progressBar;

    @NonNull
    public final View upperSeparator;

    /**
     * Set by the last lookup in bind, so a value here means every earlier id was found.
     */
    @NonNull
    public final DiscountListWidget discountListWidget;

    /**
     * Private and called only from bind after every lookup succeeded, so each argument has already
     * passed its null check. Several parameters share the type AppCompatTextView or View, so
     * swapping two in the bind call would still compile; keep the argument order in step with that
     * call.
     */
    private BrandDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull LogoImageView brandLogo,
                                @NonNull AppCompatTextView shopLocations,
                                @NonNull AppCompatTextView websiteButton,
                                @NonNull CashbackBannerBinding cashbackBanner,
                                @NonNull LinearLayout contentContainer,
                                @NonNull RecyclerView flyerRecycler, @NonNull TextView flyersTitle,
                                @NonNull AppCompatTextView followDetailsInfo,
                                @NonNull View lowerSeparator, @NonNull NestedScrollView nestedScroll,
                                @NonNull ToolbarView toolbar,
                                @NonNull NewCashbackBonusBinding cashbackBonus,
                                @NonNull AppCompatTextView noFollowInfo,
                                @NonNull AppCompatTextView noOffersInfo,
                                @NonNull AppCompatImageView observeBrandButton,
                                @NonNull LoadingView progressBar, @NonNull View upperSeparator,
                                @NonNull DiscountListWidget discountListWidget) {
        this.rootView = rootView;
        this.brandLogo = brandLogo;
        this.shopLocations = shopLocations;
        this.websiteButton = websiteButton;
        this.cashbackBanner = cashbackBanner;
        this.contentContainer = contentContainer;
        this.flyerRecycler = flyerRecycler;
        this.flyersTitle = flyersTitle;
        this.followDetailsInfo = followDetailsInfo;
        this.lowerSeparator = lowerSeparator;
        this.nestedScroll = nestedScroll;
        this.toolbar = toolbar;
        this.cashbackBonus = cashbackBonus;
        this.noFollowInfo = noFollowInfo;
        this.noOffersInfo = noOffersInfo;
        this.observeBrandButton = observeBrandButton;
        this.progressBar = progressBar;
        this.upperSeparator = upperSeparator;
        this.discountListWidget = discountListWidget;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, widened to View to satisfy the ViewBinding
        // interface.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflate method from {@link LayoutInflater} for {@link BrandDetailsBinding}
     *
     * @param inflater     the inflater used to inflate the layout into the view
     * @param parent       parent view we want to attach to
     * @param attachToRoot whether the inflated hierarchy should be attached to the parent
     * @return {@link BrandDetailsBinding} with each view from fragment_brand_details layout as a field
     */
    @NonNull
    public static BrandDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated with attachToRoot false even when attaching, so the parent is used only to
        // build the root's layout parameters and inflate returns the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_brand_details, parent, false);
        if (attachToRoot) {
            // When attachToRoot is true the parent must be non-null, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // The new root is bound whether or not it was attached to the parent.
        return bind(root);
    }

    /**
     * View binding method for {@link BrandDetailsBinding}
     *
     * @param rootView view we want to bind {@link BrandDetailsBinding}
     * @return {@link BrandDetailsBinding} with each view from fragment_brand_details layout as a field
     */
    @NonNull
    public static BrandDetailsBinding bind(@NonNull View rootView) {
        // Assigned just before each search, so on failure it still holds the id of the first view
        // that was not found.
        int id;
        // Every successful path returns from inside this block, so control leaves it only when
        // some lookup returned null; the nesting of the ifs fixes the search order.
        missingId:
        {
            // Example: if brandLogo and brandShopLocations are found but brandWebsiteBtn is not,
            // id is left at R.id.brandWebsiteBtn, the exception message ends with that resource's
            // name, and later ids are never searched.
            id = R.id.brandLogo;
            LogoImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
            if (brandLogo != null) {
                id = R.id.brandShopLocations;
                AppCompatTextView shopLocations = ViewBindings.findChildViewById(rootView, id);
                if (shopLocations != null) {
                    id = R.id.brandWebsiteBtn;
                    AppCompatTextView websiteButton = ViewBindings.findChildViewById(rootView, id);
                    if (websiteButton != null) {
                        id = R.id.cashbackBannerLayout;
                        // Only presence is checked here. The view itself is not stored; the field
                        // keeps whatever CashbackBannerBinding.bind returns for it.
                        View cashbackBannerLayout = ViewBindings.findChildViewById(rootView, id);
                        if (cashbackBannerLayout != null) {
                            // Bound right after its presence check; if CashbackBannerBinding.bind
                            // throws, that exception leaves this method unchanged rather than as
                            // this method's own missing-view message.
                            CashbackBannerBinding cashbackBanner = CashbackBannerBinding.bind(cashbackBannerLayout);
                            id = R.id.contentContainer;
                            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
                            if (contentContainer != null) {
                                id = R.id.flyerRecycler;
                                RecyclerView flyerRecycler = ViewBindings.findChildViewById(rootView, id);
                                if (flyerRecycler != null) {
                                    id = R.id.flyersTitle;
                                    TextView flyersTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (flyersTitle != null) {
                                        id = R.id.followDetailsInfo;
                                        AppCompatTextView followDetailsInfo = ViewBindings.findChildViewById(rootView, id);
                                        if (followDetailsInfo != null) {
                                            id = R.id.lowerSeparator;
                                            View lowerSeparator = ViewBindings.findChildViewById(rootView, id);
                                            if (lowerSeparator != null) {
                                                id = R.id.nestedScroll;
                                                NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
                                                if (nestedScroll != null) {
                                                    // The toolbar field is searched under this id, not
                                                    // one matching the field's name.
                                                    id = R.id.netflixToolbar;
                                                    ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {
                                                        id = R.id.newCashbackBonus;
                                                        // As with the banner, this view is only checked for
                                                        // presence. The stored cashbackBonus is the result
                                                        // of NewCashbackBonusBinding.bind on it.
                                                        View cashbackBonusLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (cashbackBonusLayout != null) {
                                                            NewCashbackBonusBinding cashbackBonus =
                                                                    NewCashbackBonusBinding.bind(cashbackBonusLayout);
                                                            id = R.id.noFollowInfo;
                                                            AppCompatTextView noFollowInfo = ViewBindings.findChildViewById(rootView, id);
                                                            if (noFollowInfo != null) {
                                                                id = R.id.noOffersInfo;
                                                                AppCompatTextView noOffersInfo = ViewBindings.findChildViewById(rootView, id);
                                                                if (noOffersInfo != null) {
                                                                    id = R.id.observeBrandBtn;
                                                                    AppCompatImageView observeBrandButton =
                                                                            ViewBindings.findChildViewById(rootView, id);
                                                                    if (observeBrandButton != null) {
                                                                        id = R.id.progressBar;
                                                                        LoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
                                                                        if (progressBar != null) {
                                                                            id = R.id.upperSeparator;
                                                                            View upperSeparator = ViewBindings.findChildViewById(rootView, id);
                                                                            if (upperSeparator != null) {
                                                                                id = R.id.viewBrandDetailsDiscountListWidget;
                                                                                DiscountListWidget discountListWidget =
                                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                                if (discountListWidget != null) {
                                                                                    // The root is cast only here, after all lookups; a
                                                                                    // root that is not a ConstraintLayout passes every
                                                                                    // search and then fails with ClassCastException.
                                                                                    return new BrandDetailsBinding((ConstraintLayout) rootView, brandLogo,
                                                                                            shopLocations, websiteButton,
                                                                                            cashbackBanner, contentContainer,
                                                                                            flyerRecycler, flyersTitle,
                                                                                            followDetailsInfo, lowerSeparator,
                                                                                            nestedScroll, toolbar, cashbackBonus,
                                                                                            noFollowInfo, noOffersInfo,
                                                                                            observeBrandButton, progressBar,
                                                                                            upperSeparator, discountListWidget);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; it throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
