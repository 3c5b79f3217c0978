/*
 * Rebuilds readable stack traces for exceptions that cross coroutine boundaries, but only while
 * DebugFlags.recoverStackTraces() is on. Both entry points first get a recovered copy through
 * recoverCause. The single-argument path trims the copy's own trace between this file's frame and
 * the end-marker class and puts a boundary frame first. The probe path prepends the cause's frames
 * to the frames collected by walking ContinuationFrame callers. Internal frames are recognised by
 * a class name starting with three backspace characters, the form boundaryFrame produces.
 */
package o

import java.util.ArrayDeque
import kotlin.Pair

public fun <E : Throwable> recoverStackTrace(exception: E, probeFrame: ContinuationFrame): E {
    // With recovery off the exception is returned untouched.
    if (!DebugFlags.recoverStackTraces()) return exception
    return recoverWithFrame(exception, probeFrame)
}

public fun <E : Throwable> recoverStackTrace(exception: E): E {
    if (!DebugFlags.recoverStackTraces()) return exception
    // Null when recoverCause yields nothing or, for a non-RecoverableThrowable, the copy's message
    // differs; the original is then returned.
    val recoveredException = findRecoveredCause(exception) ?: return exception
    return mergeBoundary(recoveredException)
}

// Class name marking where trimmed stack traces end; falls back to the plain name if the class can't be loaded
private val endMarkerClassName: String? = run {
    val className = "o.setScaleY"
    try {
        Class.forName(className).canonicalName
    } catch (e: Throwable) {
        className
    }
}

// Class name of this file, marking where trimmed stack traces start
private val coroutineRecoveryName: String? = run {
    try {
        Class.forName("o.StackTraceRecoveryKt").canonicalName
    } catch (e: Throwable) {
        "kotlinx.coroutines.internal.StackTraceRecoveryKt"
    }
}

private fun <E : Throwable> mergeBoundary(exception: E): E {
    val stackTrace = exception.stackTrace
    val size = stackTrace.size
    val startIndex = stackTrace.indexOfClass(coroutineRecoveryName)
    var endIndex = stackTrace.indexOfClass(endMarkerClassName)

    // Turns the marker index into the number of trailing frames to drop: size 10 with the marker
    // at 7 drops 3; no marker drops 0.
    endIndex = if (endIndex == -1) 0 else size - endIndex

    // Example: size 10, start 2, drop 3 gives 5 frames, the boundary frame followed by
    // stackTrace[3..6]. The frame at start is replaced and the marker frame is dropped.
    val framesSize = size - startIndex - endIndex
    val result = Array(framesSize) {
        if (it == 0) {
            boundaryFrame("Coroutine boundary")
        } else {
            // Equivalent to startIndex + it.
            stackTrace[startIndex + 1 + it - 1]
        }
    }

    exception.stackTrace = result
    return exception
}

@Suppress("UNCHECKED_CAST")
private fun <E : Throwable> recoverWithFrame(exception: E, probeFrame: ContinuationFrame): E {
    val causeAndStacktrace = causeWithStackTrace(exception)
    var cause: Throwable = causeAndStacktrace.first
    val causeStackTrace = causeAndStacktrace.second
    // cause may be the exception itself when causeWithStackTrace did not unwrap it.
    val recoveredException = findRecoveredCause(cause) ?: return exception
    val probeFrames = frameDeque(probeFrame)
    // Without any caller frames there is nothing to add, so the original is kept.
    if (probeFrames.isEmpty()) return exception

    if (cause !== exception) {
        // Put the cause's frames after its first internal frame in front of the probe frames
        causeStackTrace.mergeFrames(probeFrames)
    }

    return mergeStackTraces(cause, recoveredException, probeFrames) as E
}

private fun <E : Throwable> findRecoveredCause(e: E): E? {
    val cause = recoverCause(e) ?: return null
    if (e !is RecoverableThrowable && cause.message != e.message) return null
    return cause
}

private fun <E : Throwable> mergeStackTraces(
    cause: E,
    recoveredException: E,
    probeFrames: ArrayDeque<StackTraceElement>
): E {
    // The boundary frame separates the cause's frames from the caller frames.
    probeFrames.addFirst(boundaryFrame("Coroutine boundary"))
    val causeTrace = cause.stackTrace
    // This is the count of cause frames before the end marker; with no marker the result is the
    // boundary plus the probe frames only.
    val size = causeTrace.indexOfClass(endMarkerClassName)
    if (size == -1) {
        recoveredException.stackTrace = probeFrames.toTypedArray()
        return recoveredException
    }

    val probeIterator = probeFrames.iterator()
    // The Array initializer runs in index order, so the iterator is consumed in sequence. Example:
    // size 4 and 3 probe frames give causeTrace[0..3] followed by the 3 probe frames.
    val result = Array(size + probeFrames.size) {
        if (it < size) causeTrace[it]
        else probeIterator.next()
    }
    recoveredException.stackTrace = result
    return recoveredException
}

/**
 * Returns the cause together with the exception's stack trace when the cause has the same class and the
 * stack trace contains an internal frame; otherwise the exception itself with an empty stack trace.
 */
private fun <E : Throwable> causeWithStackTrace(exception: E): Pair<Throwable, Array<StackTraceElement>> {
    val cause = exception.cause
    // A missing cause or one of another class leaves nothing to merge.
    if (cause == null || cause.javaClass != exception.javaClass) return exception to emptyArray()
    val stackTrace = exception.stackTrace
    if (stackTrace.any { it.isInternalFrame() }) return cause to stackTrace
    return exception to emptyArray()
}

private fun Array<StackTraceElement>.mergeFrames(probeFrames: ArrayDeque<StackTraceElement>) {
    // This is only reached when causeWithStackTrace found an internal frame, so the index is not
    // -1 here.
    val indexOfFirstFrame = indexOfFirst { it.isInternalFrame() }
    // Walking backwards while prepending keeps the frames after the first internal frame in their
    // original order ahead of the probe frames.
    for (i in (size - 1) downTo (0 + indexOfFirstFrame + 1)) {
        val frame: StackTraceElement = this[i]
        // On a match the deque's current last element is removed, and the cause frame is still
        // prepended.
        if (frame.isSameFrame(probeFrames.last)) {
            probeFrames.removeLast()
            probeFrames.addFirst(frame)
        } else {
            probeFrames.addFirst(frame)
        }
    }
}

/**
 * Returns the cause if it has the same class as the exception and the exception's stack trace contains
 * an internal frame; otherwise the exception itself.
 */
@Suppress("UNCHECKED_CAST")
internal fun <E : Throwable> unwrapCause(exception: E): E {
    val cause = exception.cause
    if (cause?.javaClass == exception.javaClass) {
        return if (exception.stackTrace.any { it.isInternalFrame() })
            cause as E
        else
            exception
    }

    return exception
}

private fun frameDeque(probeFrame: ContinuationFrame): ArrayDeque<StackTraceElement> {
    val probeFrames = ArrayDeque<StackTraceElement>()
    // The probe's own element comes first, then each caller's; frames without an element are
    // skipped.
    probeFrame.stackTraceElement?.let { probeFrames.add(it) }
    var frame: ContinuationFrame? = probeFrame.callerFrame
    while (frame != null) {
        frame.stackTraceElement?.let { probeFrames.add(it) }
        frame = frame.callerFrame
    }
    return probeFrames
}

/**
 * The class name is three backspaces, '(' and the message; method and file are one backspace each,
 * and the line is -1.
 */
fun boundaryFrame(message: String): StackTraceElement {
    return StackTraceElement(
        "\b\b\b" + '(' + message,
        "\b",
        "\b",
        -1
    )
}

fun StackTraceElement.isInternalFrame(): Boolean {
    return this.className.startsWith("\b\b\b")
}

private fun Array<StackTraceElement>.indexOfClass(clz: String?): Int {
    // This is an exact class-name match, so a null name yields -1.
    return indexOfFirst { clz == it.className }
}

private fun StackTraceElement.isSameFrame(other: StackTraceElement): Boolean {
    // Only these four fields are compared, not equals().
    return this.lineNumber == other.lineNumber &&
            this.methodName == other.methodName &&
            this.fileName == other.fileName &&
            this.className == other.className
}
