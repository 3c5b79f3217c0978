package o;

/**
 * Empty class with no state or behaviour.
 */
public class Marker {
}
