// Stands in for ZXing's Code93Reader tables (com.google.zxing.oned.Code93Reader; its CHARACTER_ENCODINGS and
// ASTERISK_ENCODING are package-private in the served ZXing 3.4.1) under the release's name o.getSuggestionsAdapter:
// ICustomTabsCallback is the character encodings, extraCallback the asterisk's; both are read from the served class.
package o;

import com.google.zxing.oned.Code93Reader;

import java.lang.reflect.Field;

final class getSuggestionsAdapter {
    static final int[] ICustomTabsCallback = (int[]) served("CHARACTER_ENCODINGS");
    static final int extraCallback = (Integer) served("ASTERISK_ENCODING");

    private getSuggestionsAdapter() {
    }

    private static Object served(String name) {
        try {
            Field field = Code93Reader.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
