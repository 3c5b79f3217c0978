/*
 * Receives a setContainerItemSkip when an item is skipped or unskipped.
 */
package o;

public interface ItemSkipListener {

    void onSkip(setContainerItemSkip itemSkip);

    void onUnskip(setContainerItemSkip itemSkip);
}
