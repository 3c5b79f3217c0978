package o

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import pl.ixvenia.datasource.api.rest.category.KeyPlacementsService
import pl.ixvenia.datasource.model.core.KeyPlacement

/** The key placement for a key (the advertising id); nothing when the server has none. */
interface PlacementSource {
    fun fetch(key: String): Observable<KeyPlacement>
}

/** Asks the server's key placements for the advertiser. */
class KeyPlacementsRepositoryImpl(private val service: KeyPlacementsService) : PlacementSource {
    override fun fetch(key: String): Observable<KeyPlacement> =
        Single.wrap(service.getKeyPlacement(key)).flatMapObservable { output ->
            output.data?.let { Observable.just(it) } ?: Observable.empty()
        }
}

/** The device's advertising id, the key of the Discover tab's key placement. */
class AdvertisingIdSupplier(private val context: Context) : StringSupplier {
    override fun invoke(): Single<String> =
        Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty() }.subscribeOn(Schedulers.io())
}
