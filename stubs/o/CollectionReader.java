// Thin class: json-smart's JsonReaderI (net.minidev.json.writer.JsonReaderI) under the release's name
// o.CollectionReader, for o.ListConverter (json-smart's ArraysMapper): createContainer, addElement and finish are
// its createArray, addValue and convert.
package o;

import net.minidev.json.writer.JsonReaderI;

public abstract class CollectionReader<T> extends JsonReaderI<T> {
    public CollectionReader(ElementReader base) {
        super(base);
    }

    public abstract Object createContainer();

    public abstract void addElement(Object container, Object element);

    public abstract T finish(Object container);

    @Override
    public Object createArray() {
        return createContainer();
    }

    @Override
    public void addValue(Object container, Object element) {
        addElement(container, element);
    }

    @Override
    public T convert(Object container) {
        return finish(container);
    }
}
