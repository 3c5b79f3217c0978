/*
 * Declares one accessor that returns a CardView typed by T.
 */
package o;

public interface CardViewProvider<T> {
    CardView<T> getCardView();
}
