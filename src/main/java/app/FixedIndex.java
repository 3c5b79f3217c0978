/*
 * An Indexed whose index is fixed at construction, so reset has nothing to undo.
 */
package app;

final class FixedIndex implements Indexed {
    private final int index;

    @Override
    public void reset() {
        // Nothing to reset.
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public FixedIndex(int index) {
        this.index = index;
    }
}
