// Stands in for Kotlin's kotlin.enums.EnumEntriesKt.enumEntries under the release's name o.EntriesFactory.
package o;

public final class EntriesFactory {

    private EntriesFactory() {
    }

    public static <E extends Enum<E>> EntryList<E> enumEntries(E[] entries) {
        return new EnumEntriesFactory.Entries<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }
}
