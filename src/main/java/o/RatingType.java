package o;

/** Which part of the rate-app screen shows: the score picker, or the thanks for a top score. */
public abstract class RatingType {
    private RatingType() {
    }

    public static final class Score extends RatingType {
        public static final Score INSTANCE = new Score();

        private Score() {
        }
    }

    public static final class Positive extends RatingType {
        public static final Positive INSTANCE = new Positive();

        private Positive() {
        }
    }
}
