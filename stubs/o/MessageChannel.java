// Stands in for kotlinx.coroutines' ReceiveChannel (kotlinx.coroutines.channels.ReceiveChannel) under the release's name o.MessageChannel.
package o;

public interface MessageChannel<E> extends kotlinx.coroutines.channels.ReceiveChannel<E> {
}
