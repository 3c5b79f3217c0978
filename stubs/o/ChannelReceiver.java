// Thin class: kotlinx.coroutines' ReceiveChannel (kotlinx.coroutines.channels.ReceiveChannel) under the
// release's name o.ChannelReceiver, for o.ChannelBridge (kotlinx.coroutines' Channel).
package o;

import kotlinx.coroutines.channels.ReceiveChannel;

public interface ChannelReceiver<E> extends ReceiveChannel<E> {
}
