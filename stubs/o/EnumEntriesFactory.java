// Stands in for Kotlin's kotlin.enums.EnumEntriesKt.enumEntries under the release's name o.EnumEntriesFactory.
package o;

import java.util.AbstractList;

public final class EnumEntriesFactory {

    private EnumEntriesFactory() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return new Entries<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }

    /** The served entries list, seen under the release's names. */
    static final class Entries<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E>, EntryList<E> {
        private final kotlin.enums.EnumEntries<E> served;

        Entries(kotlin.enums.EnumEntries<E> served) {
            this.served = served;
        }

        @Override
        public E get(int index) {
            return served.get(index);
        }

        @Override
        public int size() {
            return served.size();
        }
    }
}
