// Stands in for the click instrumentation hook that the release's analytics SDK put at the start of click handlers
// under the name o.ClickEvents (o.ExpandTextView's toggle calls it with no arguments); it records nothing.
package o;

public final class ClickEvents {
    private ClickEvents() {
    }

    public static void notifyClick() {
    }
}
