// Stands in for Kotlin's AbstractList index checks (kotlin.collections.AbstractList.Companion, internal there) under the
// release's name app.IndexChecks: checkPositionIndex (0..size).
package app;

public final class IndexChecks {

    private IndexChecks() {
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
