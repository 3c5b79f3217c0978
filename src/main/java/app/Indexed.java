package app;

/** Something at an index that can be reset (app.FixedIndex is one). */
interface Indexed {
    void reset();

    int getIndex();
}
