package o;

import pl.ixvenia.datasource.model.core.GiftCardPaymentGateway;

/**
 * The payment gateway that gift card payments go through: the one that the app info names
 * (o.AppConfigStore), Undefined before it came. It is app.GatewayProvider under the gift card
 * interactor's name (getGateway is currentGateway).
 */
public class PaymentGatewayProvider implements app.GatewayProvider {

    @Override
    public GiftCardPaymentGateway currentGateway() {
        GiftCardPaymentGateway gateway = AppConfigStore.getGiftCardPaymentGateway();
        return gateway == null ? GiftCardPaymentGateway.Undefined : gateway;
    }

    public final GiftCardPaymentGateway getGateway() {
        return currentGateway();
    }
}
