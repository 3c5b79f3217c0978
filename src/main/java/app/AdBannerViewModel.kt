package app

/** The ad slot of one ad widget: which ad unit its banner asks for (set once, on the first setup). */
class AdBannerViewModel : BaseViewModel<AdBannerViewModel.AdRequest>() {

    data class AdRequest(val widgetId: String, val unitId: String)

    fun setup(request: AdRequest) {
        if (getState().value == null) setState(request)
    }
}
