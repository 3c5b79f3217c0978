package o;

/**
 * An interface with no methods, so implementing it adds no behavior.
 */
public interface Tag {
}
