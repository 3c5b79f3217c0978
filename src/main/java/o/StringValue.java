/*
 * Wraps one string, and toString returns it unchanged. Encoding to a writer, bytes or an
 * EncodedValue is handed to Encodables.
 */
package o;

public abstract class StringValue implements Codec.Encodable {
    public final String value;

    public StringValue(String str) {
        this.value = str;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Returns 0, so no special contents are flagged.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeTo(Output.Writer cachedHashCodeWriter) {
        Encodables.writeTo(this, cachedHashCodeWriter);
    }

    @Override
    public byte[] toBytes() {
        return Encodables.toBytes(this);
    }

    @Override
    public EncodedValue toValue() {
        return Encodables.toValue(this);
    }
}
