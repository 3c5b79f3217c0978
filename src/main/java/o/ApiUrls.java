package o;

/**
 * The base URLs of the app's REST API and of the payment gateway. Both are settings (the system
 * properties api.url and payment.url) that point at the stand-in server on this machine; Retrofit
 * needs each to end with a slash. The pins of the API's certificate are settings too (api.pin and
 * api.backupPin, "sha256/" and the key's hash in base64); the stand-in answers plain HTTP, where no pin
 * applies, and the default matches no key.
 */
public final class ApiUrls {

    public static final String PRIMARY_PIN = "api.pin";
    public static final String BACKUP_PIN = "api.backupPin";

    private ApiUrls() {
    }

    public static String getBaseUrl() {
        return System.getProperty("api.url", "http://localhost:8080/");
    }

    public static String getPaymentGatewayUrl() {
        return System.getProperty("payment.url", getBaseUrl() + "gw/");
    }

    public static String getCertificatePin(String setting) {
        return System.getProperty(setting, "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=");
    }
}
