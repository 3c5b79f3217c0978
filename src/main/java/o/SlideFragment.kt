package o

import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.disposables.DisposableContainer

/** A page of the gift card's preview (value, graphic or animation slide) in o.SlidesAdapter. */
abstract class SlideFragment : Fragment() {
    private val disposables = CompositeDisposable()

    fun disposables(): DisposableContainer = disposables

    /** The pager has turned to this slide. */
    fun onPageSelected() = onSlideShown()

    open fun onSlideShown() {}

    open fun onSlideHidden() {}

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
}

/** The preview's name for a slide page. */
typealias PlaybackPage = SlideFragment
