/*
 * Shows a message dialog that carries an ad link and, when its action button is clicked, opens
 * that link in a viewing activity. The Builder fills the header, body and button text and stores
 * the link through a property delegate, which getAdUrl reads back on click.
 */
package app;

import android.content.Intent;
import android.net.Uri;

import o.PropertyDelegate;
import o.TextChecks;

public final class AdLinkDialog extends BaseMessageDialog {
    static final o.PropertyHandle[] delegatedProperties = {o.PropertyReferences.mutableProperty(new o.MutablePropertyRef(AdLinkDialog.class, "adUrl", "getAdUrl()Ljava/lang/String;", 0))};
    public static final AdLinkDialog.Builder BUILDER = new AdLinkDialog.Builder(null);
    /**
     * Backing store for the adUrl property described by delegatedProperties[0]; both getAdUrl and
     * storeAdUrl go through it.
     */
    private final PropertyDelegate adUrlDelegate = ArgumentDelegates.create();

    public static final void setAdUrl(AdLinkDialog dialog, String adUrl) {
        dialog.storeAdUrl(adUrl);
    }

    private final String getAdUrl() {
        return (String) this.adUrlDelegate.getValue(this, delegatedProperties[0]);
    }

    private final void storeAdUrl(String adUrl) {
        this.adUrlDelegate.setValue(this, delegatedProperties[0], adUrl);
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder(ConstructorMarker marker) {
            this();
        }

        public final AdLinkDialog build(String headerText, String bodyText, String buttonText, String adUrl) {
            Checks.checkParameter(headerText, "");
            Checks.checkParameter(bodyText, "");
            Checks.checkParameter(buttonText, "");
            AdLinkDialog dialog = new AdLinkDialog();
            dialog.setHeaderText(headerText);
            dialog.setBodyText(bodyText);
            dialog.setButtonText(buttonText);
            // A null link is stored as an empty string, so the click handler later sees it as
            // blank and does nothing.
            if (adUrl == null) {
                adUrl = "";
            }
            AdLinkDialog.setAdUrl(dialog, adUrl);
            return dialog;
        }
    }

    @Override
    protected void onActionClicked() {
        Intent intent;
        String adUrl = getAdUrl();
        // Blank links, such as "" or only spaces, are dropped so no VIEW intent is started for
        // them.
        if (TextChecks.isBlank((CharSequence) adUrl)) {
            adUrl = null;
        }
        if (adUrl == null || (intent = new Intent("android.intent.action.VIEW", Uri.parse(adUrl))) == null) {
            return;
        }
        startActivity(intent);
    }
}
