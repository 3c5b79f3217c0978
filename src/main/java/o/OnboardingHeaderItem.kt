package o

import common.ListItem

/** The brand picker's first row: the text above the brands. */
data class OnboardingHeaderItem(val text: String) : ListItem
