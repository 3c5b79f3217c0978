package app;

/** Two double values (app.LegacyDoublePair is one). */
public class DoublePair {
    public final double first;
    public final double second;

    public DoublePair(double first, double second) {
        this.first = first;
        this.second = second;
    }
}
