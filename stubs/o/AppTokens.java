// Stand-in: the Facebook SDK's client token (FacebookSdk.getClientToken) under the release's name o.AppTokens. No Facebook app is configured: it is empty.
package o;

public final class AppTokens {

    private AppTokens() {
    }

    public static String current() {
        return "";
    }
}
