/*
 * A token that carries text and, optionally, an integer. The constructor used sets hasIntValue,
 * and without an integer intValue is 0.
 */
package o;

final class TextToken extends SearchView$OnQueryTextListener {
    private final boolean hasIntValue;
    private final int intValue;
    private final String text;

    TextToken(int i, String str) {
        super(i);
        this.text = str;
        this.hasIntValue = false;
        this.intValue = 0;
    }

    TextToken(int i, String str, int i2) {
        super(i);
        this.hasIntValue = true;
        this.intValue = i2;
        this.text = str;
    }

    String getText() {
        return this.text;
    }

    boolean hasIntValue() {
        return this.hasIntValue;
    }

    int getIntValue() {
        return this.intValue;
    }
}
