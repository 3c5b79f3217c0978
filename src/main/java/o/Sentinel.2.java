/*
 * Marker type that exposes a Key. EMPTY is a shared Holder singleton, and Empty is the singleton
 * Sentinel whose key and toString both come from Tag.INSTANCE.
 */
package o;

public interface Sentinel {
    Key key();

    Holder EMPTY = Holder.HOLDER;

    final class Holder {
        static final Holder HOLDER = new Holder();

        private Holder() {
        }
    }


    final class Empty implements Sentinel {
        private final Tag tag;
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            this.tag = Tag.INSTANCE;
        }

        @Override
        public String toString() {return Tag.INSTANCE.toString();}

        @Override
        public Key key() {
            return tag.key();
        }
    }
}
