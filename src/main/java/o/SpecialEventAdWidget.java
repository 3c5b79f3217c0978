/*
 * Custom view that loads a native custom-format ad through Google Ad Manager and fills an inflated
 * layout with its headline, body and image. setup stores the ad unit id and starts the load; when
 * an ad of the format arrives, showAd records an impression, binds the content and attaches click
 * listeners to four views. Each click first reports the stored ad unit id to AdAnalytics, then
 * forwards the click to the ad under an asset name. The id is stored by setup and read at click
 * time.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class SpecialEventAdWidget extends ConstraintLayout {
    private String adUnitId = "";

    public SpecialEventAdWidget(Context context) {
        // Mask 6 sets bits 2 and 4, so the delegating constructor passes null attributes and style
        // 0.
        this(context, null, 0, 6, null);
    }

    public SpecialEventAdWidget(Context context, AttributeSet attributeSet, int i, int mask, ObjectLessonRootActivity marker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces the style with 0; the
        // marker argument is not used.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public SpecialEventAdWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The layout is inflated into this view here, so the lookups by id in showAd find the
        // headline, body, image and call-to-action views.
        View.inflate(context, pl.ixvenia.prd.R.layout.item_special_event_ad_widget, this);
    }

    public SpecialEventAdWidget(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and defaults only the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public final void setup(AdManagerAdRequest adManagerAdRequest, String formatId, String adUnitId) {
        this.adUnitId = adUnitId;
        SpecialEventAdWidget specialEventAdWidget = this;
        AdLoader.Builder build = new AdLoader.Builder(getContext(), adUnitId)
                .forCustomFormatAd(formatId, nativeCustomFormatAd -> specialEventAdWidget.showAd(nativeCustomFormatAd), null);
        // Loads with the caller's request; showAd runs through the format listener only if an ad
        // of formatId is returned.
        AdLoaders.withDefaults(build, null, null, null, null, 15, null).build().loadAd(adManagerAdRequest);
    }

    private final void showAd(NativeCustomFormatAd nativeCustomFormatAd) {
        // The impression is recorded as soon as the ad is bound, before any image has loaded.
        nativeCustomFormatAd.recordImpression();
        SpecialEventAd.Content content = SpecialEventAd.Content.INSTANCE.valueOf(nativeCustomFormatAd);
        int headlineId = R.id.headline;
        ((AppCompatTextView) findViewById(headlineId)).setText(content.title());
        int bodyId = R.id.body;
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById(bodyId);
        TextLimiter.applyText(appCompatTextView, content.body());
        int imageId = R.id.image;
        SpecialEventAdWidget specialEventAdWidget = this;
        ((AppCompatImageView) findViewById(imageId))
                .setOnClickListener(view -> onImageClick(specialEventAdWidget, nativeCustomFormatAd, view));
        // The call-to-action view is looked up as a plain View, so it can be any view type in the
        // layout.
        findViewById(R.id.cta)
                .setOnClickListener(view -> onCtaClick(specialEventAdWidget, nativeCustomFormatAd, view));
        ((AppCompatTextView) findViewById(headlineId))
                .setOnClickListener(view -> onHeadlineClick(specialEventAdWidget, nativeCustomFormatAd, view));
        ((AppCompatTextView) findViewById(bodyId))
                .setOnClickListener(view -> onBodyClick(specialEventAdWidget, nativeCustomFormatAd, view));
        // The image is fetched only when online; otherwise the image view keeps its layout
        // background and no image request is made.
        if (Connectivity.isOnline(getContext())) {
            ImageRequest<Drawable> request = Glide.with(getContext()).load(content.imageUrl());
            ImageTargets.prepare(request).into((AppCompatImageView) findViewById(imageId));
            ((AppCompatImageView) findViewById(imageId)).setBackground(null);
        }
    }

    private static final void onImageClick(SpecialEventAdWidget specialEventAdWidget, NativeCustomFormatAd nativeCustomFormatAd, View view) {
        specialEventAdWidget.trackClick(nativeCustomFormatAd, "Image");
    }

    private static final void onCtaClick(SpecialEventAdWidget specialEventAdWidget, NativeCustomFormatAd nativeCustomFormatAd, View view) {
        specialEventAdWidget.trackClick(nativeCustomFormatAd, "Image");
    }

    private static final void onHeadlineClick(SpecialEventAdWidget specialEventAdWidget, NativeCustomFormatAd nativeCustomFormatAd, View view) {
        specialEventAdWidget.trackClick(nativeCustomFormatAd, "Heading");
    }

    private static final void onBodyClick(SpecialEventAdWidget specialEventAdWidget, NativeCustomFormatAd nativeCustomFormatAd, View view) {
        specialEventAdWidget.trackClick(nativeCustomFormatAd, "Text2");
    }

    /**
     * Analytics are reported before performClick, and both use adUnitId as set by the latest setup
     * call.
     */
    private final void trackClick(NativeCustomFormatAd nativeCustomFormatAd, String assetName) {
        AdAnalytics.INSTANCE.trackAdClick(this.adUnitId);
        nativeCustomFormatAd.performClick(assetName);
    }
}
