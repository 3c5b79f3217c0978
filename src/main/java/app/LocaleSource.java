package app;

/**
 * Gives PrefsStore the culture to use while none is stored.
 */
public interface LocaleSource {
    String getCulture();
}
