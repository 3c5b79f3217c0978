package o;

import pl.ixvenia.datasource.model.response.onboarding.OnboardingDataItem;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** The onboarding calls of the REST API that OnboardingRepository makes (AssetsDataSource holds them). */
public interface OnboardingApi {
    ApiCall<OnboardingDataItem> getOnboarding(String keyName);

    ApiCall<BaseOutput> notifySeen(String seenTitle);
}
