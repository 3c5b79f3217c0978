/*
 * Custom FrameLayout that inflates its child views through a binding and shows or hides an inner
 * container from a styled boolean. setAsset draws an asset into either an image view or an
 * animation view, chosen by the asset's runtime subtype. Wishes text is forwarded to the binding's
 * root view. The bind methods make a child visible and attach a click callback, and the
 * preview-open control also sends an analytics click event before the callback runs.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import kotlin.jvm.functions.Function0;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.ICustomTabsCallback$Stub$Proxy;
import o.ITrustedWebActivityCallback$Stub;
import o.asBinder;
import o.cancelNotification;
import o.setDefaultImpl;

import pl.ixvenia.datasource.model.response.giftcard.AnimationAsset;
import pl.ixvenia.datasource.model.response.giftcard.Asset;
import pl.ixvenia.datasource.model.response.giftcard.CustomImageAsset;
import pl.ixvenia.datasource.model.response.giftcard.GraphicAsset;

public final class AssetView extends FrameLayout {
    private final AssetViewBinding binding;
    private boolean enabled;

    /**
     * Default-argument constructor: when bit 4 of mask is set, the style argument is replaced by
     * 0; for example, mask 4 with i 7 passes 0 to the real constructor.
     */
    public AssetView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public AssetView(Context context, AttributeSet attributeSet) {
        // Passes mask 4 so the default style attribute 0 is used.
        this(context, attributeSet, 0, 4, null);
    }

    public AssetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Both context and attributeSet must be non-null, or checkNotNullParameter throws before
        // anything is inflated.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(attributeSet, "");
        // Inflates with attachToRoot true, so the bound children become children of this
        // FrameLayout.
        AssetViewBinding inflate = AssetViewBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        this.binding = inflate;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.AssetView, 0, 0);
        try {
            // Reads index 0 of the AssetView styleable, defaulting to false, so a missing
            // attribute leaves the container hidden.
            this.enabled = obtainStyledAttributes.getBoolean(0, false);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            obtainStyledAttributes.recycle();
        }
        // The styled flag decides whether the container starts out shown.
        if (this.enabled) {
            ViewVisibility.show(this.binding.container);
        } else {
            ViewVisibility.hide(this.binding.container);
        }
    }

    public final void setWishes(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.binding.root.setWishes(str);
    }

    public final void clearWishes() {
        this.binding.root.clear();
    }

    public final WishesView getWishesView() {
        WishesView wishesView = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(wishesView, "");
        return wishesView;
    }

    /**
     * Picks a rendering path by runtime subtype; an asset of any other subtype leaves every view
     * untouched.
     */
    public final void setAsset(Asset asset) {
        Unit unit;
        Intrinsics.checkNotNullParameter(asset, "");
        if (asset instanceof GraphicAsset) {
            // 8 is View.GONE, so graphic assets never show the animation view.
            this.binding.animation.setVisibility(8);
            Uri editedGraphicUri = ((GraphicAsset) asset).getEditedGraphicUri();
            // unit becomes non-null only when an edited URI exists and was loaded; a null unit
            // makes the next block fall back to the remote asset URL.
            if (editedGraphicUri != null) {
                AppCompatImageView appCompatImageView = this.binding.image;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "");
                o.ImageLoader.loadUri(appCompatImageView, editedGraphicUri);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                AppCompatImageView appCompatImageView2 = this.binding.image;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "");
                o.ImageLoader.loadUrl(appCompatImageView2, asset.getAssetUrl());
            }
        } else if (asset instanceof AnimationAsset) {
            final asBinder lottieAnimationView = this.binding.animation;
            // 0 is View.VISIBLE; the animation view is shown before its content arrives.
            lottieAnimationView.setVisibility(0);
            // A loading task is built from the asset's thumbnail URL with the view's context, and
            // the error and result listeners are attached to it below.
            final cancelNotification fromUrl = ICustomTabsCallback$Stub$Proxy.onMessageChannelReady(lottieAnimationView.getContext(), asset.getThumbnailUrl());
            lottieAnimationView.ICustomTabsCallback(true);
            fromUrl.extraCallbackWithResult((ITrustedWebActivityCallback$Stub<Throwable>) th -> onLoadError(th));
            fromUrl.onMessageChannelReady((ITrustedWebActivityCallback$Stub<setDefaultImpl>) composition -> setComposition(lottieAnimationView, composition));
        } else if (asset instanceof CustomImageAsset) {
            AppCompatImageView appCompatImageView3 = this.binding.image;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "");
            // Custom images always load from the asset URI, and the animation view is hidden after
            // the load has been started.
            o.ImageLoader.loadUri(appCompatImageView3, asset.getAssetUri());
            this.binding.animation.setVisibility(8);
        }
    }

    /**
     * A failed animation load is only printed, so the view keeps whatever it showed before.
     */
    private static final void onLoadError(Throwable th) {
        th.printStackTrace();
    }

    /**
     * Applies the loaded composition to the view and then invokes a further call on that same
     * view.
     */
    private static final void setComposition(asBinder lottieAnimationView, setDefaultImpl lottieComposition) {
        Intrinsics.checkNotNullParameter(lottieAnimationView, "");
        lottieAnimationView.setComposition(lottieComposition);
        lottieAnimationView.ICustomTabsCallback();
    }

    /**
     * Only binding.root, the same view getWishesView returns, goes to GONE; this AssetView keeps
     * its own visibility.
     */
    public final void hide() {
        View view = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(view, "");
        view.setVisibility(8);
    }

    /**
     * Only this control passes an analytics tag; bindButton and bindContainer pass null, so their
     * clicks just run the callback.
     */
    public final View bindPreviewOpen(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "");
        AppCompatImageView appCompatImageView = this.binding.previewOpen;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "");
        return bindClick(appCompatImageView, "gftcrd-previewOpen", function0);
    }

    public final View bindButton(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "");
        ExtendedFloatingActionButton extendedFloatingActionButton = this.binding.button;
        Intrinsics.checkNotNullExpressionValue(extendedFloatingActionButton, "");
        return bindClick(extendedFloatingActionButton, null, function0);
    }

    public final View bindContainer(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "");
        FrameLayout frameLayout = this.binding.container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "");
        return bindClick(frameLayout, null, function0);
    }

    /**
     * Setting visibility to 0 (VISIBLE) here means binding the container shows it even when the
     * styled flag hid it. The same view is returned to the caller.
     */
    private final View bindClick(View view, final String str, final Function0<Unit> function0) {
        view.setVisibility(0);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                // Delegates to a static helper, so the listener captures only the tag and the
                // callback.
                AssetView.onClick(str, function0, view2);
            }
        });
        return view;
    }

    private static final void onClick(String str, Function0 function0, View view) {
        Intrinsics.checkNotNullParameter(function0, "");
        // The event is sent before the callback, so the click is logged even if the callback
        // throws.
        if (str != null) {
            new o.EventBuilder(str).withType(o.AnalyticsEvent.Type.CLICK).send();
        }
        function0.invoke();
    }
}
