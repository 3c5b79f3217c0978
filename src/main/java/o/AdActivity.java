/*
 * Shows a screen with one ad banner and one button, and reports ad and click events to analytics.
 * onCreate inflates the view binding, registers a test device id with Mobile Ads, attaches a
 * listener to the banner, requests an ad and then wires the button. The listener is set before
 * loadAd, so the first load result reaches it. The nested IntentBuilder gives callers an explicit
 * intent that opens this screen.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class AdActivity extends AppCompatActivity {
    private ActivityAdsTestBinding binding;
    /**
     * The only instance that code outside this class can get, because the builder's constructor is
     * private.
     */
    public static final IntentBuilder intentBuilder = new IntentBuilder();

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityAdsTestBinding inflatedBinding = ActivityAdsTestBinding.inflate(LayoutInflater.from(this));
		Intrinsics.checkNotNullExpressionValue(inflatedBinding, "");
		this.binding = inflatedBinding;
		ActivityAdsTestBinding localBinding = this.binding;
		ActivityAdsTestBinding clickBinding = null;
		if (localBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("");
			localBinding = null;
		}
		setContentView(localBinding.getRoot());
		// Applies to requests made after it, so this runs before loadAd below.
		MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(CollectionUtils.listOf("FBD1D6CA0B6CC69B80B32585A0623BCA")).build());
		localBinding = this.binding;
		if (localBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("");
			localBinding = null;
		}

		// Impressions and opens go to analytics as VIEW and CLICK events. Failures are only logged
		// and shown in a toast with the error code.
		localBinding.adManagerAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				AppLog.logger.log("onAdLoaded");
				Toast.makeText(AdActivity.this, "Ad loaded", 1).show();
				FirebaseEventDelegate.INSTANCE
						.trackEvent(new EventBuilder("flyer_pageBannerImpression")
								.setType(TrackingEvent.Action.VIEW).build());
			}

			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				Intrinsics.checkNotNullParameter(adError, "");
				super.onAdFailedToLoad(adError);
				AppLog.logger.error(Intrinsics.stringPlus("onAdFailedToLoad ", adError));
				Toast.makeText(AdActivity.this, Intrinsics.stringPlus("Ad load failed error code ",
						adError.getCode()), 1).show();
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
				FirebaseEventDelegate.INSTANCE
						.trackEvent(new EventBuilder("flyer_pageBannerExternalLinkOpen")
								.setType(TrackingEvent.Action.CLICK).build());
			}
		});

		localBinding = this.binding;
		if (localBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("");
			localBinding = null;
		}

		// The request is built with default settings. Its result arrives later through the
		// listener set above.
		localBinding.adManagerAdView.loadAd(new AdManagerAdRequest.Builder().build());
		localBinding = this.binding;
		if (localBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("");
		} else {
			clickBinding = localBinding;
		}

		// Each tap sends a CLICK event through onButtonClick, which ignores the clicked view.
		clickBinding.button.setOnClickListener(AdActivity::onButtonClick);
	}

    private static final void onButtonClick(View it) {
        FirebaseEventDelegate.INSTANCE.trackEvent((new EventBuilder("test_event_42")).setType(TrackingEvent.Action.CLICK).build());
    }

    public static final class IntentBuilder {
        private IntentBuilder() {
        }

        /**
         * Rejects a null context before building an intent that targets this activity.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "");
            return new Intent(context, AdActivity.class);
        }

    }

}
