package o

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.widget.doAfterTextChanged
import pl.ixvenia.datasource.model.response.location.Location

/**
 * A city field with suggestions from the given cities. The selected location is the city whose
 * name the field holds; each change tells the listener whether there is one, with the text typed.
 */
class LocationSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatAutoCompleteTextView(context, attrs) {

    private var locations: List<Location> = emptyList()
    private var onQuery: ((Boolean, String) -> Unit)? = null

    init {
        doAfterTextChanged { onQuery?.invoke(selectedLocation != null, it.toString()) }
    }

    val selectedLocation: Location?
        get() = locations.firstOrNull { it.label.equals(text.toString().trim(), ignoreCase = true) }

    fun setData(items: List<Location>, onQuery: (Boolean, String) -> Unit) {
        locations = items
        this.onQuery = onQuery
        setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, items.map { it.label }))
        items.firstOrNull { it.isSelected }?.let { setText(it.label, false) }
    }
}
