/*
 * Immutable pairing of a name with an integer index.
 */
package o;

public final class NamedIndex {
    public final String name;
    public final int index;

    public NamedIndex(String str, int i) {
        this.name = str;
        this.index = i;
    }
}
