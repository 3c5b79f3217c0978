/*
 * Builds accessor method names from a property name and supplies a shared method filter. A name
 * gets a "get" or "is" prefix, and its first character is upper-cased only when it is an ASCII
 * lowercase letter. The filter rejects methods whose Skippable annotation has skip set.
 */
package app;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Contains helper methods for naming accessor methods (getters).
 */
public class AccessorNames {
    public static String toGetter(String name)
    {
        int nameLen = name.length();
        char[] result = new char[nameLen+3];
        result[0] = 'g';
        result[1] = 'e';
        result[2] = 't';
        // Subtracting 32 upper-cases only ASCII a to z, so "name" becomes "getName" and "_id"
        // stays "get_id". An empty name throws at charAt(0).
        int ch = name.charAt(0);
        if (ch >= 'a' && ch <= 'z') {
            ch -= 32;
        }
        result[3] = (char) ch;
        for (int i = 1; i < nameLen; ++i) {
            result[3+i] = name.charAt(i);
        }
        return new String(result);
    }

    public static String toIsGetter(String name)
    {
        int nameLen = name.length();
        char[] result = new char[nameLen+2];
        result[0] = 'i';
        result[1] = 's';
        // Uses the same first-letter rule as toGetter, so "valid" becomes "isValid".
        int ch = name.charAt(0);
        if (ch >= 'a' && ch <= 'z') {
            ch -= 32;
        }
        result[2] = (char) ch;
        for (int i = 1; i < nameLen; ++i) {
            result[2+i] = name.charAt(i);
        }
        return new String(result);
    }

    public final static NotSkippedFilter FILTER = new NotSkippedFilter();

    public static class NotSkippedFilter implements FieldMethodFilter
    {
        @Override
        public boolean accept(Field f, Method m) {
            // A method with no Skippable annotation passes, and an annotated one passes only when
            // skip() is false; the Field argument is never consulted.
            Skippable anns = m.getAnnotation(Skippable.class);
            return (anns == null) || !anns.skip();
        }
    }
}
