package app

/** A text row of the onboarding brand list (the brand's HTML description, app.BrandDescriptionBinder). */
data class Removable(val text: String)
