// Stands in for kotlinx.coroutines' ReceiveOrClosed (a channel's waiting receiver or its closed token; gone from the
// served 1.7 channels) under the release's name o.ReceiveTarget: the called member only.
package o;

public interface ReceiveTarget<E> {
    Object getOfferResult();
}
