/*
 * Adapts an AssetsService to the AssetsDataSource contract by forwarding each request unchanged.
 * Each method that takes arguments passes every argument to Checks.checkNotNull before calling the
 * service method of the same name. The ApiCall or ApiCompletable handed back is whatever the
 * service returns. No state is kept beyond the service stored once by the constructor.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.AssetsService;
import pl.ixvenia.datasource.model.core.AssetResourceType;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.core.ads.AdsInterstitial;
import pl.ixvenia.datasource.model.core.ads.PlacementType;
import pl.ixvenia.datasource.model.response.onboarding.OnboardingDataItem;
import pl.ixvenia.datasource.model.response.onboarding.UnseenOnboardings;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.RegistrationAssetsOutput;
import pl.ixvenia.datasource.model.response.output.ResourceAssetOutput;

public final class AssetsServiceDataSource implements AssetsDataSource {
  private final AssetsService service;

  public AssetsServiceDataSource(AssetsService service) {
    // The service is checked before it is stored, since every forwarding method below calls
    // through it.
    Checks.checkNotNull(service,"");
    this.service = service;
  }

  @Override
  public ApiCall<AdsInterstitial> getInterstitialAd(PlacementType type) {
    Checks.checkNotNull(type,"");
    return service.getInterstitialAd(type);
  }

  @Override
  public ApiCompletable markInterstitialAd(String externalId) {
    Checks.checkNotNull(externalId,"");
    return service.markInterstitialAd(externalId);
  }

  @Override
  public ApiCall<OnboardingDataItem> getOnboarding(String keyName) {
    Checks.checkNotNull(keyName,"");
    return service.getOnboarding(keyName);
  }

  @Override
  public ApiCall<RegistrationAssetsOutput> getRegistrationAssets(IntroType introType, String baseVersion) {
    Checks.checkNotNull(introType,"");
    Checks.checkNotNull(baseVersion,"");
    // Both arguments are checked in order, intro type first, before the service sees either.
    return service.getRegistrationAssets(introType,baseVersion);
  }

  @Override
  public ApiCall<UnseenOnboardings> getUnseenOnboardings() {
    // Takes no arguments, so this is the one method that delegates with no check at all.
    return service.getUnseenOnboardings();
  }

  @Override
  public ApiCall<BaseOutput> notifySeen(String seenTitle) {
    Checks.checkNotNull(seenTitle,"");
    return service.notifySeen(seenTitle);
  }

  @Override
  public ApiCall<ResourceAssetOutput> getResourceAsset(AssetResourceType resourceType, String fileName) {
    Checks.checkNotNull(resourceType,"");
    Checks.checkNotNull(fileName,"");
    return service.getResourceAsset(resourceType,fileName);
  }
}
