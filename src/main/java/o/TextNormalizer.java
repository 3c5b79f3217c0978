package o;

import java.text.Normalizer;

/** Text without its diacritics (ą → a, ł → l), for search matching and gift card messages. */
public final class TextNormalizer {

    private TextNormalizer() {
    }

    public static String normalize(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return decomposed.replace('ł', 'l').replace('Ł', 'L');
    }
}
