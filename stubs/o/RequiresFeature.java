// Thin class: Google datatransport's Clock under the name o.RequiresFeature, the two clocks o.IntentSenderRequest
// (datatransport's CreationContextFactory) and o.ContextHolderFactory hand to o.FillInIntent.create; it extends
// o.Feature (the thin Clock o.FillInIntent takes). No member is called.
package o;

public interface RequiresFeature extends Feature {
}
