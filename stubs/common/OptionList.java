// Stands in for the photo editor SDK's option list (the SDK is not served): the entries of a tool's list,
// found by their id.
package common;

import java.util.ArrayList;

public class OptionList<T extends internal.FilterItem> extends ArrayList<T> {
    /** The entry of the given id; when none has it and orFirst is set, the first entry. */
    public T findOption(String id, boolean orFirst) {
        for (T item : this) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return orFirst && !isEmpty() ? get(0) : null;
    }
}
