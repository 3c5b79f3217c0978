// Thin class: Firebase datatransport's Clock (transport-runtime is not served; the first commit's copy of
// it is app.Clock) under the name o.Feature, the wall and monotonic clocks of o.FillInIntent
// (datatransport's CreationContext). No member is called.
package o;

public interface Feature extends app.Clock {
}
