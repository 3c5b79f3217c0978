package app

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.Fragment
import o.BaseActivity
import o.GiftCardDetailHost
import o.GiftCardIdentityFragment
import o.ImageTransformPipeline
import o.setEndState
import pl.ixvenia.prd.R

/**
 * Hosts the identity verification of a wish card: the identity step, the document photos, the
 * selfie and the result, one after another in its container. The steps share its image pipeline;
 * the result step's images are sent for the card.
 */
class IdVerificationActivity : BaseActivity(), GiftCardDetailHost {
    // the view model of this screen's store, from Koin
    private val pipeline: ImageTransformPipeline by lazy { setEndState.extraCallback(this, null, ImageTransformPipeline::class, null) }

    override fun getLayoutRes(): Int = R.layout.activity_single_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            replaceFragment(GiftCardIdentityFragment(), false)
        }
    }

    override fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.container, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun getTransformPipeline(): ImageTransformPipeline = pipeline

    override fun showBitmaps(bitmap1: Bitmap?, bitmap2: Bitmap?, bitmap3: Bitmap?) {
        pipeline.submit(intent.getStringExtra(CARD_ID) ?: "", bitmap1, bitmap2, bitmap3)
    }

    class IntentFactory {
        fun createIntent(context: Context, cardId: String): Intent =
            Intent(context, IdVerificationActivity::class.java).putExtra(CARD_ID, cardId)
    }

    companion object {
        private const val CARD_ID = "CARD_ID"

        @JvmField
        val INTENT_FACTORY = IntentFactory()

        fun createIntent(context: Context, cardId: String): Intent = INTENT_FACTORY.createIntent(context, cardId)
    }
}
