/*
 * Every instance is equal to every other instance, and the hash comes from the class alone.
 */
package o;

public final class clearPressedItem extends getOpticalBounds {
    public static final clearPressedItem onMessageChannelReady = new clearPressedItem();

    @Deprecated
    public clearPressedItem() {
    }

    @Override
    public int hashCode() {
        return clearPressedItem.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof clearPressedItem);
    }
}
