package o;

/**
 * Base of a repository that keeps one value in memory (UserProfileRepository keeps the profile):
 * whether it still has to be fetched, the value and each later one, and storing a new one.
 */
public abstract class BaseRepository<T> {
    private final LikesStore<T> store;

    public BaseRepository(LikesStore<T> store) {
        Check.checkParameterIsNotNull(store, "");
        this.store = store;
    }

    /** When bit 0 of i is set, the given store is ignored and an empty one is used. */
    public BaseRepository(LikesStore<T> store, int i, DefaultsMarker marker) {
        this((i & 1) != 0 ? new MapLikesStore<>(null) : store);
    }

    /** True while nothing is stored, so the value has to be fetched first. */
    protected final setContentPadding<Boolean> isLoaded() {
        return setContentPadding.wrap(store.asObservable());
    }

    /** The stored value, then each later one. */
    protected final getContentPaddingTop<T> observe() {
        return getContentPaddingTop.wrap(store.observe());
    }

    /** Stores a new value; the watchers get it. */
    protected final lambda$connect$0 save(T value) {
        return store.store(value);
    }
}
