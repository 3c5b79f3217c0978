/*
 * Reads JSON tokens directly from an input held in memory. Subclasses supply the input and three
 * primitives that slice it, and this class builds the number, string and unquoted-token readers on
 * top of them. Each reader advances the shared position and currentChar, then leaves the token
 * text in extracted. Leniency flags from the base class decide whether an odd token comes back as
 * a string or raises ParseException.
 */
package app;

import com.nimbusds.jose.shaded.json.parser.ParseException;

import java.io.IOException;

abstract class MemoryJsonParser extends JsonParserBase {
    /**
     * Length of the in-memory input. readString reports it as the error position when no closing
     * quote is found.
     */
    protected int inputLength;

    public MemoryJsonParser(int flags) {
        super(flags);
    }

    @Override
    protected void readUnquoted(boolean[] stopChars) throws IOException {
        // The token runs from the current position to the first stop char, and the slice is
        // trimmed.
        int start = this.position;
        skipToStop(stopChars);
        extractTrimmed(start, this.position);
    }

    @Override
    protected Object readNumber(boolean[] stopChars) throws ParseException, IOException {
        int start = this.position;
        // readNext moves past the char that is already current, the first char of the number,
        // before the remaining digits are skipped.
        readNext();
        skipDigits();
        char c = currentChar;
        // Example: in "42," the digits stop at ','. If ',' is in stopChars, "42" goes to
        // parseNumber. In "42x" the 'x' sends the token down the unquoted path.
        if (c != '.' && c != 'E' && c != 'e') {
            skipWhitespace();
            // Chars from '~' upward are never looked up in stopChars, so they end the number.
            char c2 = currentChar;
            // the token goes on past the digits: it is read as an unquoted string
            if (c2 >= '\0' && c2 < '~' && !stopChars[c2] && c2 != '\u001a') {
                skipToStop(stopChars);
                extractTrimmed(start, this.position);
                if (!permitUnquoted) {
                    throw new ParseException(this.position, 1, extracted);
                }
                return extracted;
            }
            extractTrimmed(start, this.position);
            return parseNumber(extracted);
        }
        // Reads a fraction part, e.g. the ".25" in "3.25": the dot is skipped, then its digits.
        if (c == '.') {
            readNext();
            skipDigits();
        }
        char c2 = currentChar;
        if (c2 != 'E' && c2 != 'e') {
            skipWhitespace();
            char c3 = currentChar;
            if (c3 >= '\0' && c3 < '~' && !stopChars[c3] && c3 != '\u001a') {
                skipToStop(stopChars);
                extractTrimmed(start, this.position);
                if (!permitUnquoted) {
                    throw new ParseException(this.position, 1, extracted);
                }
                return extracted;
            }
            extractTrimmed(start, this.position);
            return parseDecimal();
        }
        buffer.append('E');
        readNext();
        char c3 = currentChar;
        // the exponent has no sign and no digit
        if (c3 != '+' && c3 != '-' && (c3 < '0' || c3 > '9')) {
            skipToStop(stopChars);
            extractTrimmed(start, this.position);
            if (!permitUnquoted) {
                throw new ParseException(this.position, 1, extracted);
            }
            // Under permitUnquoted a token such as "1ex" is returned as text, and it is checked
            // with checkNumberFormat unless lenientNumbers is set.
            if (!lenientNumbers) {
                checkNumberFormat();
            }
            return extracted;
        }
        // The sign or the first exponent digit goes into buffer, then the rest of the digits are
        // skipped, as in "2e-5".
        buffer.append(c3);
        readNext();
        skipDigits();
        skipWhitespace();
        char c4 = currentChar;
        if (c4 >= '\0' && c4 < '~' && !stopChars[c4] && c4 != '\u001a') {
            skipToStop(stopChars);
            extractTrimmed(start, this.position);
            if (!permitUnquoted) {
                throw new ParseException(this.position, 1, extracted);
            }
            return extracted;
        }
        extractTrimmed(start, this.position);
        return parseDecimal();
    }

    @Override
    protected void readString() throws ParseException, IOException {
        int end;
        // A double quote always enters here, and a single quote enters only when permitSingleQuote
        // is set. The same char is then searched for as the closing quote.
        if (permitSingleQuote || currentChar != '\'') {
            // Example: for "ab" with the position on the first quote, end is the index of the
            // second quote.
            end = indexOf(currentChar, this.position + 1);
            if (end == -1) {
                throw new ParseException(this.inputLength, 3, null);
            }
            extract(this.position + 1, end);
            // 92 is '\\': without escapes the extracted text is used as it is
            if (extracted.indexOf(92) == -1) {
                validateString();
                // Moving to end and then calling readNext leaves currentChar on the char after the
                // closing quote.
                this.position = end;
                readNext();
            } else {
                buffer.clear();
                // With escapes present, readEscapedString rebuilds the string from an emptied
                // buffer.
                readEscapedString();
            }
        } else {
            if (permitUnquoted) {
                // A single quote that is not permitted is read as an unquoted token when
                // permitUnquoted allows it; otherwise it raises ParseException at the quote.
                readUnquoted(JsonParserBase.STRING_STOP_CHARS);
                return;
            }
            throw new ParseException(this.position, 0, Character.valueOf(currentChar));
        }
    }

    /**
     * Puts the input from start up to, but not including, end into extracted. readString relies on
     * this to leave out the closing quote.
     */
    protected abstract void extract(int start, int end);

    /**
     * Used where the slice may end in whitespace that skipWhitespace has already moved past.
     */
    protected abstract void extractTrimmed(int start, int end);

    /**
     * Returns the index of c at or after from. readString treats -1 as an unterminated string.
     */
    protected abstract int indexOf(char c, int from);
}
