package common

/** A model known by its id (a brand's, flyer's or gift card asset's). */
interface Identifiable {
    val id: String
}
