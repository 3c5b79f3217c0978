/*
 * Wraps a string value, with factories from text or bytes, and compares instances by their string
 * form.
 */
package o;

public class EncodedString extends StringValue {
    public EncodedString(String value) {
        super(value);
    }

    @Override // java.lang.Object
    public boolean equals(Object o2) {
        // Only another EncodedString with an equal toString result counts as equal.
        if (o2 instanceof EncodedString) {
            return toString().equals(o2.toString());
        }
        return false;
    }

    public static EncodedString of(String value) {
        // A null input gives null rather than a wrapper.
        if (value == null) {
            return null;
        }
        return new EncodedString(value);
    }

    public static EncodedString fromBytes(byte[] bytes) {
        return new EncodedString(BrowserServiceFileProvider$1.onNavigationEvent(bytes, true));
    }

    public static EncodedString fromString(String str) {
        // Text is encoded with CharsetConstants.DEFAULT, then goes through the same byte
        // conversion as fromBytes.
        return fromBytes(str.getBytes(CharsetConstants.DEFAULT));
    }
}
