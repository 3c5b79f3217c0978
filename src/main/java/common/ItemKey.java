package common;

/** The key of a list item (KeyedItem): items of one key are of one kind. */
public final class ItemKey {
    private final String value;

    public ItemKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemKey && value.equals(((ItemKey) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
