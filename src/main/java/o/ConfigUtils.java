/*
 * Works with parameter selectors and settings. merge builds a new ParamSet by taking each of eight
 * selectors from the override and using the base set's selector wherever the override's is null.
 * findFirst collects each entry's settings, lets the selector choose one, then returns the first
 * entry whose settings match that choice.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ConfigUtils {

    public static final ParamSet merge(ParamSet paramSet, ParamOverride paramOverride) {
        Checks.notNull(paramSet, "");
        Checks.notNull(paramOverride, "");
        Selector first = paramOverride.getFirst();
        if (first == null) {
            first = paramSet.getFirst();
        }
        Selector second = paramOverride.getSecond();
        if (second == null) {
            second = paramSet.getSecond();
        }
        Selector<Dimension, Integer> third = paramOverride.getThird();
        if (third == null) {
            third = paramSet.getThird();
        }
        Selector<Point, Bounds> fourth = paramOverride.getFourth();
        if (fourth == null) {
            fourth = paramSet.getFourth();
        }
        Selector<Iterable<FpsRange>, FpsRange> fifth = paramOverride.getFifth();
        if (fifth == null) {
            fifth = paramSet.getFifth();
        }
        Selector<Iterable<Integer>, Integer> sixth = paramOverride.getSixth();
        if (sixth == null) {
            sixth = paramSet.getSixth();
        }
        Selector<Iterable<Value>, Value> seventh = paramOverride.getSeventh();
        if (seventh == null) {
            seventh = paramSet.getSeventh();
        }
        Selector<Iterable<Value>, Value> eighth = paramOverride.getEighth();
        if (eighth == null) {
            eighth = paramSet.getEighth();
        }
        // Every slot takes the override's selector if it is non-null; for example, an override
        // with only a third selector keeps the base set's other seven.
        return new ParamSet(first, second, null, third, fourth, fifth, null, sixth, seventh, eighth, 68, null);
    }

    public static final Entry findFirst(List<? extends Entry> list, Selector<? super Iterable<? extends EntrySettings>, ? extends EntrySettings> selector) {
        Checks.notNull(list, "");
        Checks.notNull(selector, "");
        // The capacity comes from Iterables.sizeOrDefault with 10 as the fallback; the list holds
        // one settings value per entry, in list order.
        Collection arrayList = new ArrayList(Iterables.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((Entry) it.next()).getSettings().get());
        }
        // The selector gets a read-only view, so it cannot change the collected list.
        EntrySettings invoke = selector.invoke(Iterables.readOnly(arrayList));
        EntrySettings settings = invoke;
        // A second pass maps the chosen settings back to its entry. The first entry whose settings
        // match wins, so duplicates resolve to the earliest one.
        Iterator it2 = list.iterator();
        Object next;
        while (true) {
            if (!it2.hasNext()) {
                next = null;
                break;
            }
            next = it2.next();
            if (Checks.matches(((Entry) next).getSettings().get(), settings)) {
                break;
            }
        }
        // Null if no entry's settings match what the selector returned.
        return (Entry) next;
    }
}
