@file:JvmName("ThrowableReports")

package o

import app.ErrorReporter

/** Sends a handled error to the crash reports, saying in which class and step it happened. */
fun Throwable.report(className: String, action: String) =
    ErrorReporter.report(this, mapOf("class" to className, "action" to action))

fun Throwable.report() = ErrorReporter.report(this)
