/*
 * Implements DiscountApi by forwarding each call to GoodieService and attaching the scheduler from
 * SchedulerProvider.background() through subscribeOn. Save and remove call the service's Rx2
 * methods directly. Details go through GoodieRestService.Companion.fetchDiscountDetails, with the
 * service passed as its first argument. Each returned single passes Checks.checkExpression before
 * it is handed back.
 */
package o;

import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.model.request.DiscountIdInput;
import pl.ixvenia.datasource.model.response.OfferType;
import pl.ixvenia.datasource.model.response.output.DiscountDetailsOutput;
import pl.ixvenia.datasource.model.response.output.DiscountRemoveOutput;
import pl.ixvenia.datasource.model.response.output.DiscountSaveOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class DiscountServiceImpl implements DiscountApi {
    /**
     * A shared Marker instance, built through the public constructor with a null argument.
     */
    public static final Marker COMPANION = new Marker(null);
    private final GoodieService service;

    public DiscountServiceImpl(GoodieService service) {
        Checks.checkParameter(service, "");
        this.service = service;
    }

    @Override
    public RxSingle<DiscountSaveOutput> postDiscountSave(DiscountIdInput discountId) {
        RxSingle rxSingle = this.service.postDiscountSaveRx2(discountId).subscribeOn(SchedulerProvider.background());
        Checks.checkExpression(rxSingle, "");
        return rxSingle;
    }

    @Override
    public RxSingle<DiscountRemoveOutput> postDiscountRemove(DiscountIdInput discountId) {
        RxSingle rxSingle = this.service.postDiscountRemoveRx2(discountId).subscribeOn(SchedulerProvider.background());
        Checks.checkExpression(rxSingle, "");
        return rxSingle;
    }

    @Override
    public RxSingle<DiscountDetailsOutput> getDiscountDetails(OfferType type, String ofertaId, String latitude,
                                                              String longitude) {
        // Each of the four arguments is checked before the request is built.
        Checks.checkParameter(type, "");
        Checks.checkParameter(ofertaId, "");
        Checks.checkParameter(latitude, "");
        Checks.checkParameter(longitude, "");
        // type, ofertaId and the coordinates are forwarded unchanged; the trailing null, 16 and
        // null are passed as fixed values on every call.
        RxSingle rxSingle = GoodieRestService.Companion.fetchDiscountDetails(this.service, type, ofertaId, latitude, longitude,
                        null, 16, null).subscribeOn(SchedulerProvider.background());
        Checks.checkExpression(rxSingle, "");
        return rxSingle;
    }

    public static final class Marker {
        private Marker() {
        }

        /**
         * Delegates to the private constructor; the argument is ignored.
         */
        public Marker(SyntheticMarker marker) {
            this();
        }
    }
}
