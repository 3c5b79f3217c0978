/*
 * Immutable holder for a device's hardware description, implementing
 * onMeasureExactFormat.DeviceData with fields set once in the constructor and read back through
 * accessors. The constructor rejects null text fields, and equals and hashCode cover all nine
 * fields, so instances behave as map keys and set members.
 */
package o;

import java.util.Objects;

final class DeviceDataImpl extends onMeasureExactFormat.DeviceData {
    private final int arch;
    private final String model;
    private final int availableProcessors;
    private final long totalRam;
    private final long diskSpace;
    private final boolean isEmulator;
    private final int state;
    private final String manufacturer;
    private final String modelClass;

    /**
     * model, manufacturer and modelClass must be non-null, and a null one throws
     * NullPointerException naming the field. The numeric fields and isEmulator are stored
     * unchecked.
     */
    DeviceDataImpl(int arch, String model, int availableProcessors, long totalRam, long diskSpace, boolean isEmulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = (String) Objects.requireNonNull(model, "Null model");
        this.availableProcessors = availableProcessors;
        this.totalRam = totalRam;
        this.diskSpace = diskSpace;
        this.isEmulator = isEmulator;
        this.state = state;
        this.manufacturer = (String) Objects.requireNonNull(manufacturer, "Null manufacturer");
        this.modelClass = (String) Objects.requireNonNull(modelClass, "Null modelClass");
    }

    @Override
    public int arch() {
        return this.arch;
    }

    @Override
    public String model() {
        return this.model;
    }

    @Override
    public int availableProcessors() {
        return this.availableProcessors;
    }

    @Override
    public long totalRam() {
        return this.totalRam;
    }

    @Override
    public long diskSpace() {
        return this.diskSpace;
    }

    @Override
    public boolean isEmulator() {
        return this.isEmulator;
    }

    @Override
    public int state() {
        return this.state;
    }

    @Override
    public String manufacturer() {
        return this.manufacturer;
    }

    @Override
    public String modelClass() {
        return this.modelClass;
    }

    @Override
    public String toString() {
        return "DeviceData{arch=" + this.arch + ", model=" + this.model + ", availableProcessors=" + this.availableProcessors + ", totalRam=" + this.totalRam + ", diskSpace=" + this.diskSpace + ", isEmulator=" + this.isEmulator + ", state=" + this.state + ", manufacturer=" + this.manufacturer + ", modelClass=" + this.modelClass + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds against any DeviceData, not just this class, comparing each field through
        // the other object's accessors. Strings use equals, which relies on this side's text being
        // non-null, as the constructor ensures.
        if (!(o instanceof onMeasureExactFormat.DeviceData)) {
            return false;
        }
        onMeasureExactFormat.DeviceData that = (onMeasureExactFormat.DeviceData) o;
        if (this.arch == that.arch() && this.model.equals(that.model()) && this.availableProcessors == that.availableProcessors() && this.totalRam == that.totalRam() && this.diskSpace == that.diskSpace() && this.isEmulator == that.isEmulator() && this.state == that.state() && this.manufacturer.equals(that.manufacturer()) && this.modelClass.equals(that.modelClass())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in the same order equals checks them, by XOR and then multiply by
        // 1000003, so equal objects always hash alike.
        int h = ((((this.arch ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.availableProcessors;
        long ram = this.totalRam;
        long disk = this.diskSpace;
        // Each long is reduced to an int by XOR-ing its high 32 bits into the low ones, and the
        // boolean maps to 1231 for true and 1237 for false. For example, totalRam 4294967297 (2^32
        // + 1) folds to 1 ^ 1 = 0.
        return (((((((((((h * 1000003) ^ ((int) (ram ^ (ram >>> 32)))) * 1000003) ^ ((int) (disk ^ (disk >>> 32)))) * 1000003) ^ (this.isEmulator ? 1231 : 1237)) * 1000003) ^ this.state) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.modelClass.hashCode();
    }
}
