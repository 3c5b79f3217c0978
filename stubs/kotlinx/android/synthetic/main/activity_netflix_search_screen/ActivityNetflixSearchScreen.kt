// Stands in for the Kotlin Android Extensions' synthetic view properties (a compiler plugin that is not served) of the
// layout activity_netflix_search_screen, as the brand search (o.NetflixSearchActivity) uses them.
package kotlinx.android.synthetic.main.activity_netflix_search_screen

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import o.ErrorView
import pl.nortatec.widget.SimpleEditTextWidget
import pl.ixvenia.prd.R

val Activity.closeButton: ImageButton
    get() = findViewById(R.id.closeButton)

val Activity.searchInput: SimpleEditTextWidget
    get() = findViewById(R.id.searchInput)

val Activity.brandList: RecyclerView
    get() = findViewById(R.id.brandList)

val Activity.retryButton: ErrorView
    get() = findViewById(R.id.retryButton)

val Activity.emptyContainer: LinearLayout
    get() = findViewById(R.id.emptyContainer)

val Activity.emptyHeader: TextView
    get() = findViewById(R.id.emptyHeader)

val Activity.emptyDescription: TextView
    get() = findViewById(R.id.emptyDescription)

val Activity.emptyState: View
    get() = findViewById(R.id.emptyState)
