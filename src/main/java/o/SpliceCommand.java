/*
 * Base for SCTE-35 splice commands. Parcel writing, byte encoding and SpliceInfo conversion are
 * delegated to SpliceCommands along with the concrete instance.
 */
package o;

public abstract class SpliceCommand implements MetadataEntries.Entry {
    @Override
    public String toString() {
        // Uses the runtime subclass name, so each command type labels itself.
        return "SCTE-35 splice command: type=" + this.getClass().getSimpleName();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeTo(final MediaDetails.ParcelWriter pcw) {
        SpliceCommands.writeTo(this, pcw);
    }
    
    @Override
    public byte[] toByteArray() {
        return SpliceCommands.toByteArray(this);
    }
    
    @Override
    public SpliceInfo getSpliceInfo() {
        return SpliceCommands.toSpliceInfo(this);
    }
}
