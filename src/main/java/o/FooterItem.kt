package o

import common.ListItem

/** The brand picker's last row: its "choose later" action, shown while fewer than three brands are chosen (isFavourite). */
data class FooterItem(val text: String, val isFavourite: Boolean) : ListItem
