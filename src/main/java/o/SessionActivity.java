package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

public final class SessionActivity extends ConfigActivity<SessionConfig> {
    public static final Launcher Launcher = new Launcher(null);

    public static final class Launcher {
        public final Intent createIntent(Context context, String config) {
            NullChecks.checkParameter(context, "");
            NullChecks.checkParameter(config, "");
            // The raw string is wrapped in a SessionConfig and stored under the EXTRA_CONFIG key.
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
        // Base setup runs first. Then the action button is hidden with 8, View.GONE, so it takes
        // no layout space.
        super.onCreate(bundle);
        ((Button) findViewById(R.id.actionButton)).setVisibility(8);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this activity.
        finish();
    }
}
