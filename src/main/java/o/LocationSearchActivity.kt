/*
 * Builds a text field over a list in code and runs a city search each time the typed text changes.
 * A tapped row is returned to the caller as the matching city. Each change cancels the search
 * before it and starts a new one off the main thread. The results field keeps the cities in the
 * same order as the list's labels.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import pl.ixvenia.datasource.model.response.location.Location
import pl.ixvenia.datasource.repository.LocationsRestService

/**
 * The city search of the onboarding's city step: finds the cities for the typed text and gives the
 * tapped one back as BUNDLE_SEARCH_CITY_SELECTED.
 */
class LocationSearchActivity : AppCompatActivity() {

    private val service: LocationsRestService by inject()
    private var results: List<Location> = emptyList()
    private var search: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val field = EditText(this)
        val list = ListView(this)
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        list.adapter = adapter
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(field)
            addView(list)
        })
        // Disposing the earlier search first keeps a slower, older answer from replacing the rows
        // of a newer query. An emptied field still sends a search, with empty text.
        field.doAfterTextChanged { text ->
            search?.dispose()
            // Asks for at most PAGE_SIZE (20) cities, with null as the second argument, and maps
            // the response to Location items before they reach the main thread.
            search = Single.wrap(service.getListOfCities(PAGE_SIZE, null, text.toString()))
                .map { LocalizationViewModel.toLocations(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ found ->
                    results = found
                    adapter.clear()
                    adapter.addAll(found.map { it.label })
                }, {
                    // On a failed search both the rows and results are emptied together, so a tap
                    // can never pick a city from an earlier query.
                    results = emptyList()
                    adapter.clear()
                })
        }
        // The position indexes results directly because the adapter was filled from the same list
        // in the same order.
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CITY_SELECTED, results[position]))
            finish()
        }
    }

    /**
     * Disposing here stops a search that answers late from touching the adapter of a destroyed
     * screen.
     */
    override fun onDestroy() {
        search?.dispose()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CITY_SELECTED = "BUNDLE_SEARCH_CITY_SELECTED"
        private const val PAGE_SIZE = 20
    }
}
