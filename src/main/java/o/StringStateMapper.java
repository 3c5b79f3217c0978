/*
 * Casts the value to String and maps it to EMPTY when it is null or of zero length, and to
 * NON_EMPTY otherwise, including whitespace-only strings.
 */
package o;

import android.text.TextUtils;

public class StringStateMapper extends Mapper {

    @Override
    public StringState map(Object source) {
        return mapString((String) source);
    }

    public StringState mapString(String string) {
        if (!TextUtils.isEmpty(string)) {
            return StringState.NON_EMPTY;
        }
        return StringState.EMPTY;
    }
}
