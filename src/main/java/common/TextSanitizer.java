package common;

/** Cleans a name typed into a form: surrounding blanks go and runs of blanks inside become one space. */
public final class TextSanitizer {
    private TextSanitizer() {
    }

    public static String sanitize(String text) {
        return text.trim().replaceAll("\\s+", " ");
    }
}
