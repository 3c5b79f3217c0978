/*
 * Extends IndexedSource with mapIndex, which turns one int index into another.
 */
package o;

public interface IndexMapper<T> extends IndexedSource<T> {
   int mapIndex(int index);
}
