/*
 * Each test signs in as a guest and drives the gift card screens under Robolectric. Its idle
 * helper drains the main looper and sleeps 100 ms per round so that background loads can post
 * back. The first test picks Wedding, types a wish and previews. It then checks the summary
 * fragment, the preview's wish and the draft saved in GiftCardDraftRepository. The second starts
 * the photo editor and expects its creation to throw. The third follows the give-card button
 * through OnboardingLimitActivity and reads the two activities that screen starts.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import app.AssetView;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import ly.img.android.pesdk.ui.activity.PhotoEditorActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A guest makes a gift card in GiftCardActivity's personalization step, with the options, wish categories and
// pictures of the backend stand-in, and its confirm goes on to the summary (o.GiftCardSummaryFragment) of the draft;
// the picture's edit action starts the photo editor, which refuses without a licence;
// giving a card checks the account's limit (OnboardingLimitActivity), then goes home and on to a new gift card.
@RunWith(DeviceRunner.class)
public class GiftCardCreationTest extends Steps {

    @Test
    public void aWishOnAWeddingPictureGoesToTheSummary() throws Exception {
        GiftCardActivity activity = personalization();
        RecyclerView categories = activity.findViewById(R.id.recyclerView);
        // Child 1 of the categories list has to be Wedding, so this depends on the order of the
        // backend's categories.
        TextView wedding = categories.getChildAt(1).findViewById(R.id.categoryName);
        assertEquals("Wedding", wedding.getText().toString());
        wedding.performClick();
        idle(10);
        // After Wedding is picked, the picture pager holds one picture, the one whose id img-rings
        // ends up in the draft.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.assetPager)).getAdapter().getCount());
        ((TextView) activity.findViewById(R.id.wishes)).setText("All the best!");
        // The idle rounds after typing let the main looper handle the text change before preview
        // is tapped.
        idle(10);
        activity.findViewById(R.id.previewButton).performClick();

        // The preview tap starts a new activity, so the started intent is built into a
        // FragmentContainerActivity to reach the summary.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        FragmentContainerActivity summary = Robolectric.buildActivity(FragmentContainerActivity.class, next).setup().get();
        idle(10);
        assertTrue(summary.getSupportFragmentManager().findFragmentById(R.id.container) instanceof GiftCardSummaryFragment);
        AssetView card = summary.findViewById(R.id.giftCardPreviewView).findViewById(R.id.cardAsset);
        assertEquals("All the best!", card.getWishesView().getText().toString());
        GiftCardDraft[] draft = new GiftCardDraft[1];
        // The subscriber has to be called before subscribe returns; otherwise draft[0] stays null
        // and the next line throws.
        KoinJavaComponent.<GiftCardDraftRepository>get(GiftCardDraftRepository.class).getDraft().subscribe(value -> draft[0] = value);
        assertEquals("wedding", draft[0].getCard().getCardCategoryId());
        assertEquals("img-rings", draft[0].getCard().getAsset().getAssetId());
    }

    @Test
    public void editingThePictureStopsAtTheEditorsLicence() throws Exception {
        GiftCardActivity activity = personalization();
        // The camera permission is granted up front so that the edit action goes straight to
        // starting the editor.
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.editAssetButton).performClick();

        Intent editor = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        // Creating the editor's activity throws without a licence, and isLicensed confirms that
        // the PESDK edition stays unlicensed.
        assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(PhotoEditorActivity.class, editor).create());
        assertFalse(Edition.PESDK.isLicensed());
    }

    @Test
    public void giveACardChecksTheLimitThenGoesHomeAndOnToANewGiftCard() throws Exception {
        signInAsGuest();
        GiftCardActivity list = Robolectric.buildActivity(GiftCardActivity.class).setup().get();
        idle(20);
        assertEquals(View.VISIBLE, list.findViewById(R.id.menuButtonGiveCard).getVisibility());
        list.findViewById(R.id.menuButtonGiveCard).performClick();
        // The give-card tap starts OnboardingLimitActivity; its intent is built here into a real
        // activity so that the limit check runs.
        Intent check = Shadows.shadowOf(list).getNextStartedActivity();
        OnboardingLimitActivity activity = Robolectric.buildActivity(OnboardingLimitActivity.class, check).setup().get();
        idle(20);
        // the last started first: the new gift card over the main screen
        assertEquals(GiftCardActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The limit screen finishes itself after starting both activities.
        assertTrue(activity.isFinishing());
    }

    /** Signs in as a guest from the launcher, then opens the gift card screen's personalization step. */
    private static GiftCardActivity personalization() throws Exception {
        signInAsGuest();
        GiftCardActivity activity = Robolectric.buildActivity(GiftCardActivity.class).setup().get();
        activity.replaceFragment(new GiftCardPersonalizationFragment(), true, true);
        idle(30);
        return activity;
    }

    /**
     * Each round runs the main looper's posted tasks, then sleeps 100 ms so other threads can post
     * more; idle(30) gives about three seconds.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }
}
