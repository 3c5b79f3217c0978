/*
 * Declares an empty public class with only the default constructor.
 */
package o;

public class Acceleration {
}
