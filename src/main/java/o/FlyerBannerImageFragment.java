/*
 * An abstract fragment that shows one banner image from a URL held in a delegated property and
 * reports views and clicks to AdAnalytics. onCreateView inflates the view binding. onViewCreated
 * then loads the image through loadImage and attaches the click listener, so both need the binding
 * to exist first. A click runs the subclass's onItemClick, then records a click and an open event
 * with the flyer and banner ids. onResume records a view, and onAdsReset reloads the image from
 * the URL held at that moment.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.prd.R;

public abstract class FlyerBannerImageFragment extends BaseAdFragment {

    /**
     * Property descriptors for the three delegates: index 0 is imageUrl, 1 is flyerId and 2 is
     * bannerId. Each getter and setter passes the entry at its own index, so this order must match
     * those indexes.
     */
    static final getP<Object>[] $$delegatedProperties = new getP[] {
            approxLength.onNavigationEvent(new Easing(FlyerBannerImageFragment.class, "imageUrl", "getImageUrl()Ljava/lang/String;", 0)),
            approxLength.onNavigationEvent(new Easing(FlyerBannerImageFragment.class, "flyerId", "getFlyerId()Ljava/lang/String;", 0)),
            approxLength.onNavigationEvent(new Easing(FlyerBannerImageFragment.class, "bannerId", "getBannerId()Ljava/lang/String;", 0))
    };

    public FlyerBannerImageFragment() {
        // The pager item layout id is handed to BaseAdFragment.
        super(R.layout.flyer_banner_image_pager_item);
    }

    /**
     * One delegate per property. The setters write through it and the getters read through it,
     * each with the descriptor at the matching index.
     */
    private final setProperty imageUrlDelegate = FactoryHolder.extraCallback();
    private final setProperty flyerIdDelegate = FactoryHolder.extraCallback();
    private final setProperty bannerIdDelegate = FactoryHolder.extraCallback();

    protected final void setImageUrl(String str) {
        // A null argument makes checkNotNullParameter throw, so nothing is stored for it.
        Intrinsics.checkNotNullParameter(str, "");
        imageUrlDelegate.onMessageChannelReady(this, $$delegatedProperties[0], str);
    }

    protected final String getImageUrl() {
        return (String) imageUrlDelegate.extraCallbackWithResult(this, $$delegatedProperties[0]);
    }

    /**
     * Subclass hook for a tap on the image. It runs before either analytics event is sent.
     */
    protected abstract void onItemClick();

    protected final String getFlyerId() {
        return (String) flyerIdDelegate.extraCallbackWithResult(this, $$delegatedProperties[1]);
    }

    protected final void setFlyerId(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        flyerIdDelegate.onMessageChannelReady(this, $$delegatedProperties[1], str);
    }

    protected final void setBannerId(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        bannerIdDelegate.onMessageChannelReady(this, $$delegatedProperties[2], str);
    }

    protected final String getBannerId() {
        return (String) bannerIdDelegate.extraCallbackWithResult(this, $$delegatedProperties[2]);
    }

    /**
     * Assigned in onCreateView. Any method that reads it while it is still null throws through
     * throwUninitializedPropertyAccessException, so onAdsReset and loadImage only work once the
     * view has been created.
     */
    private FlyerBannerImagePagerItemBinding binding;

    @Override
    public void onAdsReset() {
        loadImage();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                    Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflated with attachToRoot false. The fragment returns the root, and the container
        // attaches it.
        FlyerBannerImagePagerItemBinding loyaltyLoginLinkFragmentBinding = FlyerBannerImagePagerItemBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(loyaltyLoginLinkFragmentBinding, "");
        this.binding = loyaltyLoginLinkFragmentBinding;
        if (loyaltyLoginLinkFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            loyaltyLoginLinkFragmentBinding = null;
        }
        return loyaltyLoginLinkFragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        FlyerBannerImagePagerItemBinding loyaltyLoginLinkFragmentBinding;
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        // The image loads before the listener is set. Both read the binding that onCreateView
        // assigned.
        loadImage();
        loyaltyLoginLinkFragmentBinding = this.binding;
        if (loyaltyLoginLinkFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            loyaltyLoginLinkFragmentBinding = null;
        }
        final FlyerBannerImageFragment flyerBannerImageFragment = this;
        // The lambda captures the fragment so the static onClick can reach its hook and its ids.
        loyaltyLoginLinkFragmentBinding.pageImage.setOnClickListener(clickedView -> onClick(flyerBannerImageFragment, clickedView));
    }

    /**
     * Order of a click: the subclass handler first, then the click event, then the open event.
     * Both events carry the flyer and banner ids read at that moment.
     */
    private static final void onClick(FlyerBannerImageFragment flyerBannerImageFragment, View view) {
        Intrinsics.checkNotNullParameter(flyerBannerImageFragment, "");
        flyerBannerImageFragment.onItemClick();
        AdAnalytics trackingManager = AdAnalytics.INSTANCE;
        trackingManager.trackClick(flyerBannerImageFragment.getFlyerId(), flyerBannerImageFragment.getBannerId());
        trackingManager.trackOpen(
                flyerBannerImageFragment.getFlyerId(),
                flyerBannerImageFragment.getBannerId()
        );
    }

    /**
     * Builds a Glide request tied to requireContext(), which throws if the fragment is not
     * attached. It applies the shared defaults and targets pageImage. getImageUrl is read on every
     * call, so a URL set before onAdsReset is the one that loads.
     */
    private final void loadImage() {
        RequestBuilder<Drawable> load = Glide
                .with(requireContext())
                .load(getImageUrl());
        Intrinsics.checkNotNullExpressionValue(load, "");
        RequestBuilder<Drawable> request = GlideExtensionsKt.applyDefaults(load);
        FlyerBannerImagePagerItemBinding loyaltyLoginLinkFragmentBinding = binding;
        if (loyaltyLoginLinkFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            loyaltyLoginLinkFragmentBinding = null;
        }
        request.into(loyaltyLoginLinkFragmentBinding.pageImage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this page counts as another view.
        AdAnalytics.INSTANCE.trackView(getFlyerId(), getBannerId());
    }
}
