/*
 * Hands out the shared max-score selector, typed as a function from Iterable to Scored.
 */
package o;

public final class ScoreSelectors {
    public static final Function1<Iterable<Scored>, Scored> maxScore() {
        return (Function1<Iterable<Scored>, Scored>) (Function1) MaxScoreSelector.INSTANCE;
    }
}
