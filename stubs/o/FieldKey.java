// Stands in for Firebase encoders' FieldDescriptor (com.google.firebase.encoders; the served class is final and o.JsonEncoder builds its own) under the release's name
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
