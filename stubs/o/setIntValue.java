// Stands in for RxJava 2's VolatileSizeArrayList (io.reactivex.internal.util, final there: holds one) under the
// release's name o.setIntValue: the list of values and errors that o.TaskBase (RxJava's BaseTestConsumer) collects.
package o;

import io.reactivex.internal.util.VolatileSizeArrayList;
import java.util.AbstractList;

public final class setIntValue<T> extends AbstractList<T> {
    private final VolatileSizeArrayList<T> list = new VolatileSizeArrayList<>();

    @Override
    public T get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, T element) {
        list.add(index, element);
    }

    @Override
    public T set(int index, T element) {
        return list.set(index, element);
    }

    @Override
    public T remove(int index) {
        return list.remove(index);
    }
}
