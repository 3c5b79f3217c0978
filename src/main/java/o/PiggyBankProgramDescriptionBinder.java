/*
 * Binds a piggy bank program description item to its row layout: image, description text, stamp
 * count and an optional landing page link. bind looks up each view in the holder's container view
 * and fills it from the item. The link is shown and made clickable only when the item has a usable
 * landing page URL, and a click passes that URL to the callback given at construction.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.loyaltycard.ProgramDescriptionPiggyBank;

public final class PiggyBankProgramDescriptionBinder extends ItemBinder<ProgramDescriptionPiggyBank> {
    private final MotionKeyPosition<String, Unit> onLandingPageClick;

    public PiggyBankProgramDescriptionBinder(MotionKeyPosition<? super String, Unit> onLandingPageClick2) {
        super(ProgramDescriptionPiggyBank.class);
        Intrinsics.checkNotNullParameter(onLandingPageClick2, "");
        // The cast only narrows the callback's parameter type; the callback is only ever invoked
        // with the item's URL string.
        this.onLandingPageClick = (MotionKeyPosition<String, Unit>) onLandingPageClick2;
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_piggy_bank_program_description;
    }

    @Override
    public void bind(ProgramDescriptionPiggyBank item, ItemBinder.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(holder, "");
        View imageContainer = holder.getContainerView();
        // Glide loads the item's image into the image view, using the binder's context.
        Glide.with(getContext()).load(item.getImage()).into((ImageView) (imageContainer == null ? null : imageContainer.findViewById(loadLayoutDescription.onMessageChannelReady.ResultReceiver$MyResultReceiver)));
        View descriptionContainer = holder.getContainerView();
        TextView textView = (TextView) (descriptionContainer == null ? null : descriptionContainer.findViewById(loadLayoutDescription.onMessageChannelReady.MediaSessionCompat$Callback$StubApi24));
        String descriptionFormatted = item.getDescriptionFormatted();
        // The formatted description is used when it is present; the plain description is the
        // fallback when it is null. Either one is parsed as HTML.
        if (descriptionFormatted == null) {
            descriptionFormatted = item.getDescription();
        }
        textView.setText(HtmlCompat.fromHtml(descriptionFormatted, 63));
        View stampsContainer = holder.getContainerView();
        ((TextView) (stampsContainer == null ? null : stampsContainer.findViewById(loadLayoutDescription.onMessageChannelReady.IResultReceiver$Stub$Proxy))).setText(String.valueOf(item.getUserStampsCount()));
        String landingPageUrl = item.getLandingPageUrl();
        // A URL counts only when it is non-null and applyDelta.extraCallbackWithResult returns
        // false for it. A null URL stops the check early, so that call never receives null.
        boolean hasLandingPage = landingPageUrl != null && !applyDelta.extraCallbackWithResult((CharSequence) landingPageUrl);
        View landingPageView;
        // The click listener is attached only for items with a URL. Both branches look up the same
        // view so its visibility can be set below.
        if (hasLandingPage) {
            View clickContainer = holder.getContainerView();
            ((TextView) (clickContainer == null ? null : clickContainer.findViewById(loadLayoutDescription.onMessageChannelReady.getName))).setOnClickListener(view -> onLandingPageClicked(this, item, view));
            View visibilityContainer = holder.getContainerView();
            landingPageView = visibilityContainer == null ? null : visibilityContainer.findViewById(loadLayoutDescription.onMessageChannelReady.getName);
        } else {
            View visibilityContainer = holder.getContainerView();
            landingPageView = visibilityContainer == null ? null : visibilityContainer.findViewById(loadLayoutDescription.onMessageChannelReady.getName);
        }
        // Visibility follows hasLandingPage on every bind, so a reused row hides the link again
        // for an item without one.
        ViewVisibility.setVisible(landingPageView, Boolean.valueOf(hasLandingPage));
    }

    private static final void onLandingPageClicked(PiggyBankProgramDescriptionBinder binder, ProgramDescriptionPiggyBank item, View it) {
        Intrinsics.checkNotNullParameter(binder, "");
        Intrinsics.checkNotNullParameter(item, "");
        binder.onLandingPageClick.invoke(item.getLandingPageUrl());
    }
}
