package o;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The mall search: a name typed finds the backend stand-in's malls that hold it; the mall tapped becomes the user's
// mall on the server (the personalized list puts it first) and the screen closes.
@RunWith(DeviceRunner.class)
public class ShoppingMallSearchActivityTest extends Steps {

    @Test
    public void typedNameFindsTheMallAndTheTappedOneIsChosen() throws Exception {
        signInAsGuest();
        ShoppingMallSearchActivity activity = Robolectric.buildActivity(ShoppingMallSearchActivity.class,
                ShoppingMallSearchActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 3); // all malls before a name is typed
        ((EditText) activity.findViewById(R.id.searchInput).findViewById(R.id.editText)).setText("amber");
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Amber Centre", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        list.getChildAt(0).performClick();
        await(activity::isFinishing);
        assertEquals("m3", io.reactivex.Single.wrap(KoinJavaComponent.<ShoppingMallRepository>get(ShoppingMallRepository.class)
                .fetchMalls(10, 0, null, null)).blockingGet().getItems().get(0).getId());
    }
}
