package app;

/**
 * Represents a single glyph with its text and scale.
 *
 */
public class Glyph {
	public final float scaleX;
	public final float scaleY;

	private final String text;

	public Glyph(String text, float scaleX, float scaleY) {
		this.text = text;
		this.scaleY = scaleY;
		this.scaleX = scaleX;
	}

	/**
	 * Checks if the text given in the param matches this glyph's text.
	 * Text may only differ in case or by a trailing carriage return (0x0D) in this glyph's text.
	 *
	 * @param text Text to check against this glyph.
	 * @return Whether the text matches.
	 */
	public boolean matchesText(String text) {
		if (this.text.equalsIgnoreCase(text))
			return true;

		// Ignores a trailing carriage return in this glyph's text.
		if (this.text.endsWith("\r")) {
			// Only one trailing \r is dropped, and only from this glyph's text: "A\r" matches "a",
			// but "A" does not match "a\r".
			if (this.text.substring(0, this.text.length() - 1).equalsIgnoreCase(text))
				return true;
		}

		return false;
	}
}
