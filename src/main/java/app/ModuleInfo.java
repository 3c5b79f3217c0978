/*
 * Holds a module's required name, optional alias and initialized flag, and can be written to and
 * read from a Parcel. equals and hashCode use only the name, and equals also demands the same
 * runtime class. getVersionedName adds the version to the name when getVersion returns one, which
 * the base class never does.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import o.Version;

public abstract class ModuleInfo implements Parcelable {
    private String alias;
    private String name;
    private boolean initialized;

    public abstract Class<? extends ModuleInfo> getModuleClass();

    public Version getVersion() {
        return null;
    }

    public final String getName() {
        return this.name;
    }

    public final String getVersionedName() {
        StringBuilder sb;
        // For name "core" and version 2.1.0 the result is "core-v2_1_0"; with a null version it is
        // just the name.
        Version version = getVersion();
        if (version != null) {
            sb = new StringBuilder();
            sb.append(this.name);
            sb.append("-v");
            sb.append(version.getMajor());
            sb.append("_");
            sb.append(version.getMinor());
            sb.append("_");
            sb.append(version.getPatch());
        } else {
            sb = null;
        }
        return sb != null ? sb.toString() : this.name;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final void setAlias(String str) {
        this.alias = str;
    }

    public ModuleInfo(String str) {
        NullChecks.checkParameterNotNull(str, "");
        this.name = str;
    }

    protected final void markInitialized() {
        this.initialized = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Requiring the same runtime class means two different subclasses with the same name
            // are not equal.
            if (obj != null && NullChecks.areEqual(getClass(), obj.getClass())) {
                ModuleInfo moduleInfo = (ModuleInfo) obj;
                return NullChecks.areEqual((Object) this.name, (Object) moduleInfo.name);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    public interface Factory {
        ModuleInfo create(int i);

        int getSize();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkParameterNotNull(parcel, "");
        // The order alias, name, flag must match the Parcel constructor, which reads the fields
        // back in that order.
        parcel.writeString(this.alias);
        parcel.writeString(this.name);
        parcel.writeByte((byte) (this.initialized ? 1 : 0));
    }

    protected ModuleInfo(Parcel parcel) {
        NullChecks.checkParameterNotNull(parcel, "");
        this.alias = parcel.readString();
        String readString = parcel.readString();
        // The name read back is checked for null before it is stored, while the alias is kept as
        // read, null included.
        NullChecks.checkNotNull((Object) readString);
        this.name = readString;
        // Only a byte of 1 counts as true, which is what writeToParcel writes for an initialized
        // module.
        this.initialized = parcel.readByte() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
