/*
 * Immutable value object that holds an event key, a tag, a handler and a parameter array, with
 * equality and hashing over all four.
 */
package o;

import java.util.Arrays;

public final class EventArgs {
    private final String key;
    private final EventHandler handler;
    private final Object[] params;
    private final String tag;

    public EventArgs(String key, String tag, EventHandler handler, Object... params) {
        this.key = key;
        this.tag = tag;
        this.handler = handler;
        this.params = params;
    }

    public String getKey() {
        return this.key;
    }

    public String getTag() {
        return this.tag;
    }

    public EventHandler getHandler() {
        return this.handler;
    }

    Object[] getParams() {
        return this.params;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EventArgs)) return false;
        EventArgs other = (EventArgs) o;
        // The parameters are compared element by element, so two instances built from separate
        // arrays with equal contents are equal.
        return this.key.equals(other.key) && this.tag.equals(other.tag) && this.handler.equals(other.handler) && Arrays.equals(this.params, other.params);
    }

    public int hashCode() {
        // Each part's hash is rotated by a different amount, 0, 8, 16 or 24 bits, before the XOR,
        // so a key and tag with the same hash do not cancel to 0 as they would under plain XOR.
        return this.key.hashCode() ^ Integer.rotateLeft(this.tag.hashCode(), 8) ^ Integer.rotateLeft(this.handler.hashCode(), 16) ^ Integer.rotateLeft(Arrays.hashCode(this.params), 24);
    }

    public String toString() {
        return this.key + " : " + this.tag + " " + this.handler + " " + Arrays.toString(this.params);
    }
}
