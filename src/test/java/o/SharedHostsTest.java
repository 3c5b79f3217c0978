/*
 * Builds each shared host activity from the intent its own code provides and checks which fragment
 * sits in R.id.container. The content host's own intent is also shown to open
 * FragmentContainerActivity with a ContentFragment.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.ContentFragment;
import app.ContentHostActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The shared host screens open from the intents their own code builds and show their fragment in the container.
@RunWith(DeviceRunner.class)
public class SharedHostsTest extends Steps {

    /**
     * Creates, starts and resumes the activity, then returns the fragment in R.id.container, or
     * null when none is there.
     */
    private static Fragment shown(Class<? extends Activity> screen, Intent intent) {
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(screen, intent).setup().get();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void eachHostShowsItsFragment() {
        Context context = ApplicationProvider.getApplicationContext();
        // The content host started by a plain explicit intent, without extras, still shows a
        // ContentFragment.
        assertTrue(shown(ContentHostActivity.class, new Intent(context, ContentHostActivity.class)) instanceof ContentFragment);
        assertTrue(shown(LocationRequestHost.class, LocationRequestHost.Companion.newIntent(context)) instanceof HostedFragment);
        assertTrue(shown(CallFragment.class, CallFragment.Companion.createIntent(context)) instanceof CallContentFragment);
        // The content host's own intent opens the shared fragment container with a ContentFragment.
        Intent intent = ContentHostActivity.Companion.getIntent(context);
        // The intent names FragmentContainerActivity, not ContentHostActivity, as its component.
        assertEquals(FragmentContainerActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(shown(FragmentContainerActivity.class, intent) instanceof ContentFragment);
    }
}
