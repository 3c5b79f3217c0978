// Stands in for Firebase Realtime Database's query event (not served; the database is the stand-in under com.google.firebase.database) under the release's protected name o.QueryEvent, the type o.QueryListener is told of; no member is read.
package o;

public interface QueryEvent {
}
