/*
 * Checks that opening the cashback tab, then tapping its share and refresh buttons, each logs an
 * event with the expected name. A Timber tree that keeps every log message is planted before
 * sign-in, so no message is missed. The test waits for each name in turn and uproots all trees at
 * the end.
 */
package analytics;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import o.CashbackTabActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;
import timber.log.Timber;

/** The cashback tab's events go out under the first commit's names (as the Firebase tracker logs them). */
@RunWith(DeviceRunner.class)
public class CashbackTrackerTest extends Steps {

    @Test
    public void tabEventsCarryTheFirstCommitsNames() throws Exception {
        // A copy-on-write list, because messages may be added on other threads while the await
        // predicates iterate over it.
        List<String> sent = new CopyOnWriteArrayList<>();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                sent.add(message);
            }
        });
        signIn("anna@example.com", "Secret123");
        Activity tab = Robolectric.buildActivity(CashbackTabActivity.class,
                CashbackTabActivity.IntentFactory.createIntent(ApplicationProvider.getApplicationContext(), 0)).setup().get();
        // The trailing space after each name keeps a longer event name with the same prefix from
        // matching.
        await(() -> sent.stream().anyMatch(m -> m.contains("name: cshbck_dashboard ")));
        tab.findViewById(R.id.shareButton).performClick();
        await(() -> sent.stream().anyMatch(m -> m.contains("name: cshbck_shareOpen ")));
        tab.findViewById(R.id.refreshCashbackButton).performClick();
        await(() -> sent.stream().anyMatch(m -> m.contains("name: cshbck_withdrawOpen ")));
        Timber.uprootAll();
    }
}
