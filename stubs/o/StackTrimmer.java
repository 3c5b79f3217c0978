// Stands in for Firebase Crashlytics' StackTraceTrimmingStrategy under the name that o.CompositeStackTrimmer gives it
// (o.setHistoryMaxSize under another name: trim is its extraCallback).
package o;

public interface StackTrimmer extends setHistoryMaxSize {
    StackTraceElement[] trim(StackTraceElement[] stacktrace);

    @Override
    default StackTraceElement[] extraCallback(StackTraceElement[] stacktrace) {
        return trim(stacktrace);
    }
}
