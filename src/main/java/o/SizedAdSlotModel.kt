package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * The ad slot of one ad widget (o.AdBannerView): its configuration (the widget and the ad unit it asks
 * for, set once) and each ad request that its banner loads.
 */
class SizedAdSlotModel : ViewModel() {

    data class Configuration(val id: String, val adUnitId: String)

    var configuration: Configuration? = null
        private set

    private val requests = MutableLiveData<Event<AdManagerAdRequest>>()

    val adRequest: LiveData<Event<AdManagerAdRequest>> = requests

    fun setup(configuration: Configuration) {
        if (this.configuration == null) this.configuration = configuration
    }

    fun loadAd() {
        requests.value = Event(AdManagerAdRequest.Builder().build())
    }
}
