package o;

import java.util.List;

public interface EntryStore {
    public static final Defaults DEFAULTS = Defaults.INSTANCE;
    /**
     * Shared store for callers that need no persistence. It holds no state, so one instance serves
     * everyone.
     */
    public static final EntryStore NONE = new Defaults.NoOpStore();

    public final class Defaults {
        static final Defaults INSTANCE = new Defaults();

        // Keeps nothing and always loads an empty list.
        static final class NoOpStore implements EntryStore {
            public NoOpStore() {
            }

            @Override
            public List<StoredEntry> load(EntryKey key) {
                Checks.checkParameter(key, "");
                return CollectionHelpers.emptyList();
            }

            @Override
            public void save(EntryKey key, List<StoredEntry> list) {
                // The arguments are still checked, then the list is dropped, so a later load still
                // returns empty.
                Checks.checkParameter(key, "");
                Checks.checkParameter(list, "");
            }
        }

        private Defaults() {
        }
    }

    List<StoredEntry> load(EntryKey key);

    void save(EntryKey key, List<StoredEntry> list);
}
