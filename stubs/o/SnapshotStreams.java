// Stands in for the Rx wrappers of Firebase Realtime Database reads (RxFirebase's observeSingleValueEvent / observeValueEvent) under the app's name o.SnapshotStreams, over the database stand-in.
package o;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import io.reactivex.ObservableEmitter;

public final class SnapshotStreams {

    private SnapshotStreams() {
    }

    /** One read of the node: emits its snapshot and completes. */
    public static EventStream<DbSnapshot> toSingle(Query query) {
        return EventStream.create(emitter -> query.addListenerForSingleValueEvent(listener(emitter, true)));
    }

    /** Emits the node's snapshot now and after every change, until disposed. */
    public static EventStream<DbSnapshot> toFlowable(Query query) {
        return EventStream.create(emitter -> {
            ValueEventListener listener = query.addValueEventListener(listener(emitter, false));
            emitter.setCancellable(() -> query.removeEventListener(listener));
        });
    }

    private static ValueEventListener listener(ObservableEmitter<DbSnapshot> emitter, boolean once) {
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                emitter.onNext(new DbSnapshot(snapshot));
                if (once) {
                    emitter.onComplete();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                emitter.onError(error.toException());
            }
        };
    }
}
