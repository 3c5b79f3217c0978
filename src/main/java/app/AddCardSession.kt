package app

import android.os.SystemClock

/** The add-card flow's session: it starts when the user taps the wallet's add-card button. */
object AddCardSession {
    var startedAt: Long = -1
        private set

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }
}
