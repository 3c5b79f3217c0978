/*
 * Applies a modification to an entry key's payload in place, then notifies the entry's handler,
 * passing a description of the change and the key.
 */
package app;

public final class TransitionUtils {
    public static final Entry<EntryKey, EntryHandler<?>> combine(Entry<EntryKey, ? extends EntryHandler<?>> item, Modification<?> modification) {
        Validate.checkNotNull(item, "");
        Validate.checkNotNull(modification, "");
        item.getKey().getData().setPayload(ModificationApplier.apply(item.getKey().getData().getPayload(), modification));
        String mergeTransactions = ModificationDescriber.describe(modification, item.getKey().getData().getPrimary(), item.getKey().getData().getSecondary());
        item.getValue().update(mergeTransactions, item.getKey(), true);
        // Returns the same entry, cast only to widen its handler type.
        return (Entry<EntryKey, EntryHandler<?>>) (Entry) item;
    }
}
