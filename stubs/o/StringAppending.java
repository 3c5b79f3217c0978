// Stands in for Kotlin's Appendable.appendElement (kotlin.text, Appendable.kt; internal there) under the release's name o.StringAppending.
package o;

import java.io.IOException;
import kotlin.jvm.functions.Function1;

public final class StringAppending {

    private StringAppending() {
    }

    /** Appends the element through transform if given, else a text or char as it is, else its toString. */
    public static <T> void appendElement(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        if (transform != null) {
            appendable.append(transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append((Character) element);
        } else {
            appendable.append(element.toString());
        }
    }
}
