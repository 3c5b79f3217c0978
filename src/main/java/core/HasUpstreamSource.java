/*
 * Declares one accessor, source(), returning a StreamSource of the same element type.
 */
package core;

public interface HasUpstreamSource<T> {
    StreamSource<T> source();
}
