package app;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataReader;

import java.io.IOException;
import java.util.Arrays;

/**
 * A component to which sample data can be written.
 */
public interface SampleWriter {

	/**
	 * Encryption parameters of a sample. Two instances are equal when all int fields match and the
	 * key arrays hold the same bytes.
	 */
	final class CryptoData {

		public final int cryptoMode;

		public final byte[] key;

		public final int encryptedBlocks;

		public final int clearBlocks;


		/**
		 * @param cryptoMode The encryption mode.
		 * @param key The protection system key identifier.
		 * @param encryptedBlocks The number of encrypted blocks in the repeating pattern.
		 * @param clearBlocks The number of unencrypted blocks in the repeating pattern.
		 */
		public CryptoData(int cryptoMode, byte[] key, int encryptedBlocks, int clearBlocks) {
			this.cryptoMode = cryptoMode;
			// The key array is kept by reference, so changing it later also changes the equals and
			// hashCode results.
			this.key = key;
			this.encryptedBlocks = encryptedBlocks;
			this.clearBlocks = clearBlocks;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			}
			if (other == null || getClass() != other.getClass()) {
				return false;
			}

			CryptoData data = (CryptoData) other;

			return cryptoMode == data.cryptoMode
					&& encryptedBlocks == data.encryptedBlocks
					&& clearBlocks == data.clearBlocks
					&& Arrays.equals(key, data.key);
		}

		@Override
		public int hashCode() {
			int result = cryptoMode;
			// Arrays.hashCode hashes the contents, which keeps it consistent with the
			// Arrays.equals comparison.
			result = 31 * result + Arrays.hashCode(key);
			result = 31 * result + encryptedBlocks;
			result = 31 * result + clearBlocks;
			return result;
		}
	}

	/**
	 * Called to push sample data read from the given input to the writer.
	 *
	 * @param input A {@link DataReader} from which to read the sample data.
	 * @param length The maximum length to read from the input.
	 * @param allowEndOfInput Whether encountering the end of the input is allowed.
	 * @return The result of the read.
	 * @throws IOException If an error occurs reading from the input.
	 */
	int readFrom(DataReader input, int length, boolean allowEndOfInput) throws IOException;

	/**
	 * Called to write sample data to the writer.
	 *
	 * @param data The buffer from which to read the sample data.
	 * @param length The number of bytes to write.
	 */
	void appendData(SampleBuffer data, int length, int shape);

	/**
	 * Called when metadata associated with a sample has been pushed.
	 *
	 * @param timeUs The time at which the sample must be presented.
	 * @param flags Flags of the sample.
	 * @param size The size of the sample data, in bytes.
	 * @param offset The offset of the sample data.
	 * @param cryptoData Encryption data required to decrypt the sample.
	 */
	void sampleMetadata(long timeUs, int flags, int size, int offset, @Nullable CryptoData cryptoData);

	/**
	 * Called to set the format of the samples being written to the writer.
	 *
	 * @param format The format.
	 */
	void format(Format format);

	/** Called to write sample data to the writer. */
	void sampleData(SampleBuffer data, int length);

	/** Called to push sample data read from the given input to the writer. */
	int readToTarget(DataReader input, int length, boolean allowEndOfInput, int context) throws IOException;
}
