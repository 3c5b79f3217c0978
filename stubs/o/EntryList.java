// Stands in for Kotlin's enum entries list (kotlin.enums.EnumEntries) under the release's name o.EntryList.
package o;

import java.util.List;

public interface EntryList<E extends Enum<E>> extends List<E> {
}
