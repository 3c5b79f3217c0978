/*
 * FragmentPagerAdapter that builds one fragment per gift-card slide up front, choosing the
 * fragment class by the slide's data type. It hands out the same instances by position. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page is resumed.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.CardAnimationFragment
import pl.ixvenia.datasource.model.response.giftcard.slide.AnimationData
import pl.ixvenia.datasource.model.response.giftcard.slide.GiftCardSlide
import pl.ixvenia.datasource.model.response.giftcard.slide.GraphicData
import pl.ixvenia.datasource.model.response.giftcard.slide.ValueData

/** The preview's pages, one fragment a slide, made once so that the preview can tell the shown page. */
class SlidesAdapter(fragmentManager: FragmentManager, slides: List<GiftCardSlide>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Built eagerly in the constructor. A slide of any other type throws IllegalArgumentException
     * naming its class, so the adapter is never created for that list.
     */
    private val pages: List<Fragment> = slides.map {
        when (it) {
            is GraphicData -> GraphicFragment.newInstance(it)
            is ValueData -> ValueFragment.newInstance(it)
            is AnimationData -> CardAnimationFragment.newInstance(it)
            else -> throw IllegalArgumentException(it.javaClass.name)
        }
    }

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position]
}
