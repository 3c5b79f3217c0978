package app

/** The skip button row of the onboarding brand list: its text, and whether it shows (app.SkipButtonBinder). */
data class Distance(val text: String, val isVisible: Boolean)
