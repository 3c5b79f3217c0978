/*
 * Opens a loyalty programme's external page in the shared web view screen and can offer to
 * register that programme's card from it. The static intent builder packs the page address, the
 * programme id and the button flag into one Config, and the activity reads that Config back
 * through getConfig. On creation the activity shows or hides the action button, and a click on it
 * starts card registration for the programme. Config carries these values across the intent as a
 * Parcelable.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import o.WebViewActivity;
import o.WebViewConfig;

import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;
import pl.ixvenia.prd.R;

/**
 * A loyalty programme's external page (a wallet banner's link), shown by o.WebViewActivity. With
 * showCreateCardButton, its action button opens the programme's card registration.
 */
public class ExternalLinkActivity extends WebViewActivity<ExternalLinkActivity.Config> {

    /**
     * The three values travel together as one Parcelable extra under the key "EXTRA_CONFIG".
     */
    public static Intent newIntent(Context context, String url, String programId, boolean showCreateCardButton, ExternalLinkSource source) {
        return new Intent(context, ExternalLinkActivity.class).putExtra("EXTRA_CONFIG", new Config(url, programId, showCreateCardButton));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The flag alone is not enough: a null programme id hides the button, so registration is
        // never started without a programme. For example, a flag of true with a null id gives
        // GONE.
        boolean showButton = getConfig().showCreateCardButton && getConfig().programId != null;
        findViewById(R.id.actionButton).setVisibility(showButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActionButtonClick() {
        startActivity(RegisterCardActivity.createIntent(this, getConfig().programId));
    }

    /** The page's own layout: o.WebViewActivity's web view and action button. */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_external_link;
    }

    /** The page, the programme and whether the page offers to create its card. */
    public static final class Config implements WebViewConfig {
        /**
         * Fields are read back in the order that writeToParcel writes them: url, programId, then
         * the flag. Changing one order without the other would mix up the fields.
         */
        public static final Creator<Config> CREATOR = new Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel parcel) {
                return new Config(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };

        private final String url;
        /**
         * Package-private so that the activity can read them without getters.
         */
        final String programId;
        final boolean showCreateCardButton;

        Config(String url, String programId, boolean showCreateCardButton) {
            this.url = url;
            this.programId = programId;
            this.showCreateCardButton = showCreateCardButton;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(url);
            parcel.writeString(programId);
            // The boolean is stored as 1 or 0, and createFromParcel turns any nonzero int back
            // into true.
            parcel.writeInt(showCreateCardButton ? 1 : 0);
        }
    }
}
