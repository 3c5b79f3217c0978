package o;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.GiftCardPreviewParams;
import app.GiftCardSetPinFragment$SlideFactory;

import common.OfflineAvailability;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.koin.java.KoinJavaComponent;

import pl.ixvenia.datasource.model.response.giftcard.receive.AnimationType;
import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardPreviewAnimationState;

/**
 * Hosts the gift card's animated preview (o.GiftCardPreviewFragment). A received card's summary hands in its
 * animation ("animation") and gets RESULT_OK back when it ends; the card being made ("draft", from its
 * personalization and summary) is shown as the slides that GiftCardSetPinFragment$SlideFactory builds: the card's
 * picture or animation with its wishes, the intro animation, then its value.
 */
public final class GiftCardPreviewActivity extends AppCompatActivity {
    private Disposable draftPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        GiftCardPreviewAnimationState state = getIntent().getParcelableExtra("animation");
        GiftCardDraft draft = getIntent().getParcelableExtra("draft");
        if (state == null && draft != null) {
            draftPreview = KoinJavaComponent.<GiftCardSetPinFragment$SlideFactory>get(GiftCardSetPinFragment$SlideFactory.class)
                    .createCardPreview(new GiftCardPreviewParams(AnimationType.Main, draft.getCard(), OfflineAvailability.SENDING, draft.getAmount(), null, null))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(preview -> show(new GiftCardPreviewAnimationState(preview.getSlides(), "", preview.getIntroSoundFilePath(),
                            preview.getOutroSoundFilePath())), error -> finish());
        } else if (state == null) {
            finish();
        } else {
            show(state);
        }
    }

    private void show(GiftCardPreviewAnimationState state) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, GiftCardPreviewFragment.Companion.newInstance(state))
                .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (draftPreview != null) {
            draftPreview.dispose();
        }
    }
}
