// Stands in for RxJava 2's Single.ignoreElement() under the name that the app's Kotlin code calls it by
// (o.AuthManager: single.onNavigationEvent()).
@file:JvmName("SingleExtensions")

package o

import io.reactivex.Completable
import io.reactivex.Single

/** ignoreElement */
fun <T> Single<T>.onNavigationEvent(): Completable = ignoreElement()
