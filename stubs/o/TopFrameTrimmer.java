// Stands in for Firebase Crashlytics' middle-out trimming strategy under the name that o.CompositeStackTrimmer gives it:
// the first commit's o.StackTraceTrimmer, whose extraCallback is its trim.
package o;

public class TopFrameTrimmer extends StackTraceTrimmer {

    public TopFrameTrimmer(int maxSize) {
        super(maxSize);
    }

    public StackTraceElement[] trim(StackTraceElement[] stacktrace) {
        return extraCallback(stacktrace);
    }
}
