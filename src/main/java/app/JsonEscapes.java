/*
 * Character tests, string checkers and escapers for JSON-style text, with one shared instance of
 * each checker and escaper created by the static block. Each Checker answers a yes-or-no question
 * about a string. NumberChecker and UnquotedChecker return true when the text is empty, has edge
 * whitespace, holds structural or special characters, or matches a literal, and each adds its own
 * rule for numbers; AlwaysTrue accepts everything. Each Escaper copies a string into an Appendable
 * with backslash escapes for quotes, backslashes and control characters, and SlashEscaper also
 * escapes the forward slash. The static character tests are shared by the checkers.
 */
package app;

import java.io.IOException;

class JsonEscapes
{
    public static final UnquotedChecker unquotedChecker;
    public static final AlwaysTrue alwaysTrue;
    public static final NumberChecker numberChecker;
    public static final PlainEscaper plainEscaper;
    public static final SlashEscaper slashEscaper;
    
    public static boolean isLiteral(final String str) {
        // Strings shorter than three characters cannot be a literal, and this check also keeps
        // charAt(0) from running on an empty string.
        if (str.length() < 3) {
            return false;
        }
        // The first character picks the one candidate to compare. Matching is case-sensitive, so
        // "NaN" passes while "nan" and "Null" do not.
        final char first = str.charAt(0);
        if (first == 'n') {
            return str.equals("null");
        }
        if (first == 't') {
            return str.equals("true");
        }
        if (first == 'f') {
            return str.equals("false");
        }
        return first == 'N' && str.equals("NaN");
    }
    
    public static boolean isDelimiter(final char c) {
        // Covers opening and closing braces and brackets, the comma, the colon and both quote
        // characters.
        return c == '{' || c == '[' || c == ',' || c == '}' || c == ']' || c == ':' || c == '\'' || c == '\"';
    }
    
    public static boolean isSpecial(final char c) {
        // Three ranges: the C0 controls U+0000 to U+001F, DEL plus the C1 controls U+007F to
        // U+009F, and U+2000 to U+20FF.
        return (c >= '\0' && c <= '\u001f') || (c >= '\u007f' && c <= '\u009f') || (c >= '\u2000' && c <= '\u20ff');
    }
    
    public static boolean isValueEnd(final char c) {
        // Unlike isDelimiter, it leaves out opening brackets and quotes.
        return c == '}' || c == ']' || c == ',' || c == ':';
    }
    
    public static boolean isControlEscape(final char c) {
        // Only backspace, form feed and line feed; tab and carriage return are not included.
        return c == '\b' || c == '\f' || c == '\n';
    }
    
    public static boolean isWhitespace(final char c) {
        // Carriage return, line feed, tab and space only; other Unicode spaces are not matched.
        return c == '\r' || c == '\n' || c == '\t' || c == ' ';
    }
    
    static {
        // Runs once when the class is initialized; the instances hold no state, so all callers
        // share them.
        unquotedChecker = new UnquotedChecker();
        alwaysTrue = new AlwaysTrue();
        numberChecker = new NumberChecker();
        plainEscaper = new PlainEscaper();
        slashEscaper = new SlashEscaper();
    }
    
    /**
     * Writes a string with JSON backslash escapes, and escapes the forward slash as well.
     */
    static class SlashEscaper implements Escaper
    {
        private SlashEscaper() {
        }
        
        @Override
        public void escape(final String s, final Appendable appendable) {
            try {
                // Walks the string one UTF-16 unit at a time, so a surrogate pair is copied
                // through as two unchanged units.
                for (int length = s.length(), i = 0; i < length; ++i) {
                    final char c = s.charAt(i);
                    // The named cases take precedence over default, so backspace, tab, line feed,
                    // form feed and carriage return get two-character escapes even though they lie
                    // in the special range.
                    switch (c) {
                        default: {
                            if ((c >= '\0' && c <= '\u001f') || (c >= '\u007f' && c <= '\u009f') || (c >= '\u2000' && c <= '\u20ff')) {
                                appendable.append("\\u");
                                appendable.append("0123456789ABCDEF".charAt(c >> 12 & 0xF));
                                appendable.append("0123456789ABCDEF".charAt(c >> 8 & 0xF));
                                appendable.append("0123456789ABCDEF".charAt(c >> 4 & 0xF));
                                appendable.append("0123456789ABCDEF".charAt(c >> 0 & 0xF));
                                break;
                            }
                            // Any other character, including the single quote and non-ASCII
                            // letters, is copied as is.
                            appendable.append(c);
                            break;
                        }
                        case 8: {
                            appendable.append("\\b");
                            break;
                        }
                        case 9: {
                            appendable.append("\\t");
                            break;
                        }
                        case 10: {
                            appendable.append("\\n");
                            break;
                        }
                        case 12: {
                            appendable.append("\\f");
                            break;
                        }
                        case 13: {
                            appendable.append("\\r");
                            break;
                        }
                        case 34: {
                            appendable.append("\\\"");
                            break;
                        }
                        case 47: {
                            appendable.append("\\/");
                            break;
                        }
                        case 92: {
                            appendable.append("\\\\");
                            break;
                        }
                    }
                }
            }
            catch (IOException e) {
                // Wraps an IOException from the Appendable in an unchecked exception, so escape
                // declares no checked exception.
                throw new RuntimeException("Impossible Error");
            }
        }
    }
    
    /**
     * Produces the same output as SlashEscaper, except that '/' reaches the default branch and is
     * copied unescaped.
     */
    static class PlainEscaper implements Escaper
    {
        private PlainEscaper() {
        }
        
        @Override
        public void escape(final String s, final Appendable appendable) {
            try {
                for (int length = s.length(), i = 0; i < length; ++i) {
                    final char c = s.charAt(i);
                    switch (c) {
                        default: {
                            if ((c >= '\0' && c <= '\u001f') || (c >= '\u007f' && c <= '\u009f') || (c >= '\u2000' && c <= '\u20ff')) {
                                appendable.append("\\u");
                                appendable.append("0123456789ABCDEF".charAt(c >> 12 & 0xF));
                                appendable.append("0123456789ABCDEF".charAt(c >> 8 & 0xF));
                                appendable.append("0123456789ABCDEF".charAt(c >> 4 & 0xF));
                                appendable.append("0123456789ABCDEF".charAt(c >> 0 & 0xF));
                                break;
                            }
                            appendable.append(c);
                            break;
                        }
                        case 92: {
                            appendable.append("\\\\");
                            break;
                        }
                        case 34: {
                            appendable.append("\\\"");
                            break;
                        }
                        case 13: {
                            appendable.append("\\r");
                            break;
                        }
                        case 12: {
                            appendable.append("\\f");
                            break;
                        }
                        case 10: {
                            appendable.append("\\n");
                            break;
                        }
                        case 9: {
                            appendable.append("\\t");
                            break;
                        }
                        case 8: {
                            appendable.append("\\b");
                            break;
                        }
                    }
                }
            }
            catch (IOException e) {
                throw new RuntimeException("Impossible Exception");
            }
        }
    }
    
    /**
     * Returns false for null and for plain words such as "abc". Returns true for well-formed
     * numbers, for literals and for any string that the earlier structural tests flag.
     */
    static class NumberChecker implements Checker
    {
        private NumberChecker() {
        }
        
        @Override
        public boolean check(final String str) {
            if (str == null) {
                return false;
            }
            final int length = str.length();
            if (length == 0) {
                return true;
            }
            // String.trim returns the same instance when it removes nothing, so this identity test
            // is true only when leading or trailing characters up to U+0020 exist.
            if (str.trim() != str) {
                return true;
            }
            final char first = str.charAt(0);
            // The first character is tested against every delimiter, but later ones are tested
            // only against value ends. So "a{b" or a quote after the first position does not
            // trigger true here.
            if (isDelimiter(first) || isSpecial(first)) {
                return true;
            }
            for (int i = 1; i < length; ++i) {
                final char c = str.charAt(i);
                if (isValueEnd(c) || isSpecial(c)) {
                    return true;
                }
            }
            if (isLiteral(str)) {
                return true;
            }
            final char start = str.charAt(0);
            // Checks number shape: optional minus sign, integer digits, optional fraction, then
            // optional exponent. Leading zeros are allowed. "-", "007", "1." and "1.5" return true
            // at the early end checks, "1e5" returns true at the end, and "1e", "1e+" and "1x"
            // return false.
            if ((start >= '0' && start <= '9') || start == '-') {
                int pos;
                for (pos = 1; pos < length; ++pos) {
                    final char c = str.charAt(pos);
                    if (c < '0' || c > '9') {
                        break;
                    }
                }
                if (pos == length) {
                    return true;
                }
                if (str.charAt(pos) == '.') {
                    ++pos;
                }
                while (pos < length) {
                    final char c = str.charAt(pos);
                    if (c < '0' || c > '9') {
                        break;
                    }
                    ++pos;
                }
                if (pos == length) {
                    return true;
                }
                final char exponent = str.charAt(pos);
                if (exponent == 'E' || exponent == 'e') {
                    ++pos;
                    if (pos == length) {
                        // An exponent marker with nothing after it, as in "1e", is rejected.
                        return false;
                    }
                    final char sign = str.charAt(pos);
                    if (sign == '+' || sign == '-') {
                        ++pos;
                    }
                }
                if (pos == length) {
                    // Reached with pos at the end only after an exponent sign with no digits, as
                    // in "1e+".
                    return false;
                }
                while (pos < length) {
                    final char c = str.charAt(pos);
                    if (c < '0' || c > '9') {
                        break;
                    }
                    ++pos;
                }
                // Any leftover character, such as the x in "1x" or the second dot in "1.2.3",
                // makes the result false.
                return pos == length;
            }
            // A string starting with anything other than a digit or a minus sign falls through to
            // false.
            return false;
        }
    }
    
    /**
     * Flags a string that starts like a number, contains whitespace, a delimiter or a special
     * character, or is a literal. Returns false for null and for plain words.
     */
    static class UnquotedChecker implements Checker
    {
        private UnquotedChecker() {
        }
        
        @Override
        public boolean check(final String s) {
            if (s == null) {
                return false;
            }
            final int length = s.length();
            if (length == 0) {
                return true;
            }
            if (s.trim() != s) {
                return true;
            }
            final char first = s.charAt(0);
            // A leading digit or minus sign is enough, without checking the rest, so "7up" and
            // "-x" return true.
            if ((first >= '0' && first <= '9') || first == '-') {
                return true;
            }
            // Unlike NumberChecker, every position, including the first, is checked against the
            // full delimiter set, so "a{b" returns true.
            for (int i = 0; i < length; ++i) {
                final char c = s.charAt(i);
                if (isWhitespace(c)) {
                    return true;
                }
                if (isDelimiter(c)) {
                    return true;
                }
                if (isControlEscape(c)) {
                    return true;
                }
                if (isSpecial(c)) {
                    return true;
                }
            }
            // For example, "true" and "NaN" return true here, while "hello" returns false.
            return isLiteral(s);
        }
    }
    
    /**
     * Returns true for every input, null included.
     */
    static class AlwaysTrue implements Checker
    {
        private AlwaysTrue() {
        }
        
        @Override
        public boolean check(final String s) {
            return true;
        }
    }
    
    public interface Checker
    {
        boolean check(final String p0);
    }
    
    public interface Escaper
    {
        void escape(final String p0, final Appendable p1);
    }
}
