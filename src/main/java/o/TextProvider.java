/*
 * Supplies a text string to callers that need one.
 */
package o;

public interface TextProvider {
    String getText();
}
