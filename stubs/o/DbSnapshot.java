// Stands in for Firebase Realtime Database's DataSnapshot under the app's name o.DbSnapshot: one node read from the database stand-in, its members handed on to com.google.firebase.database.DataSnapshot.
package o;

import com.google.firebase.database.DataSnapshot;
import java.util.ArrayList;
import java.util.List;

public final class DbSnapshot {
    private final DataSnapshot snapshot;

    public DbSnapshot(DataSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public String getKey() {
        return snapshot.getKey();
    }

    public Object getValue() {
        return snapshot.getValue();
    }

    public <T> T getValue(Class<T> valueType) {
        return snapshot.getValue(valueType);
    }

    public DbSnapshot child(String path) {
        return new DbSnapshot(snapshot.child(path));
    }

    public boolean hasChild(String path) {
        return snapshot.hasChild(path);
    }

    public long getChildrenCount() {
        return snapshot.getChildrenCount();
    }

    public Iterable<DbSnapshot> getChildren() {
        List<DbSnapshot> children = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            children.add(new DbSnapshot(child));
        }
        return children;
    }
}
