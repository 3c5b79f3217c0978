package o;

import common.BaseListAdapter;

/**
 * BaseListAdapter under the name that the flyer pages list uses: an optional header view above the
 * rows, which the subclass makes and binds by data position.
 */
public abstract class ObjectListAdapter<T> extends BaseListAdapter<T> {

    public ObjectListAdapter(Class<T> itemClass) {
        super(itemClass);
    }
}
