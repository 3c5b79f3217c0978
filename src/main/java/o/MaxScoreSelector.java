/*
 * Function object that returns the first element with the highest score from an Iterable, or null
 * when it is empty. INSTANCE is the single shared object, and invoke casts its argument and
 * delegates to selectMax.
 */
package o;

import java.util.Iterator;

final class MaxScoreSelector extends Lambda implements Function1 {
    public static final MaxScoreSelector INSTANCE = new MaxScoreSelector();

    MaxScoreSelector() {
        super(1);
    }

    // Returns the element with the highest score, or null when there is none.
    public final Scored selectMax(Iterable<Scored> scoredList) {
        Intrinsics.checkParameterIsNotNull(scoredList, "");
        Iterator<Scored> it = scoredList.iterator();
        Scored max;
        if (!it.hasNext()) {
            max = null;
        } else {
            max = it.next();
            int maxScore = max.score();
            while (it.hasNext()) {
                Scored next = it.next();
                int nextScore = next.score();
                // The comparison is strict, so ties keep the earliest element: scores 3, 5, 5
                // return the first 5.
                if (maxScore < nextScore) {
                    max = next;
                    maxScore = nextScore;
                }
            }
        }
        return max;
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not an Iterable fails here with ClassCastException.
        return selectMax((Iterable<Scored>) p1);
    }
}
