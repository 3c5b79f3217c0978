package app;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.JvmClassMappingKt;

import o.GiftCardDetailHost;
import o.GiftCardIdentityFragment;
import o.ImageTransformPipeline;
import o.SingleFragmentActivity;
import o.ViewModels;

/**
 * The identity verification of a gift card (the "CARD_ID" extra): the intro, both sides of the
 * document, the selfie and the result, each step in the container; the result's pictures are sent
 * for the card through the steps' shared ImageTransformPipeline.
 */
public final class IdVerificationActivity extends SingleFragmentActivity implements GiftCardDetailHost {

    @Override
    public Fragment createFragment() {
        return new GiftCardIdentityFragment();
    }

    @Override
    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(pl.ixvenia.prd.R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public ImageTransformPipeline getTransformPipeline() {
        return ViewModels.resolve(this, null, JvmClassMappingKt.getKotlinClass(ImageTransformPipeline.class), null);
    }

    /** The result step shows the three pictures: they are sent for the card (again on retry). */
    @Override
    public void showBitmaps(Bitmap front, Bitmap back, Bitmap selfie) {
        String cardId = getIntent().getStringExtra("CARD_ID");
        getTransformPipeline().submit(cardId == null ? "" : cardId, front, back, selfie);
    }
}
