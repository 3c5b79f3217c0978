package o;

import android.content.Context;
import android.content.Intent;

import pl.ixvenia.prd.R;

/**
 * The screen that BaseActivity opens while a scheduled event runs (its window holds the server
 * time). The first commit holds no more of it than its opening intent; it shows its title.
 */
public final class ScheduledEventActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.scheduled_event_title);
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent newIntent(Context context) {
            return new Intent(context, ScheduledEventActivity.class);
        }
    }
}
