// Stands in for Firebase encoders' FieldDescriptor (com.google.firebase.encoders, not served) under the release's name
// o.FieldKey: a field's name, for o.JsonEncoder.
package o;

public final class FieldKey {
    private final String name;

    FieldKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
