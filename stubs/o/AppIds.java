// Stand-in: the Facebook SDK's application id (FacebookSdk.getApplicationId) under the release's name o.AppIds. No Facebook app is configured: it is empty.
package o;

public final class AppIds {

    private AppIds() {
    }

    public static String current() {
        return "";
    }
}
