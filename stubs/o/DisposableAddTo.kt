// Stands in for RxKotlin 2's addTo extension (io.reactivex.rxkotlin.addTo) in o (o.GiftCardPreviewFragment).
@file:JvmName("DisposableAddTo")

package o

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

fun <D : Disposable> D.addTo(container: DisposableContainer): D = getLimitBoundsTo.onMessageChannelReady(this, container)
