// Thin class: Firebase datatransport's Clock (com.google.android.datatransport.runtime.time.Clock; the first
// commit's copy of it is app.Clock) under the name o.Feature, the wall and monotonic clocks of o.FillInIntent
// (datatransport's CreationContext): getTime hands on to the copy's now.
package o;

public interface Feature extends app.Clock, com.google.android.datatransport.runtime.time.Clock {
    @Override
    default long getTime() {
        return now();
    }
}
