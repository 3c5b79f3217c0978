/*
 * Pairs a reference name with an original name and passes null as the third value.
 */
package o;

public final class NamePair extends ValuePair<String> {
    public NamePair(String referenceName, String originalName) {
        super(referenceName, originalName, null);
    }
}
