/*
 * Records a click on a cashback ad by passing the ad configuration's id to
 * InterstitialAdEvents.trackClicked; invoke runs this and returns the unit value, so the object
 * works as a no-argument function.
 */
package app;

import pl.ixvenia.datasource.model.core.ListItemExtended;

final class CashbackAdClickCallback extends ArityLambda implements o.NullaryFunction {
    final ListItemExtended.AdConfiguration adConfiguration;

    /**
     * CashbackConditionsActivity.showAd creates this and passes it to the ad listener as the click
     * callback.
     */
    CashbackAdClickCallback(ListItemExtended.AdConfiguration adConfiguration) {
        super(0);
        this.adConfiguration = adConfiguration;
    }

    @Override
    public Object invoke() {
        onAdClicked();
        return UnitValue.INSTANCE;
    }

    public final void onAdClicked() {
        o.InterstitialAdEvents.INSTANCE.trackClicked(this.adConfiguration.getId());
    }
}
