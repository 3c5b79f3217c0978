/*
 * Empty final class with no fields or methods; only its type can be used.
 */
package o;

public final class Updatable {}
