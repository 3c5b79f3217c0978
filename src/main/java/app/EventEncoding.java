/*
 * Encodes any object to bytes through one static BinaryEncoder, built once from
 * EventEncoderConfig.CONFIG and shared by every call.
 */
package app;

public abstract class EventEncoding {

	private static final BinaryEncoder encoder = BinaryEncoder.builder().configure(EventEncoderConfig.CONFIG).build();

	private EventEncoding() {
	}

	public static byte[] encode(Object o) {
		return encoder.encode(o);
	}

	public abstract EventExtension eventExtension();
}
