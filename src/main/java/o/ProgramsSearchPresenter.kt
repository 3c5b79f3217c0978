/*
 * Drives a program search screen and publishes each result to the state LiveData as a
 * ResponseState. loadPrograms fetches the available programs through the inherited load callback
 * and then runs a first search. Later query and selection changes run new searches through search.
 * Each search gets a config built from the loaded sections, the query, and the two selection sets.
 * Every search subscription is added to Disposables. Until programs is loaded, buildConfig falls
 * back to DefaultSections.
 */
package o

import androidx.lifecycle.MutableLiveData
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.AvailableLoyaltyAndFoodcourtProgramsOutput
import pl.ixvenia.datasource.model.response.AvailableProgramSection
import pl.ixvenia.datasource.model.response.AvailableProgramsSearchConfig
import pl.ixvenia.datasource.model.response.output.BaseOutput

class ProgramsSearchPresenter(
  private val programsSource: ProgramsSource,
  private val searchRepository: SearchRepository,
) : BasePresenter() {
  val state: MutableLiveData<ResponseState> = MutableLiveData()

  private val selectedSections = mutableSetOf<String>()
  private val selectedPrograms = mutableSetOf<String>()

  private var query: String = ""
  private var programs: AvailableLoyaltyAndFoodcourtProgramsOutput? = null

  /**
   * Returns the backing set itself, so later selection changes show through it.
   */
  fun getSelectedProgramIds(): Set<String> = selectedPrograms

  /**
   * Both selection sets are emptied before the request starts, so a reload begins with nothing
   * selected.
   */
  fun loadPrograms() {
    selectedSections.clear()
    selectedPrograms.clear()
    this.load(programsSource.availableLoyaltyAndFoodcourtPrograms, null, object : Callback() {
      override fun onSuccess(output: BaseOutput) {
        super.onSuccess(output)
        programs = output as AvailableLoyaltyAndFoodcourtProgramsOutput
        // The first search passes false, so no section names are added and selectedSections stays
        // empty. It runs only when the loaded output has a non-null section list.
        if (programs?.programSectionList != null) {
          Disposables.add(searchRepository.search(buildConfig(false))
            .subscribe { wrapper ->
              state.postValue(ResponseState(wrapper))
            })
        }
      }

      override fun onStart() {
        super.onStart()
        state.postValue(ResponseState(ResponseWrapper.loading()))
      }

      override fun onError(e: Throwable) {
        super.onError(e)
        state.postValue(ResponseState(ResponseWrapper.error(e)))
      }
    })
  }

  /**
   * A new query drops the selected programs and passes true to search. That adds every current
   * section name, so all sections become selected.
   */
  fun setQuery(query: String) {
    this.query = query
    this.selectedPrograms.clear()
    search(true)
  }

  fun setSectionSelected(name: String, selected: Boolean) {
    if (selected) {
      selectedSections.add(name)
    } else {
      selectedSections.remove(name)
    }

    search(false)
  }

  fun setProgramSelected(id: String, selected: Boolean) {
    if (selected) {
      selectedPrograms.add(id)
    } else {
      selectedPrograms.remove(id)
    }

    search(false)
  }

  private fun buildConfig(updateSections: Boolean): AvailableProgramsSearchConfig {
    // The selection sets are passed by reference, not copied.
    val sections: List<AvailableProgramSection> = programs?.itemCopy()?.programSectionList ?: DefaultSections.sections()
    if (updateSections) {
      addSectionNames(sections)
    }
    return AvailableProgramsSearchConfig(sections, query, selectedPrograms, selectedSections)
  }

  private fun addSectionNames(sections: List<AvailableProgramSection>) {
    for (section in sections) {
      selectedSections.add(section.sectionName)
    }
  }

  /**
   * The updateSections flag is also passed into ResponseState along with the result.
   */
  private fun search(updateSections: Boolean) {
    Disposables.add(searchRepository.search(buildConfig(updateSections))
      .subscribe { wrapper -> state.postValue(ResponseState(wrapper, updateSections)) })
  }
}
