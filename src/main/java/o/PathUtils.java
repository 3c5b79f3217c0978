/*
 * Static helpers that split and join slash-separated paths, widen boxed Integer values to Long,
 * and throw AssertionError when a checked condition is false.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class PathUtils {
    public static List<String> split(String path) {
        ArrayList arrayList = new ArrayList();
        // The -1 limit keeps trailing empty pieces, and the loop drops every empty piece, so
        // "/a//b/" yields [a, b].
        String[] segments = path.split("/", -1);
        for (int i = 0; i < segments.length; i++) {
            if (!segments[i].isEmpty()) {
                arrayList.add(segments[i]);
            }
        }
        return arrayList;
    }

    public static String join(List<String> list) {
        if (list.isEmpty()) {
            // join adds no leading slash, so [a, b] gives "a/b" and only an empty list gives "/".
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String str : list) {
            if (!first) {
                sb.append("/");
            }
            sb.append(str);
            first = false;
        }
        return sb.toString();
    }

    public static Long toLong(Object value) {
        if (value instanceof Integer) {
            return Long.valueOf(((Integer) value).intValue());
        }
        if (!(value instanceof Long)) {
            // Null and every type other than Integer or Long give null.
            return null;
        }
        return (Long) value;
    }

    public static void hardAssert(boolean condition) {
        hardAssert(condition, "");
    }

    public static void hardAssert(boolean condition, String message, Object... args) {
        if (!condition) {
            // The message is formatted only when the check fails.
            String format = String.format(message, args);
            throw new AssertionError("hardAssert failed: " + format);
        }
    }
}
