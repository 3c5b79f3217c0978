package o

import androidx.annotation.LayoutRes

/**
 * JvmOverloads adds the no-argument constructor the framework uses to recreate fragments.
 */
abstract class IdVerificationFragment @JvmOverloads constructor(@LayoutRes layoutRes: Int = 0) : BaseFragment(layoutRes) {

    // The hosting activity is expected to implement GiftCardDetailHost
    fun requireVerificationHost(): GiftCardDetailHost =
        activity as GiftCardDetailHost

    /**
     * Throws when detached or the activity is not a GiftCardDetailHost.
     */
    fun imageTransformPipeline(): ImageTransformPipeline = requireVerificationHost().getTransformPipeline()

    override fun getToolbarConfiguration(): ToolbarConfiguration =
        simpleToolbarConfiguration(pl.ixvenia.prd.R.string.gift_card_identity_verification_title, null)
}
