// Stands in for App Center's ModelFactory (com.microsoft.appcenter.ingestion.models.json.ModelFactory) under the
// release's name o.ElementFactory: newElement and newList are its create and createList, as o.JsonUtils calls them.
package o;

import com.microsoft.appcenter.ingestion.models.json.ModelFactory;
import java.util.List;

public interface ElementFactory<M extends JsonSerializable> extends ModelFactory<M> {
    default M newElement() {
        return create();
    }

    default List<M> newList(int capacity) {
        return createList(capacity);
    }
}
