/*
 * Holds the two services given to its constructor and hands each back through the accessor of the
 * same name; it keeps no other state and does no work of its own.
 */
package app;

import o.AssetsDataSource;
import pl.ixvenia.datasource.api.rest.category.ConsentService;

/** The REST services that LoginRegisterRepository reaches through its data source: onboardings and consents. */
public final class ServiceProvider {
    private final AssetsDataSource onboardingService;
    private final ConsentService consentService;

    public ServiceProvider(AssetsDataSource onboardingService, ConsentService consentService) {
        this.onboardingService = onboardingService;
        this.consentService = consentService;
    }

    public AssetsDataSource onboardingService() {
        return onboardingService;
    }

    public ConsentService consentService() {
        return consentService;
    }
}
