/*
 * Adds a description, hash code and value-matching test to Labeled and Classifier.
 */
package o;

public interface Keyed<T> extends Labeled, Classifier {
   String describe();

   @Override
   int hashCode();

   boolean matches(Object value);
}
