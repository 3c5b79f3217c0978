package o;

/** Receives the keys of a NumericKeyboard: a digit as its label text, or backspace. */
public interface KeyListener {
    void onDigit(String digit);

    void onBackspace();
}
