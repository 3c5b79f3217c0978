package o;

import android.app.Application;

import common.CampaignConversionListener;

import org.koin.java.KoinJavaComponent;

import pl.ixvenia.datasource.repository.GoodieService;

/**
 * Starts the app's components that need the Koin container: attribution (AppsFlyerDelegate), with
 * the app's listener for campaign conversions.
 */
public final class ComponentInitializer {

    private ComponentInitializer() {
    }

    public static void init(Application application) {
        GoodieService service = KoinJavaComponent.get(GoodieService.class);
        AppsFlyerDelegate.initialize(application, new CampaignConversionListener(service));
    }
}
