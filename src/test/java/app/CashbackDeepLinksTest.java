/*
 * Resolves cashback links through the router, starts the top screen of each stack with
 * Robolectric, and checks its class and the extras that select a tab, section or FAQ type. Two
 * screens are also driven through a button: the bonus list's button must start a screen with the
 * withdrawals tab selected, and the contact screen's button must finish it. A second test checks
 * that the info page's web view client does not override loading of the address the page itself
 * loaded.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

import o.CashbackInfoScreen;
import o.CashbackTabActivity;
import o.FaqActivity;
import o.PagerAdapter;
import pl.ixvenia.feature.cashback.ui.screens.transaction.list.CashbackTransactionActivity;
import start.DeviceRunner;
import start.Steps;

// The cashback links through the app's router (the one that the link screen and the start screen use): each opens
// its cashback screen on top of the stack that it builds, and the screen starts. The cashback info page lets its own
// address load in its web view.
@RunWith(DeviceRunner.class)
public class CashbackDeepLinksTest extends Steps {

    @Test
    public void cashbackLinksOpenTheirScreens() throws Exception {
        signIn("anna@example.com", "Secret123");
        assertEquals(CashbackTabActivity.class, open("promo://app/cashback").getClass());
        Activity info = open("https://promo.example/app/cashback/howCashbackWorksLP");
        assertEquals(CashbackInfoScreen.class, info.getClass());
        android.webkit.WebView page = info.findViewById(pl.ixvenia.prd.R.id.webView);
        assertEquals("https://cashback.example/czymjestcashback", org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
        Activity rejected = open("promo://app/cashback/transactions?type=rejected");
        // The query type=rejected must become the rejected tab index, carried as a serializable
        // extra on the started screen's intent.
        assertEquals(PagerAdapter.Tab.REJECTED_INDEX, rejected.getIntent().getSerializableExtra("extra_tab_to_select"));
        assertEquals(o.CashbackBonusActivity.class, open("promo://app/cashback/bonus?type=First3Transactions").getClass());
        Activity bonus = open("promo://app/cashback/bonus");  // no type: the bonus list
        assertEquals(o.CashbackBonusActivity.class, bonus.getClass());
        // Finds the button by its string resource rather than literal text, and keeps only Button
        // views because other views may contain the same text.
        found(bonus, bonus.getString(pl.ixvenia.prd.R.string.cshbck_VASimpresjabonusbutton)).stream()
                .filter(v -> v instanceof android.widget.Button).findFirst().get().performClick();  // on to the withdrawals
        // The button's start is read from the bonus screen's queue of started activities; the
        // started screen is not itself launched.
        assertEquals(PagerAdapter.Tab.WITHDRAWS_INDEX, org.robolectric.Shadows.shadowOf(bonus).getNextStartedActivity().getSerializableExtra("extra_tab_to_select"));
        assertEquals(CashbackTransactionActivity.class, open("https://www.promo.example/lnk/milleCash/t0k3n/cbtrx").getClass());
        assertEquals(CashbackWithdrawalFormActivity.class, open("promo://app/milleCash/t0k3n/withdrawal").getClass());
        // getIntExtra falls back to 0, so reading 1 shows that the allbrands link set
        // START_SECTION itself.
        assertEquals(1, open("promo://app/milleCash/t0k3n/allbrands").getIntent().getIntExtra("START_SECTION", 0));
        Activity contact = open("promo://app/milleCash/t0k3n/contact");
        assertEquals(OnboardingContactActivity.class, contact.getClass());
        found(contact, contact.getString(pl.ixvenia.prd.R.string.cshbck_VASonboardcontactbutton)).stream()
                .filter(v -> v instanceof android.widget.Button).findFirst().get().performClick();
        assertEquals(true, contact.isFinishing());  // its one button closes it
        Activity faq = open("promo://app/milleCash/t0k3n/faq");
        assertEquals(FaqActivity.class, faq.getClass());
        assertEquals("CASHBACK", faq.getIntent().getStringExtra("extra_faq_type"));
        // The FAQ entries load asynchronously, so the test waits until the question's text is on
        // screen.
        await(() -> !found(faq, "How do I withdraw my cashback?").isEmpty());

        Intent[] token = stack("promo://app/milleCash/t0k3n");  // the bank user's token login (start part's screen)
        // The token link's top intent is only inspected by class name and extra, and its screen is
        // not started.
        assertEquals("o.UserTokenActivity", token[token.length - 1].getComponent().getClassName());
        assertEquals("t0k3n", token[token.length - 1].getStringExtra("token"));
    }

    @Test
    public void theCashbackInfoPageFollowsItsOwnAddress() throws Exception {
        signIn("anna@example.com", "Secret123");
        android.webkit.WebView page = open("https://promo.example/app/cashback/howCashbackWorksLP").findViewById(pl.ixvenia.prd.R.id.webView);
        String address = org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl();
        // A false result means the web view loads its own address itself instead of the client
        // taking the navigation over.
        assertEquals(false, org.robolectric.Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, address));
    }

    private static java.util.ArrayList<android.view.View> found(Activity screen, String text) {
        java.util.ArrayList<android.view.View> views = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    private static Intent[] stack(String link) throws Exception {
        return KoinJavaComponent.<o.Router>get(o.Router.class)
                .findRoute(link, false, ApplicationProvider.getApplicationContext()).getIntents().getIntents();
    }

    /** The screen on top of the link's stack, started. */
    private static Activity open(String link) throws Exception {
        // The screen to start is always the last intent, whatever the stack's length.
        Intent[] stack = stack(link);
        Intent top = stack[stack.length - 1];
        // Loads the class named by the top intent's component and starts it with that intent, so a
        // link can be opened without naming its screen. asSubclass throws if that class is not an
        // Activity.
        return Robolectric.buildActivity(Class.forName(top.getComponent().getClassName()).asSubclass(Activity.class), top).setup().get();
    }
}
