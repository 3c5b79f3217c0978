package app;

/** A source of the current time in milliseconds (ElapsedRealtimeClock reads the elapsed real time). */
public interface Clock {
    long now();
}
