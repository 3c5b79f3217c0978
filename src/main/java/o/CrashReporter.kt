/*
 * Sends throwables to App Center crash tracking and mirrors them to the app logger, ignoring null
 * errors in every entry point. addStackFrame prepends a frame so a later report shows an extra
 * call site.
 */
package o

import com.microsoft.appcenter.crashes.Crashes

object CrashReporter {

    @JvmStatic
    fun report(error: Throwable?) {
        error?.let {
            Crashes.trackError(it)
            AppLogger.error(it)
        }
    }

    @JvmStatic
    fun report(error: Throwable?, map: Map<String,String>) {
        error?.let {
            // The map goes along as error properties and no attachments are sent.
            Crashes.trackError(it, map,null)
            AppLogger.error(it)
        }
    }

    /** Puts a synthetic frame on top of the throwable's stack trace. */
    @JvmStatic
    fun addStackFrame(
        throwable: Throwable?,
        declaringClass: String,
        methodName: String,
        fileName: String ="",
        lineNumber: Int = 0,
    ) {
        throwable?.let {
            val stackTrace = it.stackTrace
            val newStack = stackTrace.toMutableList()
            // Index 0 is the top of a Java stack trace, so the synthetic frame reads as the
            // innermost call.
            newStack.add(0, StackTraceElement(declaringClass,methodName,fileName,lineNumber))
            throwable.stackTrace = newStack.toTypedArray()
        }
    }
}
