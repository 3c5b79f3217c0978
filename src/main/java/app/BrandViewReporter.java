package app;

import o.AnalyticsEvent;
import o.EventBuilder;

/** Reports that a brand was shown in a list (a view event with the brand's id). */
public final class BrandViewReporter {
    private BrandViewReporter() {
    }

    public static void report(String brandId) {
        new EventBuilder("cshbck-brandView").withType(AnalyticsEvent.Type.VIEW).withParams(brandId).send();
    }
}
