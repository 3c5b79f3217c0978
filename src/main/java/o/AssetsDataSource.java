/*
 * The server calls for ads, onboardings and registration assets, added to ResourceRepository and
 * OnboardingApi. Each returns an ApiCall typed by its output model, except markInterstitialAd,
 * which returns an ApiCompletable with no value.
 */
package o;

import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.core.ads.AdsInterstitial;
import pl.ixvenia.datasource.model.core.ads.PlacementType;
import pl.ixvenia.datasource.model.response.onboarding.OnboardingDataItem;
import pl.ixvenia.datasource.model.response.onboarding.UnseenOnboardings;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.RegistrationAssetsOutput;

/** The app's assets on the server (AssetsService): ads, onboardings, registration and text assets. */
public interface AssetsDataSource extends ResourceRepository, OnboardingApi {
    ApiCall<AdsInterstitial> getInterstitialAd(PlacementType type);

    /**
     * The ad is identified by its external id.
     */
    ApiCompletable markInterstitialAd(String externalId);

    ApiCall<OnboardingDataItem> getOnboarding(String keyName);

    /**
     * Registration assets are asked for by intro type and base version.
     */
    ApiCall<RegistrationAssetsOutput> getRegistrationAssets(IntroType introType, String baseVersion);

    ApiCall<UnseenOnboardings> getUnseenOnboardings();

    /**
     * A seen onboarding is reported by its title.
     */
    ApiCall<BaseOutput> notifySeen(String seenTitle);
}
