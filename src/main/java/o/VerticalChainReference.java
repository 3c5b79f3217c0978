/*
 * Holds license state for two products, PESDK and VESDK, in static fields that configuration code
 * sets before checkLicenses runs. checkLicenses builds each product's License from a key, id or
 * asset file, checks that it is for the right product and verifies it, replacing the default
 * instance once. trackEdit counts edits in private shared preferences and starts an
 * AuthorizationTask thread. That thread reports the count to each license domain in turn until one
 * answers, stores the authorized state and resets the count.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import internal.License;
import internal.Product;
import ly.img.android.AuthorizationException;

import org.json.JSONObject;

public final class VerticalChainReference {
    /**
     * Stored in preferences by ordinal, so reordering these constants changes the meaning of
     * values that are already saved.
     */
    public enum AuthState {
        UNKNOWN(),
        AUTHORIZED(),
        UNAUTHORIZED()
    }
    /**
     * Keyed by bundle id, so each app gets its own preferences file for the edit count and the
     * authorization state.
     */
    private final static String PREFS_NAME = SdkInfo.getBundleId() + "_authorization_preferences";
    private static VerticalChainReference instance;
    private final static LicenseVerifier licenseChecker = new LicenseVerifier();

    /**
     * For the six fields below, -1, null and the empty string mean "not set". createLicense checks
     * key, then id, then file.
     */
    static int pesdkLicenseId = -1;
    static int vesdkLicenseId = -1;
    static String pesdkLicenseKey = null;
    static String vesdkLicenseKey = null;
    static String pesdkLicenseFile = "";
    static String vesdkLicenseFile = "";

    @NonNull
    private final static License pesdkDefault = new License(Product.PESDK);
    @NonNull
    private final static License vesdkDefault = new License(Product.VESDK);
    /**
     * checkLicenses compares these by identity with the defaults to tell whether a real license
     * has been loaded yet.
     */
    @NonNull
    private static License pesdkLicense = pesdkDefault;
    @NonNull
    private static License vesdkLicense = vesdkDefault;

    /**
     * Lazily created; AuthorizationTask uses it to reach saveState and resetEditCount.
     */
    static VerticalChainReference getInstance() {
        if (instance == null) {
            instance = new VerticalChainReference();
        }

        return instance;
    }

    /**
     * Example: domain D, key K and params "&count=3" give "D/track?apiKey=K&version=V&count=3",
     * where V comes from SdkInfo.getVersion(). The values are inserted as they
     * are, without URL encoding.
     */
    private static URL buildUrl(final String domain, final String apiKey, final String apiKeyParams) throws MalformedURLException {
        final String urlString = "$DOMAIN$/track?apiKey=$API_TOKEN$&version=$VERSION$"
                .replace("$DOMAIN$", domain)
                .replace("$API_TOKEN$", apiKey)
                .replace("$VERSION$", SdkInfo.getVersion()) + apiKeyParams;
        return new URL(urlString);
    }

    /**
     * Any failure while writing is swallowed, so the count may simply stay unchanged.
     */
    private void resetEditCount() {
        try {
            SdkInfo.getPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE).edit().putInt("edit_count", 0).apply();
        } catch (Exception ignored) {
        }
    }

    private void saveState(final AuthState state) {
        try {
            SdkInfo.getPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE).edit().putInt("authorization_state", state.ordinal()).apply();
        } catch (Exception ignored) {
        }
    }

    /**
     * Example: key null, keyId 7 and any file give new License(7); key null, keyId -1 and an empty
     * file return defaultLicense unchanged.
     */
    private static License createLicense(@Nullable final String key, final int keyId, @Nullable final String filePath, final License defaultLicense) {
        try {
            // lets the compiler accept the catch of style below
            if (false) {
                throw (LicenseException) null;
            }
            License license = defaultLicense;
            if (key != null) {
                license = new License(key);
            } else if (keyId != -1) {
                license = new License(keyId);
            } else if (filePath != null && filePath.length() > 0) {
                license = new License(License.readAsset(filePath));
            }

            return license;
        } catch (final IOException e) {
            // A missing or unreadable asset file shows a long toast and then aborts with
            // AuthorizationException.
            final String msg = "Could not find \"LICENSE\" file in assets folder. Please provide one.";
            final Context context = SdkContext.getAppContext();
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            throw new AuthorizationException(msg);
        } catch (final LicenseException e) {
            throw new AuthorizationException(e.getMessage(), e);
        }
    }

    /**
     * Each product is handled only while its field still holds the default. A wrong-product
     * license throws before it is stored.
     */
    final void checkLicenses() {
        if (pesdkLicense == pesdkDefault) {
            final License license = createLicense(pesdkLicenseKey, pesdkLicenseId, pesdkLicenseFile, pesdkDefault);
            if (!license.hasProduct(Product.PESDK)) {
                throw new AuthorizationException("The license you choose for PESDK is an VESDK license");
            }
            // Stored before verify runs, so a later call skips this block whatever the
            // verification returned.
            pesdkLicense = license;

            final LicenseVerifier.VerificationResult authenticationResult = licenseChecker.verify(license);
            Log.v("IMGLY", "Read PhotoEditor SDK license file");
            if (!authenticationResult.isValid()) {
                throw new AuthorizationException(authenticationResult.getMessage());
            }
        }

        if (vesdkLicense == vesdkDefault) {
            final License license = createLicense(vesdkLicenseKey, vesdkLicenseId, vesdkLicenseFile, vesdkDefault);
            if (!license.hasProduct(Product.VESDK)) {
                throw new AuthorizationException("The license you choose for VESDK is an PESDK license");
            }
            vesdkLicense = license;

            final LicenseVerifier.VerificationResult authenticationResult = licenseChecker.verify(license);
            Log.v("IMGLY", "Read VideoEditor SDK license file");
            if (!authenticationResult.isValid()) {
                throw new AuthorizationException(authenticationResult.getMessage());
            }
        }
    }

    /**
     * Any product other than PESDK maps to the VESDK license.
     */
    private License licenseFor(final Product sdk) {
        final License license;
        if (sdk == Product.PESDK) {
            license = pesdkLicense;
        } else {
            license = vesdkLicense;
        }
        return license;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        System.exit(0);
    }

    final boolean isValid(final Product sdk) {
        return !licenseFor(sdk).isTrial();
    }

    final boolean allows(final Product sdk, final ToolType toolType) {
        return licenseFor(sdk).hasFeature(toolType);
    }

    /**
     * Does nothing when the license has the NO_EXPORT_TRACKING feature. Otherwise it bumps the
     * stored count and hands the new value to a background task; every exception here is
     * swallowed.
     */
    final void trackEdit(final Product sdk) {
        final License license = licenseFor(sdk);
        if (license != null && !license.hasFeature(ToolType.NO_EXPORT_TRACKING)) {
            try {
                final SharedPreferences preferences = SdkInfo.getPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
                int editCount = preferences.getInt("edit_count", 0);
                // Example: a stored 2 becomes 3 and is sent as count=3. A negative stored value
                // restarts the count at 1.
                if (editCount >= 0) {
                    editCount++;
                } else {
                    Log.i("IMGLY", "Please, do not hack the license check photoeditorsdk.com");
                    editCount = 1;
                }
                preferences.edit().putInt("edit_count", editCount).apply();

                final AuthorizationTask task = new AuthorizationTask(license.getDomains(), license.getApiToken(), editCount);
                task.start();
            } catch (Exception ignored) {
            }
        }
    }

    // AuthorizationTask handles the authorization in a separate thread.
    static class AuthorizationTask extends Thread implements Runnable {
        private String[] urls;
        private String key;
        private int editCount;

        AuthorizationTask(final String[] authorizationUrls, final String apiKey, final int count) {
            urls = authorizationUrls;
            key = apiKey;
            editCount = count;
        }

        @Override
        public final void run() {
            // Domains are tried in order, and the first one that returns JSON with an "authorized"
            // field ends the loop.
            for (final String url : urls) {
                try {
                    final URL requestUrl = buildUrl(url, key, "&count=" + editCount);
                    final String responseString = UrlReader.readUrl(requestUrl);

                    final JSONObject response = new JSONObject(responseString);

                    if (!response.getBoolean("authorized")) {
                        getInstance().saveState(AuthState.UNAUTHORIZED);
                    } else {
                        getInstance().saveState(AuthState.AUTHORIZED);
                    }
                    // Runs after either outcome, so the next report starts counting from zero
                    // again.
                    getInstance().resetEditCount();

                    return;
                } catch (final Exception ignored) {

                }
            }
        }

        static class UrlReader extends BufferedReader {
            private UrlReader(final URL url) throws IOException {
                super(new ConnectionReader(url));
            }

            /**
             * Lines are joined with no separator, so line breaks in the response are dropped
             * before JSON parsing.
             */
            private static String readUrl(final URL url) throws IOException {
                final UrlReader reader = new UrlReader(url);
                String content = "";

                while (true) {
                    final String line = reader.readLine();
                    if (line == null) {
                        break;
                    }

                    content += line;
                }

                return content;
            }

            static class ConnectionReader extends InputStreamReader {
                private ConnectionReader(final URL url) throws IOException {
                    super(openConnection(url).getInputStream());
                }

                /**
                 * The cast throws ClassCastException for a non-HTTP URL; run catches that like any
                 * other error.
                 */
                private static HttpURLConnection openConnection(final URL url) throws IOException {
                    return (HttpURLConnection) url.openConnection();
                }
            }
        }
    }
}
