/*
 * Builds an image-editor settings object from loaded sticker resources, and hosts an animation in
 * a fragment. configureEditor reads every sticker category twice: once as a flat list of stickers
 * and once as one set per category. It then registers both lists, along with two tools and camera
 * and save settings, on the solver passed in. LottieAnimationFragment inflates its binding in
 * onCreateView, loads a composition from getAnimationUrl(), and applies it to the binding's view.
 * Its play and pause methods act only on that view.
 */
package app

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.state.CameraSettings
import ly.img.android.pesdk.backend.model.state.PhotoEditorSaveSettings
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu
import ly.img.android.pesdk.ui.model.state.UiConfigSticker
import o.`BasicMeasure$Measure`
import o.`ICustomTabsCallback$Stub$Proxy`
import o.WidgetContainer
import o.getHasBaseline
import o.setDefaultImpl
import o.setHorizontalWeight
import o.setInVirtualLayout
import o.setPaddingLeft
import o.updateFromSolver
import pl.ixvenia.datasource.model.response.giftcard.EditorState
import pl.ixvenia.prd.R

/**
 * The solver is changed in place and returned. Both lists come from data.stickers in the same
 * category and sticker order, so each sticker id appears once in the flat list and once in its
 * category set.
 */
fun configureEditor(solver: updateFromSolver, data: EditorState.Resources): updateFromSolver {
    // region Choose Editor tools
    val tools: UiConfigMainMenu = solver.onMessageChannelReady(UiConfigMainMenu::class.java)
    // Registers exactly two tools, sticker selection then brush. Each pairs an id string with a
    // title resource and an icon.
    tools.extraCallback(
        `BasicMeasure$Measure`(
            "imgly_tool_sticker_selection",
            R.string.pesdk_sticker_title_name,
            ImageSource.create(R.drawable.imgly_icon_tool_sticker),
        ),
        `BasicMeasure$Measure`(
            "imgly_tool_brush",
            R.string.pesdk_brush_title_name,
            ImageSource.create(R.drawable.imgly_icon_tool_brush),
        )
    )


    // region Configure Editor assets
    val stickers: List<setHorizontalWeight> = data
        .stickers
        .flatMap { category ->
            category.stickers.map { sticker ->
                setHorizontalWeight(
                    sticker.id,
                    ImageSource.create(Uri.parse(sticker.url)),
                )
            }
        }
    // Preview names are the category name plus the sticker's index. For example, a category
    // "Summer" with three stickers yields previews "Summer 0", "Summer 1" and "Summer 2", built
    // from previewUrl rather than url.
    val stickerSets: List<WidgetContainer> = data
        .stickers
        .map { category ->
            WidgetContainer(
                category.id,
                category.name,
                ImageSource.create(Uri.parse(category.iconUrl)),
                ArrayList(
                    category
                        .stickers
                        .mapIndexed { index, sticker ->
                            setPaddingLeft(
                                sticker.id,
                                "${category.name} $index",
                                ImageSource.create(Uri.parse(sticker.previewUrl)),
                            )
                        }
                ),
            )
        }

    // Skipped when no category holds any sticker, so no empty array is passed.
    if (stickers.isNotEmpty()) {
        solver.onNavigationEvent().extraCallbackWithResult(*stickers.toTypedArray())
    }
    // endregion

    // region Configure Sticker tabs
    val stickerTabs: UiConfigSticker =
        solver.onMessageChannelReady(UiConfigSticker::class.java)
    stickerTabs.onMessageChannelReady(
        ArrayList<Any>().apply {
            if (stickerSets.isNotEmpty()) {
                addAll(stickerSets)
            }
            // Added after all category sets, so it is always the last tab. When there are no
            // categories, it is the only entry.
            add(getHasBaseline.extraCallbackWithResult())
        }
    )
    // endregion

    solver.onMessageChannelReady(CameraSettings::class.java)
        .onRelationshipValidationResult()

    solver.onMessageChannelReady(PhotoEditorSaveSettings::class.java)
        .apply {
            onMessageChannelReady(setInVirtualLayout.EXPORT_ALWAYS)
        }
        .onTransact()

    // Returns the same instance it received, so callers can use either reference.
    return solver
}

class LottieAnimationFragment : BaseAnimationFragment() {

    /**
     * Assigned only in onCreateView. The composition callback and both play/pause methods read it,
     * so they throw UninitializedPropertyAccessException if they run before the view exists.
     */
    private lateinit var animationBinding: EditorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        animationBinding = EditorBinding.inflate(inflater, container, false)
        return animationBinding.root
    }

    override fun loadAnimation() {
        // On failure, the stack trace is only printed and the view is left untouched. On success,
        // the composition is applied.
        `ICustomTabsCallback$Stub$Proxy`.onMessageChannelReady(context, getAnimationUrl()).apply {
            extraCallbackWithResult { result: Throwable -> onLoadError(result) }
            onMessageChannelReady { composition: setDefaultImpl -> applyComposition(composition) }
        }
    }

    private fun onLoadError(result: Throwable) {
        result.printStackTrace()
    }

    private fun applyComposition(composition: setDefaultImpl) {
        // Both calls are skipped when animationView is null.
        animationBinding.animationView?.ICustomTabsCallback(true)
        animationBinding.animationView?.setComposition(composition)
    }

    override fun playIfStopped() {
        animationBinding.animationView?.apply {
            // ICustomTabsCallback() runs only when onNavigationEvent() returns false, while
            // pauseIfPlaying calls extraCallback() only when it returns true. Only one of the two
            // guards can pass for a given state.
            if (!onNavigationEvent()) {
                ICustomTabsCallback()
            }
        }
    }

    override fun pauseIfPlaying() {
        animationBinding.animationView?.apply {
            if (onNavigationEvent()) {
                extraCallback()
            }
        }
    }

    companion object {

        private const val EXTRA_ASSET_URL: String = "EXTRA_ASSET_URL"
        private const val EXTRA_ANIMATION_FULL_URL: String = "EXTRA_ANIMATION_FULL_URL"

        /**
         * Both URLs go into arguments under the private keys, so they remain available when the
         * system recreates the fragment.
         */
        fun newInstance(
            assetUrl: String,
            animationFullUrl: String,
        ): LottieAnimationFragment {
            return LottieAnimationFragment().apply {
                arguments = bundleOf(
                    EXTRA_ASSET_URL to assetUrl,
                    EXTRA_ANIMATION_FULL_URL to animationFullUrl,
                )
            }
        }
    }
}
