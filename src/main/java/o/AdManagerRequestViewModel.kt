/*
 * Produces AdManagerAdRequest values for the UI. generateAdManagerRequest asks requestFactory for
 * a new request stream, moves delivery to mainScheduler and publishes each value through the base
 * executor view model.
 */
package o

import com.google.android.gms.ads.admanager.AdManagerAdRequest

class AdManagerRequestViewModel(private val requestFactory: RequestFactory) : BaseExecutorViewModel<AdManagerAdRequest, AdManagerRequestViewModel.Configuration>() {

    data class Configuration(
        val id: String,
        val unitId: String
    )

    init {
        Logger.debug("VIEWMODEL UNICORN: ${this::class.java.simpleName}.init (${hashCode()})")
    }

    fun generateAdManagerRequest() {
        Logger.debug("VIEWMODEL UNICORN: ${this::class.java.simpleName}.generateAdManagerRequest (${hashCode()})")
        // The subscription is stored via addDisposable. A failure is only logged, and nothing is
        // published for it.
        addDisposable(requestFactory
                .create()
                .invoke(null)
                .observeOn(mainScheduler)
                .subscribe({
                    publish(it)
                }, {
                    Logger.error(it)
                }))
    }
}
