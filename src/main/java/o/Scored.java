package o;

/**
 * An element with a score; ScoreSelectors.maxScore picks the highest-scored one.
 */
public interface Scored {
    int score();
}
