// Stands in for kotlinx.coroutines' Closed (a closed channel's token; gone from the served 1.7 channels) under the
// release's name o.ClosedToken: type only.
package o;

public abstract class ClosedToken<E> {
}
