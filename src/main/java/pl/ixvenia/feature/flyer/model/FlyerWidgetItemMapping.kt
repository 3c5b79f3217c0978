/*
 * Maps a flyer list output item to a widget flyer entry.
 */
@file:JvmName("FlyerWidgetItemKt")

package pl.ixvenia.feature.flyer.model

import java.text.SimpleDateFormat
import pl.ixvenia.datasource.model.legacy.output.FlyerListOutput

val DATE_FORMAT = SimpleDateFormat("dd.MM")

/**
 * Both dates become day.month text, so 5 March gives "05.03".
 */
fun FlyerListOutput.Item.toWidgetFlyerItem() = FlyerWidgetItem.FlyerItem(id, image, brandName, isNewFlyer, DATE_FORMAT.format(dateFrom), DATE_FORMAT.format(dateTo))
