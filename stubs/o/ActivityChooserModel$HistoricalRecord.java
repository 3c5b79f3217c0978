// Stands in for Firebase Realtime Database's DatabaseError (holds the database stand-in's one) under the release's
// name o.ActivityChooserModel$HistoricalRecord: what a cancelled read hands to RxFirebaseDataException.
package o;

import com.google.firebase.database.DatabaseError;

public final class ActivityChooserModel$HistoricalRecord {
    public final DatabaseError error;

    public ActivityChooserModel$HistoricalRecord(DatabaseError error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + error.getMessage();
    }
}
