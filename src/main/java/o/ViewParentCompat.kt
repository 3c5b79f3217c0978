/*
 * Wraps a categories request built from two mutable settings, a filter type and an optional query,
 * which the setters change and categories() reads when it builds the request. Results come back
 * wrapped in ResponseWrapper as success or error values. Two nested classes define the JSON shapes
 * of a search input and a search output.
 */
package o

import com.google.gson.annotations.SerializedName
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.core.filters.FakeInput
import pl.ixvenia.datasource.model.response.FilteredCategoriesType
import pl.ixvenia.datasource.model.response.output.BaseOutput
import pl.ixvenia.datasource.model.response.output.CategoriesOutput

class ViewParentCompat(private val repository: CategoriesRepository) {

    private var query: String? = null
    /**
     * Stays Cashback until setFilterType is called.
     */
    private var filterType: FilteredCategoriesType = FilteredCategoriesType.Cashback

    /**
     * Only later categories() calls see the new type, because the value is read when the request
     * chain is built.
     */
    fun setFilterType(type: FilteredCategoriesType) {
        filterType = type
    }

    fun setQuery(query: String?) {
        this.query = query
    }

    // Loads the categories for the current filter and query, starting with a loading state
    // and turning failures into an error state.
    fun categories(): CardView<ResponseWrapper<CategoriesOutput>> {
        return repository.getCategories(filterType, query)
            .extraCallbackWithResult(DispatcherProvider.io())
            .extraCallbackWithResult()
            .onMessageChannelReady(::success)
            .extraCallbackWithResult { e: Throwable -> error(e) }
            .extraCallback(ResponseWrapper.loading())
    }

    /**
     * Passed as a function reference so each CategoriesOutput becomes a success wrapper.
     */
    private fun success(data: CategoriesOutput): ResponseWrapper<CategoriesOutput> {
        return ResponseWrapper.success(data)
    }

    private fun error(error: Throwable): ResponseWrapper<CategoriesOutput> {
        return ResponseWrapper.error(error)
    }

    /**
     * The JSON keys come from SerializedName, so renaming a property does not change the wire
     * format; queryString and filterListInput may be null.
     */
    class Api21Impl(
        @field:SerializedName("contextType")
        val contextType: ContextType,
        @field:SerializedName("queryString")
        val queryString: String?,
        @field:SerializedName("filterListInput")
        val filterListInput: FilterListInput?,
    ) : FakeInput()

    class Api19Impl : BaseOutput() {
        @field:SerializedName("searchables")
        lateinit var searchables: List<Searchable>
        @field:SerializedName("suggestedSearch")
        var suggestedSearch: SuggestedSearch? = null
            /**
             * Only code inside the class, or reflection-based deserialization, can assign it.
             */
            private set
        @field:SerializedName("context")
        private lateinit var context: Context
        @field:SerializedName("selectedListIndex")
        var selectedListIndex: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Api19Impl) return false
            if (context != other.context) return false
            if (selectedListIndex != other.selectedListIndex) return false
            if (searchables != other.searchables) return false
            if (suggestedSearch != other.suggestedSearch) return false

            return true
        }

        /**
         * Combines the same four fields that equals compares, with a multiplier of 31; a null
         * suggestedSearch adds 0, so equal objects hash alike.
         */
        override fun hashCode(): Int {
            var result = context.hashCode()
            result = 31 * result + selectedListIndex
            result = 31 * result + searchables.hashCode()
            result = 31 * result + (suggestedSearch?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints searchables under the label dataList.
         */
        override fun toString(): String =
            "GlobalSearchOutput(context=$context, selectedListIndex=$selectedListIndex, dataList=$searchables, suggestedSearch=$suggestedSearch)"
    }
}
