/*
 * Loads a foodcourt's loyalty program details through LoyaltyRepository and publishes them as a
 * ResponseWrapper on programState. setUseProgramRequest chooses which repository call loadProgram
 * uses, so it must be set before the first load. Results are observed on the UI scheduler. The
 * first non-null details are kept and republished on later loads, and only the loadProgramDetails
 * path records the maximum processing stamps number.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtProgramDetails

class FoodcourtProgramViewModel(private val repository: LoyaltyRepository) : BaseViewModel<Any>() {

    private val mutableProgramState = MutableLiveData<ResponseWrapper<FoodcourtProgramDetails>>()
    val programState: LiveData<ResponseWrapper<FoodcourtProgramDetails>>
        get() = mutableProgramState

    /**
     * Consulted only when nothing is cached; false selects loadProgramDetails.
     */
    private var useProgramRequest: Boolean = false

    private var programDetails: FoodcourtProgramDetails? = null

    private var maxStampsNumber: Int = 0

    private var loadedFoodcourtId: String? = null

    fun setUseProgramRequest(value: Boolean) {
        useProgramRequest = value
    }

    /**
     * The cache is not keyed by id, so once details are stored, a call with any id republishes
     * them.
     */
    fun loadProgram(foodcourLId: String) {
        // Already loaded details are published again instead of being requested.
        programDetails?.let {
            mutableProgramState.value = ResponseWrapper.success(it)
            return
        }

        if (usesProgramRequest()) {
            requestProgram(foodcourLId)
        } else {
            loadProgramDetails(foodcourLId)
        }
    }

    private fun requestProgram(foodcourtId: String) {
        addDisposable(
            repository.getProgram(foodcourtId)
                .observeOn(SchedulerProvider.ui())
                .doOnComplete { loadedFoodcourtId = foodcourtId }
                .subscribe(
                    {
                        // A null data leaves the cache empty, so the next loadProgram issues a new
                        // request.
                        programDetails = it.data
                        mutableProgramState.value = it
                    },
                    { mutableProgramState.value = ResponseWrapper.error(it) }
                )
        )
    }

    private fun loadProgramDetails(foodcourtId: String) {
        addDisposable(
            repository.loadProgramDetails(foodcourtId)
                .observeOn(SchedulerProvider.ui())
                .doOnComplete { loadedFoodcourtId = foodcourtId }
                .subscribe({ it ->
                    programDetails = it.data
                    // Falls back to 0 when any link in the chain is null. requestProgram never
                    // writes this field, so after that path it keeps its previous value, 0 at
                    // start.
                    maxStampsNumber =
                        it.data?.loyaltyProgramGetOutput?.data?.maxProcessingStampsNumber ?: 0
                    mutableProgramState.value = it
                }, { mutableProgramState.value = ResponseWrapper.error(it) })
        )
    }

    fun usesProgramRequest(): Boolean {
        return useProgramRequest
    }

    fun getMaxProcessingStampsNumber(): Int {
        return maxStampsNumber
    }
}
