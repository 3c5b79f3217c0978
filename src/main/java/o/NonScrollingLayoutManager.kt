/*
 * Flexbox layout manager for the flexible adapter that always reports it cannot scroll
 * horizontally.
 */
package o

import android.content.Context

import pl.ixvenia.core.platform.view.flexibleadapter.FlexibleFlexboxLayoutManager

class NonScrollingLayoutManager(context: Context) : FlexibleFlexboxLayoutManager(context) {
  override fun canScrollHorizontally(): Boolean {
    return false
  }
}
