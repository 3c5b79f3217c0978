/*
 * Reports an install's campaign attribution to GoodieService, but only for conversion data marking
 * the first launch of a non-organic install. onConversionDataSuccess reads four fields as strings,
 * turning missing keys into empty strings, and sends them as a UserCampaignSetInput. The other
 * AppsFlyer callbacks do nothing beyond one null check.
 */
package common;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.request.UserCampaignSetInput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class CampaignConversionListener implements AppsFlyerConversionListener {
   public static final CampaignConversionListener.Companion Companion = new CampaignConversionListener.Companion(null);
   private final GoodieService service;

   public CampaignConversionListener(GoodieService service) {
      Intrinsics.checkNotNullParameter(service, "");
      this.service = service;
   }

   public void onConversionDataSuccess(Map<String, Object> data) {
      // A null map is ignored. Both tests compare against strings by equals, so a Boolean true
      // under is_first_launch would not count as a first launch.
      if (data != null && this.isFirstNonOrganicLaunch(data)) {
         GoodieService service = this.service;
         Object mediaSourceValue = data.get("media_source");
         String ad = "";
         String mediaSource;
         // A missing key gives an empty string rather than null. Example: data holding only
         // af_status, is_first_launch and media_source "x" reports ("x", "", "", "").
         if (mediaSourceValue == null || (mediaSource = mediaSourceValue.toString()) == null) {
            mediaSource = "";
         }

         Object campaignValue = data.get("c");
         String campaign;
         if (campaignValue == null || (campaign = campaignValue.toString()) == null) {
            campaign = "";
         }

         Object adSetValue = data.get("af_adset");
         String adSet;
         if (adSetValue == null || (adSet = adSetValue.toString()) == null) {
            adSet = "";
         }

         Object adValue = data.get("af_ad");
         if (adValue != null) {
            String adText = adValue.toString();
            if (adText != null) {
               ad = adText;
            }
         }

         // The request is chained with the io scheduler, then the Android main-thread scheduler,
         // then a final no-argument call. The result of that last call is not kept.
         service.reportCampaign(new UserCampaignSetInput(mediaSource, campaign, adSet, ad))
            .ICustomTabsCallback(io.reactivex.schedulers.Schedulers.io())
            .extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .extraCallbackWithResult();
      }
   }

   public void onConversionDataFail(String error) {
   }

   public void onAppOpenAttribution(Map<String, String> data) {
      Intrinsics.checkNotNullParameter(data, "");
   }

   public void onAttributionFailure(String error) {
   }

   private final boolean isFirstNonOrganicLaunch(Map<String, Object> data) {
      return Intrinsics.areEqual(data.get("af_status"), "Non-organic")
         && Intrinsics.areEqual(data.get("is_first_launch"), "true");
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
