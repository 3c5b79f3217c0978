/*
 * of and parse both check the string with ParameterChecks and wrap it in a new TextValue the same
 * way.
 */
package app;

public final class TextFactory {

  public static final TextValue of(final String original) {
    ParameterChecks.checkNotNull(original, "");
    return new TextValue(original);
  }

  public static final TextValue parse(final String input){
    ParameterChecks.checkNotNull(input, "");
    return new TextValue(input);
  }
}
