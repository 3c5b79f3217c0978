/*
 * Pairs the events list with the ad request for the zip in SpecialEventsViewModel, rejecting a
 * null for either.
 */
package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.List;

public final class SpecialEventsViewModel$Combiner<T1, T2, R> implements ValueCombiner {
    @Override
    public final Object combine(Object obj, Object obj2) {
        NullChecks.requireArgument(obj, "");
        NullChecks.requireArgument(obj2, "");
        return new ResultPair<>((List) obj, (AdManagerAdRequest) obj2);
    }
}
