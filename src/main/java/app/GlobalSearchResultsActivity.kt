/*
 * Shows global search results as a swipeable pager that opens on a chosen result, with a counter
 * naming the search phrase, the current position and the total. createIntent packs the result
 * list, the phrase and the start index into extras, and onCreate reads them back. onCreate then
 * builds the SearchPagerAdapter, wires the page counter and jumps to the starting page. Last, it
 * listens on RxBus for FlyerEditEvent so swiping is turned off while a flyer is in edit mode.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import io.reactivex.schedulers.Schedulers as StampFlyerAdapter
import java.util.ArrayList
import o.BaseActivity as InboxBaseActivity
import o.FlyerEditEvent
import o.PagingViewPager
import o.RxBus
import o.UiSchedulers

public class GlobalSearchResultsActivity() : InboxBaseActivity() {

    /**
     * Assigned in onCreate and null before then, so getFragment returns null until the activity
     * has been created.
     */
    private var pagerAdapter: SearchPagerAdapter? = null
        private set

    /**
     * Zero-based index of the page shown first; the counter displays it plus one.
     */
    private var startingElement = 0

    private var searchPhrase = ""

    override fun getLayoutRes(): Int {
        return pl.ixvenia.prd.R.layout.activity_global_search_results
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.extras?.let {
            startingElement = it.getInt("EXTRA_STARTING_ELEMENT")
        }

        intent?.extras?.getString("EXTRA_SEARCH_PHRASE")?.let {
            searchPhrase = it
        }

        // A missing or wrongly typed list extra falls back to GlobalSearchProvider.emptyResults()
        // instead of failing the cast.
        val dataProvider = (intent?.extras?.getSerializable("EXTRA_DATA_LIST") as? ArrayList<ListItem>)
            ?: GlobalSearchProvider.emptyResults()

        val fragmentManager = supportFragmentManager

        pagerAdapter = SearchPagerAdapter(fragmentManager, dataProvider, searchPhrase)

        findViewById<PagingViewPager>(R.id.search_results_pager).apply {
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // position is zero based, so selecting position 2 of 5 results shows the third
                // page as 3 of 5.
                override fun onPageSelected(position: Int) {
                    this@GlobalSearchResultsActivity.findViewById<TextView>(R.id.search_pages_counter).text =
                        getString(pl.ixvenia.prd.R.string.global_search_pages_counter, searchPhrase, position + 1, dataProvider.size)
                }
            })
            // Keeps up to three pages on each side of the current one alive, so nearby results are
            // not rebuilt on every swipe.
            offscreenPageLimit = 3
            adapter = pagerAdapter
        }

        findViewById<TextView>(R.id.search_pages_counter).apply {
            // With zero or one result there is nothing to page through, so hide() is called; two
            // or more call show().
            if (dataProvider.size < 2) hide() else show()
        }

        // Sets the counter for the starting page directly; for example, startingElement 0 with 4
        // results gives position 1 of 4.
        findViewById<TextView>(R.id.search_pages_counter).text =
            getString(pl.ixvenia.prd.R.string.global_search_pages_counter, searchPhrase, startingElement + 1, dataProvider.size)

        findViewById<PagingViewPager>(R.id.search_results_pager).setCurrentItem(startingElement, false)

        subscribeToFlyerEvents()
    }

    private fun subscribeToFlyerEvents() {

        // Each FlyerEditEvent toggles paging: edit mode on disables swiping and edit mode off
        // re-enables it. The pager is only touched after observeOn moves delivery to the main
        // thread.
        subscriptions.add(RxBus.listen(FlyerEditEvent::class.java)
            .subscribeOn(StampFlyerAdapter.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe { event ->
                findViewById<PagingViewPager>(R.id.search_results_pager).setPagingEnabled(!(event as FlyerEditEvent).isInEditMode())
            })

    }

    fun getFragment(position: Int): Fragment? {
        return pagerAdapter?.getFragment(position)
    }

    companion object {
        fun createIntent(
            context: Context?,
            searchPhrase: String?,
            list: List<ListItem?>,
            startingItemIndex: Int
        ): Intent {
            // The list is copied into an ArrayList so it can travel as a Serializable extra, which
            // onCreate reads back with getSerializable.
            return Intent(context, GlobalSearchResultsActivity::class.java).apply {
                putExtra("EXTRA_DATA_LIST", ArrayList(list))
                putExtra("EXTRA_SEARCH_PHRASE", searchPhrase)
                putExtra("EXTRA_STARTING_ELEMENT", startingItemIndex)
            }
        }
    }
}
