/*
 * Encodes one character into values of a small alphabet appended to sb. Space, digits and
 * lowercase letters become one value; other printable ASCII becomes a set marker 0, 1 or 2
 * followed by an index; characters above 127 get the prefix 1, 30 before the encoding of the
 * character minus 128.
 */
package o;

final class CharSequenceEncoder extends ModeEncoder {
    @Override
    public int getEncodingMode() {
        return 2;
    }

    CharSequenceEncoder() {
    }

    @Override
    int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) ((c - '0') + 4));
            return 1;
        } else if (c >= 'a' && c <= 'z') {
            sb.append((char) ((c - 'a') + 14));
            return 1;
        } else if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        } else if (c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        } else if (c <= '@') {
            sb.append((char) 1);
            sb.append((char) ((c - ':') + 15));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) ((c - '[') + 22));
            return 2;
        } else if (c == '`') {
            sb.append((char) 2);
            sb.append((char) 0);
            return 2;
        } else if (c <= 'Z') {
            sb.append((char) 2);
            sb.append((char) ((c - 'A') + 1));
            return 2;
        } else if (c <= 127) {
            sb.append((char) 2);
            sb.append((char) ((c - '{') + 27));
            return 2;
        } else {
            sb.append((char) 1);
            sb.append((char) 30);
            // Example: char 200 appends 1, 30, then encodes 72 ('H') as 2, 8, and returns 4.
            return encodeChar((char) (c - 128), sb) + 2;
        }
    }
}
