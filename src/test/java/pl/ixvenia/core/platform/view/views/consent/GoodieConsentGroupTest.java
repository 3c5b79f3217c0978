/*
 * Sets two consent models in turn on one GoodieConsentGroup, then checks that the group is valid.
 * The first model holds a required child consent that the test never selects. isValid passing
 * after the second, childless model therefore shows that the earlier child is gone.
 */
package pl.ixvenia.core.platform.view.views.consent;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.ixvenia.datasource.model.response.consent.GoodieConsentGroupModel;
import pl.ixvenia.prd.R;

// A consent group given a new model keeps none of the earlier model's child consents.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class GoodieConsentGroupTest {

    @Test
    public void newGroupWithoutChildrenDropsTheEarlierChildren() {
        Application app = ApplicationProvider.getApplicationContext();
        // The test's plain Application carries no app theme, so the context is wrapped with
        // R.style.AppTheme before the group inflates its views.
        GoodieConsentGroup group = new GoodieConsentGroup(new ContextThemeWrapper(app, R.style.AppTheme));
        Gson gson = new Gson();
        group.setConsentGroupModel(gson.fromJson("{\"shortDescription\":\"Offers\",\"isSelectable\":true,"
                + "\"items\":[{\"shortDescription\":\"By e-mail\",\"isSelectable\":true,\"isRequired\":true}]}",
                GoodieConsentGroupModel.class), null);
        // An empty items array, with no selectable flag, leaves the second model without anything
        // that could be required.
        group.setConsentGroupModel(gson.fromJson("{\"shortDescription\":\"Terms\",\"items\":[]}",
                GoodieConsentGroupModel.class), null);

        assertTrue(group.isValid());
    }
}
