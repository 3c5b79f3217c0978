/*
 * Builds a dialog URI from an application id and parameters and opens it in a Custom Tab for a
 * given package. The constructor sets the URI, subclasses may replace it via setUri, and launch
 * reads it. setUri, launch and create check the crash shield first and hand any throwable to its
 * handler instead of throwing.
 */
package app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

public class CustomTabsLauncher {
    public static final DialogUrls dialogUrls = new DialogUrls(null);
    private Uri uri;

    public CustomTabsLauncher(String applicationId, Bundle parameters) {
        Validate.checkNotNull(applicationId, "");
        // A null Bundle becomes an empty one here; create passes its parameters through unchanged.
        Bundle params = !(parameters == null) ? parameters : new Bundle();
        Uri build = dialogUrls.build(applicationId, params);
        this.uri = build;
    }

    protected final void setUri(Uri uri) {
        if (CrashShieldHandler.isDisabled(this)) {
            return;
        }
        try {
            Validate.checkNotNull(uri, "");
            this.uri = uri;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }

    /**
     * Returns true only when launchUrl completes; returns false if the shield is disabled, no
     * activity resolves the intent, or anything else throws.
     */
    public final boolean launch(Activity activity, String string) {
        if (CrashShieldHandler.isDisabled(this)) {
            return false;
        }
        try {
            Validate.checkNotNull(activity, "");
            CustomTabsSession session = CustomTabsSessionHolder.getSession();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(session).build();
            customTabsIntent.intent.setPackage(string);
            try {
                customTabsIntent.launchUrl(activity, this.uri);
                return true;
            } catch (ActivityNotFoundException unused) {
                return false;
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    public static Uri create(String applicationId, Bundle parameters) {
        if (CrashShieldHandler.isDisabled(CustomTabsLauncher.class)) {
            return null;
        }
        try {
            return dialogUrls.build(applicationId, parameters);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, CustomTabsLauncher.class);
            return null;
        }
    }

    public static final class DialogUrls {
        private DialogUrls() {
        }

        public /* synthetic */ DialogUrls(ConstructorMarker marker) {
            this();
        }

        public Uri build(String string, Bundle parameters) {
            Validate.checkNotNull(string, "");
            // For example, a prefix "p" and id "feed" give the path "p/dialog/feed" on the dialog
            // server authority.
            return UriUtils.buildUri(DialogServer.getAuthority(), PathSettings.getPrefix() + "/dialog/" + string, parameters);
        }
    }
}
