package o

import androidx.viewpager.widget.ViewPager

/** Keeps a page counter on the selected page (pages are zero-based, the counter one-based). */
open class CounterPageChangeListener(private val counter: CounterTitleView) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        counter.setCurrentPage(position + 1)
    }
}
