/*
 * Suggests a spelling correction from a word-to-frequency map. correct gathers candidates from the
 * word itself, from edits of it and from editsTwo, keeps only those found in frequencies through
 * known, and reduces them with mostFrequent. edits builds every prefix and suffix split of the
 * word and derives candidate strings from those splits; editsTwo applies edits again to each
 * result.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public final class SpellingCorrector {

    /**
     * Kept as passed in, so later changes by the caller show up in lookups; a key present with a
     * count of 0 still makes its word known.
     */
    private final Map<String, Integer> frequencies;

    public SpellingCorrector(final Map<String, Integer> frequencies) {
        Intrinsics.checkNotNullParameter(frequencies, "");
        this.frequencies = frequencies;
    }

    // All words one edit away: deletes, transposes, replaces and inserts of 'a'..'z'
    private final List<String> edits(final String word) {
        MotionKeyPosition nonEmpty = NonEmptyValuePredicate.INSTANCE;
        final Iterable<Character> rotate = new setPathRotate('a', 'z');
        final Iterable<Integer> offsets = new getLength2D(0, word.length());
        ArrayList splits = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback(offsets, 10));
        // Each offset yields a pair of the text before it and the text from it onward; for "cat",
        // offset 1 gives ("c", "at").
        for (Iterator<Integer> iterator = offsets.iterator(); iterator.hasNext(); ) {
            final int offset = ((configureRelativeTo) iterator).nextInt();
            final String postfixStart = word.substring(0, offset);
            Intrinsics.checkNotNullExpressionValue(postfixStart, "");
            final String postfixEnd = word.substring(offset);
            Intrinsics.checkNotNullExpressionValue(postfixEnd, "");
            splits.add(new getFinalY<>(postfixStart, postfixEnd));
        }
        // Keeps only splits with a non-empty right part, so substring(1) below cannot throw on an
        // empty string.
        ArrayList onlySuggestions = new ArrayList<>();
        for (Object split : splits) {
            if ((Boolean) nonEmpty.invoke(split)) {
                onlySuggestions.add(split);
            }
        }
        Collection deletes = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback((Iterable) onlySuggestions, 10));
        for (final getFinalY pair : (ArrayList<getFinalY>) onlySuggestions) {
            final String prefix = (String) pair.extraCallback();
            final String postfix = ((String) pair.onNavigationEvent()).substring(1);
            Intrinsics.checkNotNullExpressionValue(postfix, "");
            deletes.add(Intrinsics.areEqual(prefix, postfix));
        }
        ArrayList onlyLargeEnough = new ArrayList<>();
        // Transposes need two characters on the right: ("c", "at") gives "c" + 't' + 'a' + "" =
        // "cta".
        for (Object split : splits) {
            if (((String) ((getFinalY) split).onNavigationEvent()).length() > 1) {
                onlyLargeEnough.add(split);
            }
        }
        Collection transposes = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback((Iterable) onlyLargeEnough, 10));
        for (final getFinalY pair : (ArrayList<getFinalY>) onlyLargeEnough) {
            final String prefix = (String) pair.extraCallback();
            final char secondChar = ((String) pair.onNavigationEvent()).charAt(1);
            final char firstChar = ((String) pair.onNavigationEvent()).charAt(0);
            final String postfix = ((String) pair.onNavigationEvent()).substring(2);
            Intrinsics.checkNotNullExpressionValue(postfix, "");
            transposes.add(prefix + secondChar + firstChar + postfix);
        }
        Collection replaces = new ArrayList<>();
        // Replaces drop the first right-hand character and put the letter in its place: ("c",
        // "at") with 'o' gives "cot".
        for (Iterator<Character> iterator2 = rotate.iterator(); iterator2.hasNext(); ) {
            final char letter = ((setupRelative) iterator2).onMessageChannelReady();
            ArrayList onlySuggestions2 = new ArrayList<>();
            for (Object split : splits) {
                if ((Boolean) nonEmpty.invoke(split)) {
                    onlySuggestions2.add(split);
                }
            }
            Collection deletes2 = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback((Iterable) onlySuggestions2, 10));
            for (final getFinalY pair2 : (ArrayList<getFinalY>) onlySuggestions2) {
                final String prefix2 = (String) pair2.extraCallback();
                final String postfix2 = ((String) pair2.onNavigationEvent()).substring(1);
                Intrinsics.checkNotNullExpressionValue(postfix2, "");
                deletes2.add(prefix2 + letter + postfix2);
            }
            setTransformPivotTarget.extraCallback(replaces, deletes2);
        }
        Collection inserts = new ArrayList<>();
        for (Iterator<Character> iterator3 = rotate.iterator(); iterator3.hasNext(); ) {
            final char letter = ((setupRelative) iterator3).onMessageChannelReady();
            Collection mapped = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback((Iterable) splits, 10));
            // Inserts use the splits unchanged: ("c", "at") with 'h' gives "chat".
            for (final getFinalY pair : (ArrayList<getFinalY>) splits) {
                mapped.add((String) pair.extraCallback() + letter + (String) pair.onNavigationEvent());
            }
            setTransformPivotTarget.extraCallback(inserts, mapped);
        }
        // The four collections are combined by nested setTransformPivotTarget.onNavigationEvent
        // calls in the order deletes, transposes, replaces, inserts.
        return setTransformPivotTarget.onNavigationEvent(setTransformPivotTarget.onNavigationEvent(setTransformPivotTarget.onNavigationEvent(deletes, transposes), replaces), inserts);
    }

    private final Iterable<String> editsTwo(final String word) {
        // edits runs once for each one-edit result, so the work grows with the square of that
        // list's size, and nothing here removes duplicates.
        final Iterable<String> deepEdits = edits(word);
        final Collection result = new ArrayList();
        for (final String edit : deepEdits) {
            setTransformPivotTarget.extraCallback(result, edits(edit));
        }
        return (List<String>) result;
    }

    private final Iterable<String> known(final Iterable<String> words) {
        final Collection result = new ArrayList();
        // Order is kept, and membership uses containsKey, so only exact matches pass.
        for (final Object element : words) {
            final String candidate = (String) element;
            final boolean isKnown = frequencies.containsKey(candidate);
            if (isKnown) {
                result.add(element);
            }
        }
        return (List<String>) result;
    }

    private final Iterable<String> knownOf(final String... words) {
        return known(ArraysKt.asList(words));
    }

    /**
     * Missing words count as 0 and a tie returns second, so in a reduction the later of two
     * equally frequent candidates wins: "the" at 50 against "then" at 50 gives "then".
     */
    private final String mostFrequent(final String first, final String second) {
        final Integer n = frequencies.get(first);
        final int m = (n == null) ? 0 : n.intValue();
        final Integer o = frequencies.get(second);
        final int n2 = (o == null) ? 0 : o.intValue();
        return (m <= n2) ? second : first;
    }

    // Picks the most frequent known candidate, falling back to the word itself
    public final String correct(final String word) {
        Intrinsics.checkNotNullParameter(word, "");
        // Candidates from knownOf(word), known(edits(word)) and known(editsTwo(word)) are combined
        // through Constraints helpers together with word; all three lists, including the costly
        // editsTwo, are computed before anything is chosen.
        Iterator iterator = Constraints.extraCallbackWithResult((Iterable) Constraints.onMessageChannelReady((Iterable) Constraints.onMessageChannelReady(knownOf(word), (Iterable) known(edits(word))), (Iterable) known(editsTwo(word))), word).iterator();
        // An empty candidate sequence throws UnsupportedOperationException instead of returning a
        // value.
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        // Pairwise reduction: the running best is replaced whenever the next candidate's count is
        // at least as high.
        Object best = iterator.next();
        while (iterator.hasNext()) {
            final String candidate = (String) iterator.next();
            best = mostFrequent((String) best, candidate);
        }
        return (String) best;
    }

}
