// Stands in for Kotlin's enum entries list (kotlin.enums.EnumEntries, the enum's `entries`) under the release's name o.EnumEntries.
package o;

import java.util.List;

public interface EnumEntries<E extends Enum<E>> extends List<E> {
}
