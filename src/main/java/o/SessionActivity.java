/*
 * Provides a configuration screen opened with a single string: Launcher builds an intent that
 * carries the string, wrapped in a parcelable SessionConfig, under EXTRA_CONFIG. On creation the
 * activity hides its action button, setupViews adds no views of its own, and pressing back
 * finishes the activity.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import o.SessionActivity.SessionConfig;

public final class SessionActivity extends ConfigActivity<SessionConfig> {
    public static final Launcher Launcher = new Launcher(null);

    public static final class Launcher {
        public final Intent createIntent(Context context, String config) {
            NullChecks.checkParameter(context, "");
            NullChecks.checkParameter(config, "");
            // Wrapping the string in SessionConfig lets it travel as a Parcelable extra rather
            // than a plain string.
            Intent intent = new Intent(context, SessionActivity.class).putExtra("EXTRA_CONFIG", new SessionConfig(config));
            return intent;
        }

        private Launcher() {
        }

        public Launcher(ConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first because the action button is looked up right after it;
        // visibility 8 is View.GONE, so the hidden button takes no space.
        super.onCreate(bundle);
        ((Button) findViewById(R.id.actionButton)).setVisibility(8);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of using the default back handling.
        finish();
    }

    /** The session screen's config: the one string it is opened with (a brand row opens it with the brand's id). */
    public static final class SessionConfig implements android.os.Parcelable {
        /**
         * Reads the single string back, matching the one field that writeToParcel writes.
         */
        public static final Creator<SessionConfig> CREATOR = new Creator<SessionConfig>() {
            @Override
            public SessionConfig createFromParcel(android.os.Parcel parcel) {
                return new SessionConfig(parcel.readString());
            }

            @Override
            public SessionConfig[] newArray(int size) {
                return new SessionConfig[size];
            }
        };

        private final String value;

        public SessionConfig(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only a string and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel parcel, int flags) {
            parcel.writeString(value);
        }
    }
}
