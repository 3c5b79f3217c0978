package o

/** Where a key placement was opened from, sent with its screen. */
enum class PlacementRefSrc {
    PLACEMENTS
}
