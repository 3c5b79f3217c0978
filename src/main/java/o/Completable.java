/*
 * An interface with one method, complete, which takes no arguments and returns nothing.
 */
package o;

public interface Completable {
   void complete();
}
