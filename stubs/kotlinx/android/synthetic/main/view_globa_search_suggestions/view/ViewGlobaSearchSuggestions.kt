// Stands in for the Kotlin Android Extensions' synthetic view properties (a compiler plugin that is not served) of the
// layout view_globa_search_suggestions: each id of the layout as a property of the view that holds it.
package kotlinx.android.synthetic.main.view_globa_search_suggestions.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.prd.R

val View.suggestionsRecycler: RecyclerView
    get() = findViewById(R.id.suggestionsRecycler)
