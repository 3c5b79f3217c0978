package o;

/**
 * The base URLs of the app's REST API and of the payment gateway. Both are settings (the system
 * properties api.url and payment.url) that point at the stand-in server on this machine; Retrofit
 * needs each to end with a slash.
 */
public final class ApiUrls {

    private ApiUrls() {
    }

    public static String getBaseUrl() {
        return System.getProperty("api.url", "http://localhost:8080/");
    }

    public static String getPaymentGatewayUrl() {
        return System.getProperty("payment.url", getBaseUrl() + "gw/");
    }
}
