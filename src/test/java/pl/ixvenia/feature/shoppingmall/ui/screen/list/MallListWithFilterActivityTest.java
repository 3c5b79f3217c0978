package pl.ixvenia.feature.shoppingmall.ui.screen.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import o.ShoppingMallActivity;
import start.DeviceRunner;

// The malls list as the malls tab opens it: the backend stand-in's malls, and a mall's details on a click.
@RunWith(DeviceRunner.class)
public class MallListWithFilterActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        backend.BackendServer.start();
    }

    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void listsTheMallsAndOpensTheChosenOne() {
        Activity list = Robolectric.buildActivity(MallListWithFilterActivity.class,
                MallListWithFilterActivity.createIntent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), null, null, false)).setup().get();
        ShadowLooper.idleMainLooper();
        View river = find(list.getWindow().getDecorView(), "River Park");
        assertNotNull(find(list.getWindow().getDecorView(), "North Gallery"));
        while (river.getParent() instanceof View && !((View) river).hasOnClickListeners()) {
            river = (View) river.getParent();
        }
        river.performClick();

        Intent details = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ShoppingMallActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("m2", details.getStringExtra("shoppingMallId"));
        Robolectric.buildActivity(ShoppingMallActivity.class, details).setup(); // its details screen starts
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
