/*
 * Accepts strings of one or more non-whitespace characters, and nothing else.
 */
package o;

public final class NonWhitespaceValidator extends RegexValidator {

	public NonWhitespaceValidator() {
		super("[\\S]+");
	}

}
