package o

/** Whether the debug telemetry log is on; the profile's debug row switches it. */
object TelemetryLogger {
    var isLogging = false
        private set

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        isLogging = enabled
    }
}
