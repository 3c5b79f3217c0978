/*
 * One frame in a chain of caller frames, each exposing its caller and its stack trace element.
 */
package o;

public interface CallerStackFrame {
    CallerStackFrame getCallerFrame();

    StackTraceElement getStackTraceElement();
}
