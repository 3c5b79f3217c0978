/*
 * Character predicates with two concrete forms, a singleton that matches nothing and one that
 * matches a single char; indexIn scans a sequence from a start position and returns the first
 * index that the subclass's matches accepts, or -1. Each matcher's toString gives a readable
 * description, and single chars are shown as Unicode escapes.
 */
package common;

import o.Checks;

public abstract class CharMatcher implements Condition<Character> {
    public static CharMatcher none() {
        return None.INSTANCE;
    }

    public static CharMatcher is(char c) {
        return new Is(c);
    }

    public abstract boolean matches(char c);

    protected CharMatcher() {
    }

    /**
     * If the check lets the start equal the length, the loop is skipped and -1 is returned.
     */
    public int indexIn(CharSequence charSequence, int i) {
        int length = charSequence.length();
        Checks.checkPositionIndex(i, length);
        while (i < length) {
            if (matches(charSequence.charAt(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override // common.Condition
    @Deprecated
    public boolean apply(Character ch) {
        return matches(ch.charValue());
    }

    @Override
    public String toString() {
        return super.toString();
    }

    abstract static class FastMatcher extends CharMatcher {
    }

    private static String toHexString(char c) {
        char[] chars = {'\\', 'u', '\0', '\0', '\0', '\0'};
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        return String.copyValueOf(chars);
    }

    static final class Is extends FastMatcher {
        private final char match;

        Is(char c) {
            this.match = c;
        }

        @Override // common.CharMatcher
        public boolean matches(char c) {
            return c == this.match;
        }

        @Override // common.CharMatcher
        public String toString() {
            String hexString = CharMatcher.toHexString(this.match);
            // Capacity 18 covers the 16 characters of the prefix plus the 2 of the closing quote
            // and parenthesis.
            StringBuilder sb = new StringBuilder(hexString.length() + 18);
            sb.append("CharMatcher.is('");
            sb.append(hexString);
            sb.append("')");
            return sb.toString();
        }
    }

    abstract static class NamedFastMatcher extends FastMatcher {
        private final String description;

        NamedFastMatcher(String description) {
            this.description = Checks.checkNotNull(description);
        }

        @Override // common.CharMatcher
        public final String toString() {
            return this.description;
        }
    }

    static final class None extends NamedFastMatcher {
        static final None INSTANCE = new None();

        @Override // common.CharMatcher
        public boolean matches(char c) {
            return false;
        }

        private None() {
            super("CharMatcher.none()");
        }

        /**
         * Nothing can match, so the scan is skipped while the start index is still validated.
         */
        @Override // common.CharMatcher
        public int indexIn(CharSequence charSequence, int i) {
            Checks.checkPositionIndex(i, charSequence.length());
            return -1;
        }
    }
}
