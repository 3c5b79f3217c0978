/*
 * Holds the state of a gift-card payment screen: the wish card's status and the payment gateway
 * settings, each published through LiveData. Every public action starts a repository call,
 * observes its result on the main thread and registers the subscription through the base view
 * model's disposables methods. Successes are written into the matching LiveData. Failures are only
 * logged, which leaves the last value in place. reportPaymentScreen publishes nothing to
 * observers.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;

import app.GiftCardRepository;

import pl.ixvenia.datasource.model.request.giftcard.tpay.ScreenType;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishCardResponse;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishStatus;
import pl.ixvenia.datasource.model.response.giftcard.tpay.GeneratePaymentLinkResponse;
import pl.ixvenia.datasource.model.response.giftcard.tpay.PaymentUrls;

public final class GiftCardPaymentViewModel extends BaseViewModel {
    /**
     * Observers read this as a LiveData. Only onPaymentLinkGenerated writes it, and it may hold
     * null.
     */
    private final MutableLiveData<PaymentGatewayConfig> paymentData;
    private final GiftCardRepository repository;
    private final MutableLiveData<GiftCardDetailWishStatus> wishStatus;

    public GiftCardPaymentViewModel(GiftCardRepository repository) {
        super();
        NullChecks.checkParameter(repository, "");
        this.repository = repository;
        this.paymentData = new MutableLiveData<PaymentGatewayConfig>();
        this.wishStatus = new MutableLiveData<GiftCardDetailWishStatus>();
    }

    public final LiveData<PaymentGatewayConfig> getPaymentData() {
        return this.paymentData;
    }

    /**
     * Returned as MutableLiveData, so callers can also set it; onCardStateLoaded writes the status
     * through this getter.
     */
    public final MutableLiveData<GiftCardDetailWishStatus> getWishStatus() {
        return this.wishStatus;
    }

    public final void loadCardState(String uuid) {
        NullChecks.checkParameter(uuid, "");
        final GiftCardPaymentViewModel viewModel = this;
        // The request is subscribed on the io scheduler and observed on the main thread, so the
        // setValue calls in the handlers run on the main thread as LiveData requires.
        CardViewApi17Impl subscription = this.repository.getCardState(uuid).subscribeOn(BackgroundSchedulers.io()).observeOn(MainSchedulers.mainThread()).subscribe(response -> onCardStateLoaded(viewModel, response), error -> onCardStateError(error));
        NullChecks.checkExpression(subscription, "");
        Subscriptions.addTo(subscription, this.getDisposables());
    }

    private static final void onCardStateLoaded(final GiftCardPaymentViewModel viewModel, final GiftCardDetailWishCardResponse giftCardDetailWishCardResponse) {
        NullChecks.checkParameter(viewModel, "");
        // Stores the status type from the response's data, replacing any earlier status.
        viewModel.getWishStatus().setValue(giftCardDetailWishCardResponse.getData().getStatusType());
    }

    private static final void onCardStateError(final Throwable t) {
        AppLogger.e("GiftCardPayment", "get card state error", t);
    }

    public final void generatePaymentLink(final BigDecimal bigDecimal, final String reference) {
        NullChecks.checkParameter(bigDecimal, "");
        NullChecks.checkParameter(reference, "");
        final GiftCardPaymentViewModel viewModel = this;
        // Unlike loadCardState there is no subscribeOn here, so the thread for the upstream work
        // is left to the repository's observable; only the result is moved to the main thread. The
        // amount and reference are captured so they can be copied into the config.
        CardViewApi17Impl subscription = this.repository.generatePaymentLink(bigDecimal, reference).observeOn(MainSchedulers.mainThread()).subscribe(response -> onPaymentLinkGenerated(viewModel, bigDecimal, reference, response), error -> onPaymentLinkError(error));
        NullChecks.checkExpression(subscription, "");
        this.addDisposable(subscription);
    }

    private static final void onPaymentLinkError(final Throwable t) {
        AppLogger.e("GiftCardPayment", "generate payment link error", t);
    }

    private static final void onPaymentLinkGenerated(final GiftCardPaymentViewModel viewModel, final BigDecimal bigDecimal, final String reference, final GeneratePaymentLinkResponse generatePaymentLinkResponse) {
        NullChecks.checkParameter(viewModel, "");
        NullChecks.checkParameter(bigDecimal, "");
        NullChecks.checkParameter(reference, "");
        final MutableLiveData<PaymentGatewayConfig> paymentData = viewModel.paymentData;
        final PaymentUrls paymentUrls = generatePaymentLinkResponse.getPaymentUrls();
        PaymentGatewayConfig data;
        // Without payment URLs the LiveData is set to null, so observers receive a null config
        // rather than no update.
        if (paymentUrls == null) {
            data = null;
        }
        else {
            final String paymentUrl = paymentUrls.getPaymentUrl();
            String paymentLink;
            // Each missing URL becomes an empty string. For example, a present payment URL with
            // null success and fail URLs gives a config of that URL, "", "", the amount, the
            // reference and the response's payment id.
            if (paymentUrl == null) {
                paymentLink = "";
            }
            else {
                paymentLink = paymentUrl;
            }
            final String successUrl = paymentUrls.getSuccessUrl();
            String successLink;
            if (successUrl == null) {
                successLink = "";
            }
            else {
                successLink = successUrl;
            }
            final String failUrl = paymentUrls.getFailUrl();
            String failLink;
            if (failUrl == null) {
                failLink = "";
            }
            else {
                failLink = failUrl;
            }
            data = new PaymentGatewayConfig(paymentLink, successLink, failLink, bigDecimal, reference, generatePaymentLinkResponse.getPaymentId());
        }
        paymentData.setValue(data);
    }

    public final void reportPaymentScreen(final String paymentId, final String reference, final ScreenType screenType) {
        NullChecks.checkParameter(paymentId, "");
        NullChecks.checkParameter(reference, "");
        NullChecks.checkParameter(screenType, "");
        // Fire and forget: a successful response is ignored, and an error is logged under the same
        // tag as the other calls.
        CardViewApi17Impl subscription = this.repository.reportPaymentScreen(paymentId, reference, screenType).observeOn(MainSchedulers.mainThread()).subscribe(response -> { }, error -> AppLogger.e("GiftCardPayment", "report payment screen error", error));
        NullChecks.checkExpression(subscription, "");
        this.addDisposable(subscription);
    }
}
