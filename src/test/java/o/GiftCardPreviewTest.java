package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.datasource.model.response.Gradient;
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState;
import pl.ixvenia.datasource.model.response.giftcard.GraphicAsset;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The summary's preview opens the card's animated preview (o.GiftCardPreviewActivity), which shows the draft's
// slides: its picture with the wishes, the server's intro animation, then its value; the last slide ends it with RESULT_OK.
@RunWith(DeviceRunner.class)
public class GiftCardPreviewTest extends Steps {

    @Test
    public void theSummarysPreviewShowsTheCardsPictureThenItsValue() throws Exception {
        signInAsGuest();
        CardPersonalizationState card = new CardPersonalizationState("c1", new GraphicAsset("img-rings", ApiUrls.getBaseUrl() + "files/giftcards/rings.png", null, null),
                "wedding", "All the best!", new Gradient());
        KoinJavaComponent.<GiftCardDraftRepository>get(GiftCardDraftRepository.class)
                .save(new GiftCardDraft(null, null, null, null, new BigDecimal("150"), null, null, card, false, null, null)).subscribe();
        Intent host = FragmentContainerActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), GiftCardSummaryFragment.class, null);
        FragmentContainerActivity summary = Robolectric.buildActivity(FragmentContainerActivity.class, host).setup().get();
        await(() -> { ShadowLooper.idleMainLooper(); return summary.findViewById(R.id.previewButton).hasOnClickListeners(); });
        summary.findViewById(R.id.previewButton).performClick();

        Intent open = Shadows.shadowOf(summary).getNextStartedActivity();
        GiftCardPreviewActivity preview = Robolectric.buildActivity(GiftCardPreviewActivity.class, open).setup().get();
        // the slides come once the server's intro animation is in
        await(() -> { ShadowLooper.idleMainLooper(); return preview.findViewById(R.id.slidesViewPager) != null; });
        ViewPager pager = preview.findViewById(R.id.slidesViewPager);
        // the sounds' players report on the clock's time
        await(() -> { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); return pager.getAdapter() != null && preview.findViewById(R.id.label) != null; });
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("All the best!", ((TextView) preview.findViewById(R.id.label)).getText().toString());

        preview.findViewById(R.id.close).performClick();
        // the intro animation goes on to the value when it ends
        await(() -> { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); return preview.findViewById(R.id.valueView) != null; });
        assertEquals("150.00 PLN", ((TextView) preview.findViewById(R.id.valueView)).getText().toString());
        // the last slide's button ends the preview with the result that a received card's summary waits for
        preview.findViewById(R.id.nextButton).performClick();
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(preview).getResultCode());
    }

    // Left for another app while its slides load, the preview takes them in when they come.
    @Test
    public void aPreviewLeftWhileItsSlidesLoadTakesThemIn() throws Exception {
        signInAsGuest();
        CardPersonalizationState card = new CardPersonalizationState("c1", new GraphicAsset("img-rings", ApiUrls.getBaseUrl() + "files/giftcards/rings.png", null, null),
                "wedding", "All the best!", new Gradient());
        GiftCardDraft draft = new GiftCardDraft(null, null, null, null, new BigDecimal("150"), null, null, card, false, null, null);
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), GiftCardPreviewActivity.class).putExtra("draft", draft);
        GiftCardPreviewActivity preview = Robolectric.buildActivity(GiftCardPreviewActivity.class, open)
                .create().start().resume().pause().stop().saveInstanceState(new Bundle()).get();

        await(() -> { ShadowLooper.idleMainLooper(); return preview.getSupportFragmentManager().findFragmentById(android.R.id.content) != null; });
    }
}
