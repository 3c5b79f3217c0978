/*
 * Combines the send side of a channel with the receive side, and exposes a default buffer size
 * that is read once from a system property.
 */
package o;

public interface ChannelBridge<E> extends kotlinx.coroutines.channels.SendChannel<E>, ChannelReceiver<E> {

	Defaults DEFAULTS = Defaults.INSTANCE;

	final class Defaults {

		private static final int BUFFER_SIZE;
		static final Defaults INSTANCE = new Defaults();

		static {
			// Passes 64 as the default and 1 and Integer.MAX_VALUE - 1 as the limits, and the
			// result is fixed for the process.
			BUFFER_SIZE = SystemProperties.readInt("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Integer.MAX_VALUE - 1);
		}

		private Defaults() {
		}

		public final int getBufferSize() {
			return BUFFER_SIZE;
		}
	}
}
