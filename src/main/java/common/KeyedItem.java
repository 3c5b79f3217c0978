package common;

/** An item of a list that has a key: by default the item's kind (ItemKey of its class). */
public interface KeyedItem {

    ItemKey getKey();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static ItemKey getKey(KeyedItem item) {
            return new ItemKey(item.getClass().getName());
        }
    }
}
