// Thin class: kotlinx.coroutines' ReceiveChannel (kotlinx.coroutines.channels.ReceiveChannel) under the protected name
// o.ChannelReceiver, for o.ChannelBridge (Channel).
package o;

public interface ChannelReceiver<E> extends kotlinx.coroutines.channels.ReceiveChannel<E> {
}
