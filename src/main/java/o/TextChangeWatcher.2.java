/*
 * Passes the tag to BaseTextWatcher, then checks it with ArgumentChecks.checkNotNull.
 */
package o;

public final class TextChangeWatcher extends BaseTextWatcher {
    public TextChangeWatcher(String tagInAdapter) {
        super(tagInAdapter);
        ArgumentChecks.checkNotNull(tagInAdapter, "");
    }
}
