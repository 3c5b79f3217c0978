// Stands in for Firebase Crashlytics' StackTraceTrimmingStrategy (an internal interface of the SDK) under the
// release's name o.setHistoryMaxSize: extraCallback trims a stack trace (o.StackTraceTrimmer keeps its two ends).
package o;

public interface setHistoryMaxSize {
    StackTraceElement[] extraCallback(StackTraceElement[] stacktrace);
}
