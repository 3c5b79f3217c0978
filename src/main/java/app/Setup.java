package app;

/**
 * Work that the home screen's view model runs once, synchronously, when it is made.
 */
public interface Setup {
    void setup();
}
