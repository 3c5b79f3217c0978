/*
 * Fixes the item type at 9 for every subclass; subclasses supply everything else.
 */
package o;

public abstract class TypeNineItem extends TypedItem {

    @Override
    public int getType() {
        return 9;
    }
}
