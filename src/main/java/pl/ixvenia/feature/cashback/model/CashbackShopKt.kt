/*
 * Maps a SpecialCashback to a WidgetSpecialCashback by copying its id and both cashback values
 * unchanged; JvmName fixes the Java-visible class name.
 */
@file:JvmName("CashbackShopKt")

package pl.ixvenia.feature.cashback.model

import pl.ixvenia.feature.cashback.model.brand.SpecialCashback

fun SpecialCashback.toWidgetSpecialCashback() = WidgetSpecialCashback(
    id = id,
    maxCashback = this.maxCashback,
    overrideSegmentMaxCashback = overrideSegmentMaxCashback
)
