// Stands in for Room's RxJava 2 support's error (androidx.room:room-rxjava2, not served here): a Single's query found no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
