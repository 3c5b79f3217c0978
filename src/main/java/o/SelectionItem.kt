package o

import androidx.annotation.DrawableRes

/** One choice of a selection dialog: its picture and words, the value it stands for and whether it is the current one. */
data class SelectionItem(
    @DrawableRes val imageRes: Int,
    val title: String,
    val subtitle: String?,
    val value: String,
    val selected: Boolean
)
