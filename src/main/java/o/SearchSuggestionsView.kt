/*
 * A RelativeLayout that inflates a layout holding a recycler and binds it to a SuggestionsAdapter.
 * The adapter's renderer forwards each suggestion click to whatever listener is set at that
 * moment. Callers push rows with setData. DataModel implements Diffable: two rows count as the
 * same item when their types match, and as having the same content when their texts also match.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.view_globa_search_suggestions.view.*
import pl.ixvenia.prd.R

class SearchSuggestionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private val adapter = SuggestionsAdapter().apply {
        delegate = SearchSuggestionsRenderer(object : SearchSuggestionsRenderer.SuggestionClickListener {
            override fun onSuggestionClick(text: String, type: GlobalSearchItem.Suggestion.SectionType) {
                // The listener is read at click time, not at construction, so it can be assigned
                // after the view is built; while it is null, clicks are dropped.
                chooseSuggestionListener?.onSuggestionClick(text, type)
            }
        })
    }
    var chooseSuggestionListener: SearchSuggestionsRenderer.SuggestionClickListener? = null

    init {
        inflate(context, R.layout.view_globa_search_suggestions, this)
        suggestionsRecycler.layoutManager = LinearLayoutManager(context)
        suggestionsRecycler.adapter = adapter
    }

    fun setData(data: List<DataModel>) {
        // The list is handed to the adapter as is, and the adapter compares rows through
        // DataModel's Diffable methods.
        adapter.submitList(data)
    }

    data class DataModel(
        val text: String? = null,
        val type: SuggestionType,
        val isTitle: Boolean = false
    ) : Diffable, Copyable<DataModel> {
        override fun itemCopy(): DataModel = copy()
        override fun isItemTheSameAs(other: Any?): Boolean {
            if (this === other) return true
            if (DataModel::class.java != other?.javaClass) return false

            // Identity rests on type alone, so two LATEST rows with different texts still match as
            // the same item, and isTitle plays no part.
            if (type != (other as DataModel).type) return false

            return true
        }

        override fun isContentTheSameAs(other: Any?): Boolean {
            return if (isItemTheSameAs(other)) {
                // Only text is compared beyond the identity check, so rows differing only in
                // isTitle count as equal content.
                text == (other as DataModel).text
            } else false
        }

        enum class SuggestionType {
            COMMON,
            LATEST,
            POPULAR
        }
    }
}
