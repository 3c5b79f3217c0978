/*
 * Deprecated subclass that passes both doubles unchanged to DoublePair.
 */
package app;

@Deprecated
public class LegacyDoublePair extends DoublePair {
    public LegacyDoublePair(double first, double second) {
        super(first, second);
    }
}
