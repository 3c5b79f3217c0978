package o

/** A city row of the controls demo's list: its name, an optional note under it, and whether it starts picked. */
data class CityItem(val name: String, val description: String? = null, val selected: Boolean = false)
