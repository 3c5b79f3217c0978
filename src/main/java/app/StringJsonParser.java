/*
 * Parses JSON held in a String for the in-memory base parser. parse records the mapper's base, the
 * text and its length, then hands off to parseWith, which pulls characters and substrings through
 * the overrides here.
 */
package app;

import com.nimbusds.jose.shaded.json.parser.ParseException;

class StringJsonParser extends MemoryJsonParser {
    private String input;

    public StringJsonParser(int mode) {
        super(mode);
    }

    public Object parse(String text) throws ParseException {
        return parse(text, JsonValues.defaultReader.DEFAULT);
    }

    public <T> T parse(String text, JsonMapper<T> mapper) throws ParseException {
        this.base = mapper.base;
        this.input = text;
        this.length = text.length();
        return parseWith(mapper);
    }

    @Override
    protected void extractString(int start, int stop) {
        // stop is exclusive, as in String.substring.
        this.extracted = this.input.substring(start, stop);
    }

    @Override
    protected void extractStringTrim(int start, int stop) {
        // Trims whitespace from both ends of [start, stop) but keeps at least one character: "  ab
        // " over 0..5 gives "ab", while an all-space range keeps its last space.
        while (start < stop - 1 && Character.isWhitespace(this.input.charAt(start))) {
            start++;
        }
        while (stop - 1 > start && Character.isWhitespace(this.input.charAt(stop - 1))) {
            stop--;
        }
        extractString(start, stop);
    }

    @Override
    protected int indexOf(char c, int position) {
        return this.input.indexOf(c, position);
    }

    // past the end of the input the current character becomes the end marker 0x1A
    @Override
    protected void read() {
        int next = this.pos + 1;
        this.pos = next;
        if (next >= this.length) {
            this.current = (char) 26;
        } else {
            this.current = this.input.charAt(next);
        }
    }

    @Override
    protected void readNext() {
        int next = this.pos + 1;
        this.pos = next;
        if (next >= this.length) {
            this.current = (char) 26;
        } else {
            this.current = this.input.charAt(next);
        }
    }

    @Override
    protected void readNoEnd() throws ParseException {
        // Unlike read, reaching the end here is an error. pos has already moved past the end, so
        // the reported offset is pos - 1.
        int next = this.pos + 1;
        this.pos = next;
        if (next >= this.length) {
            this.current = (char) 26;
            throw new ParseException(this.pos - 1, 3, "EOF");
        }
        this.current = this.input.charAt(next);
    }
}
