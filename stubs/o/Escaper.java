// Thin class: json-smart's JSONStyle (served 2.4.8) under the protected name o.Escaper. DEFAULT is JSONValue's
// COMPRESSION (NO_COMPRESS: no flags); escape(text, out) is the served JSONStyle.escape.
package o;

import net.minidev.json.JSONStyle;

public class Escaper extends JSONStyle {
    public static final Escaper DEFAULT = new Escaper(0);

    public Escaper(int flags) {
        super(flags);
    }
}
