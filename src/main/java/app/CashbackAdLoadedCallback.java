/*
 * Runs when the cashback ad finishes loading. It reports the load under the ad configuration's id,
 * then switches the owning activity from the placeholder image to the ad container. invoke
 * delegates to onAdLoaded and returns the unit value, so the object can serve as a no-argument
 * function.
 */
package app;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import pl.ixvenia.datasource.model.core.ListItemExtended;

final class CashbackAdLoadedCallback extends ArityLambda implements o.NullaryFunction {
    final CashbackConditionsActivity activity;
    final ListItemExtended.AdConfiguration adConfiguration;

    /**
     * Created in CashbackConditionsActivity.showAd; the activity reference is used only to look up
     * its placeholder and container views.
     */
    CashbackAdLoadedCallback(ListItemExtended.AdConfiguration adConfiguration, CashbackConditionsActivity cashbackConditionsActivity) {
        super(0);
        this.adConfiguration = adConfiguration;
        this.activity = cashbackConditionsActivity;
    }

    @Override
    public Object invoke() {
        onAdLoaded();
        return UnitValue.INSTANCE;
    }

    // Replaces the placeholder image with the loaded ad container.
    public final void onAdLoaded() {
        o.InterstitialAdEvents.INSTANCE.trackLoaded(this.adConfiguration.getId());
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findViewById(AppResources.id.adPlaceholder);
        // 8 is View.GONE, so the placeholder gives up its layout space; the 0 below is
        // View.VISIBLE.
        appCompatImageView.setVisibility(8);
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(AppResources.id.adContainer);
        frameLayout.setVisibility(0);
    }
}
