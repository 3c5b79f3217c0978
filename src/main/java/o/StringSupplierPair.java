/*
 * Immutable holder that pairs a StringSupplier with a PairedValue and exposes both through the
 * SupplierPairing interface.
 */
package o;

public final class StringSupplierPair implements SupplierPairing {
    private final StringSupplier supplier;
    private final PairedValue value;

    public StringSupplierPair(StringSupplier supplier, PairedValue value) {
        // Both parts are required; a null argument fails here, so the getters never return null.
        RuntimeChecks.checkParameterNotNull(supplier, "");
        RuntimeChecks.checkParameterNotNull(value, "");
        this.supplier = supplier;
        this.value = value;
    }

    @Override
    public StringSupplier getSupplier() {
        return this.supplier;
    }

    @Override
    public PairedValue getValue() {
        return this.value;
    }
}
