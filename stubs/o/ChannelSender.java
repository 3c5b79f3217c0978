// Thin class: kotlinx.coroutines' SendChannel (kotlinx.coroutines.channels.SendChannel) under the release's
// name o.ChannelSender, for o.ChannelBridge (kotlinx.coroutines' Channel).
package o;

import kotlinx.coroutines.channels.SendChannel;

public interface ChannelSender<E> extends SendChannel<E> {
}
