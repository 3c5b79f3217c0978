package o

import androidx.annotation.LayoutRes

/**
 * JvmOverloads adds the no-argument constructor the framework uses to recreate fragments.
 */
abstract class IdVerificationFragment @JvmOverloads constructor(@LayoutRes layoutRes: Int = 0) : BaseFragment(layoutRes = layoutRes) {

    // The hosting activity is expected to implement IdVerificationHost
    fun requireHost(): IdVerificationHost =
        activity as IdVerificationHost

    /**
     * Throws when detached or the activity is not an IdVerificationHost.
     */
    fun imageTransformPipeline(): ImageTransformPipeline = requireHost().provideImageTransformPipeline()

    override fun createToolbar(): ToolbarConfig =
        toolbarWithTitle(pl.ixvenia.prd.R.string.gift_card_identity_verification_title)
}
