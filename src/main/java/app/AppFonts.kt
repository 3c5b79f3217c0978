package app

/** The app's font families, each named by the system family that Typeface.create looks up. */
object AppFonts {
    enum class Font(private val family: String) {
        FONT_ROBOTO_MEDIUM("sans-serif-medium");

        override fun toString() = family
    }
}
