/*
 * Reads Vorbis packets for a StreamReader. Header packets go through readHeaders, which builds the
 * track Format once readSetup has seen three packets. Audio packets go through preparePayload,
 * which computes each packet's sample count and appends it to the packet. readSetup keeps the
 * identification and setup headers between calls, so header packets must arrive in stream order.
 * Each audio packet's count depends on the block size of the packet before it; that state lives in
 * previousPacketBlockSize and seenFirstAudioPacket, which reset and onSeekPosition set back.
 */
package o;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import o.VorbisUtil.IdentificationHeader;
import o.VorbisUtil.Mode;
import o.VorbisUtil.SetupHeader;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

final class AudioPacketReader extends StreamReader {

  /**
   * Stays null until the third header packet is parsed. Once it is set, readHeaders returns false.
   */
  @Nullable private VorbisSetup setup;

  private int previousPacketBlockSize;
  private boolean seenFirstAudioPacket;

  @Nullable private IdentificationHeader identificationHeader;
  @Nullable private SetupHeader setupHeader;

  public static boolean isIdentificationHeader(ParsableByteArray data) {
    try {
      return VorbisUtil.verifyVorbisHeaderCapturePattern(1, data, true);
    } catch (ParserException e) {
      return false;
    }
  }

  @Override
  protected void reset(boolean headerData) {
    super.reset(headerData);
    // Header state is cleared only when headerData is true. A reset without it keeps the parsed
    // setup and only restarts sample counting.
    if (headerData) {
      setup = null;
      identificationHeader = null;
      setupHeader = null;
    }
    previousPacketBlockSize = 0;
    seenFirstAudioPacket = false;
  }

  @Override
  protected void onSeekPosition(long targetGranule) {
    super.onSeekPosition(targetGranule);
    // After a seek to any granule other than 0, the next audio packet is not treated as the first
    // one, so it gets a sample count. The previous block size falls back to blockSize0, or to 0 if
    // the identification header has not been read yet.
    seenFirstAudioPacket = targetGranule != 0;
    previousPacketBlockSize = identificationHeader != null ? identificationHeader.blockSize0 : 0;
  }

  @Override
  protected long preparePayload(ParsableByteArray packet) {
    // In Vorbis, a set low bit in the first byte marks a header packet, which carries no samples,
    // so -1 is returned.
    if ((packet.getData()[0] & 0x01) == 1) {
      return -1;
    }
    int packetBlockSize = getBlockSizeInSamples(packet.getData()[0], Checks.requireSetup(setup));
    // The first audio packet yields 0 samples. After that, the count is the current plus the
    // previous block size, divided by 4. For example, a 2048 block after a 256 block gives (2048 +
    // 256) / 4 = 576.
    long samplesInPacket = seenFirstAudioPacket ? (packetBlockSize + previousPacketBlockSize) / 4 : 0;
    appendNumberOfSamples(packet, samplesInPacket);
    seenFirstAudioPacket = true;
    previousPacketBlockSize = packetBlockSize;
    return samplesInPacket;
  }

  @Override
  @EnsuresNonNullIf(expression = "#3.format", result = false)
  protected boolean readHeaders(
      ParsableByteArray packet, long position, SetupData setupData) throws IOException {
    // Once setup exists, the format must already be set, which matches the EnsuresNonNullIf
    // promise for a false result.
    if (setup != null) {
      Checks.requireNonNull(setupData.format);
      // Header already read.
      return false;
    } else {
      setup = readSetup(packet);
      // readSetup returns null for each of the first two header packets, and true is returned for
      // those too.
      if (setup == null) {
        return true;
      }
    }

    IdentificationHeader idHeader = setup.identificationHeader;
    // Initialization data holds the identification header bytes first, then the whole third header
    // packet.
    ArrayList<byte[]> initializationData = new ArrayList<>();
    initializationData.add(idHeader.data);
    initializationData.add(setup.setupPacket);

    Metadata metadata = VorbisUtil.readVorbisCommentHeader(
        CommentHeader.read(setup.setupHeader.commentHeaderData));

    setupData.format =
        new Format.Builder()
            .setSampleMimeType("audio/vorbis")
            .setAverageBitrate(idHeader.bitrateNominal)
            .setPeakBitrate(idHeader.bitrateMaximum)
            .setChannelCount(idHeader.channels)
            .setSampleRate(idHeader.sampleRate)
            .setInitializationData(initializationData)
            .setMetadata(metadata)
            .build();

    return true;
  }

  @VisibleForTesting
  @Nullable
  VorbisSetup readSetup(ParsableByteArray packet) throws IOException {
    // Each call consumes one packet: the first fills identificationHeader, the second fills
    // setupHeader, and only the third returns a VorbisSetup.
    if (identificationHeader == null) {
      identificationHeader = VorbisUtil.readVorbisIdentificationHeader(packet);
      return null;
    }

    if (setupHeader == null) {
      setupHeader = VorbisUtil.readVorbisSetupHeader(packet);
      return null;
    }

    // The third packet is copied up to its limit before readVorbisModes reads from it.
    byte[] setupPacket = new byte[packet.limit()];
    System.arraycopy(packet.getData(), 0, setupPacket, 0, packet.limit());

    Mode[] modes = VorbisUtil.readVorbisModes(packet, identificationHeader.channels);
    // modeBits is VorbisUtil.iLog of the highest mode index. It is the number of bits that
    // getBlockSizeInSamples reads for the mode number.
    int modeBits = VorbisUtil.iLog(modes.length - 1);

    return new AudioPacketReader.VorbisSetup(identificationHeader, setupHeader, setupPacket, modes, modeBits);
  }

  @VisibleForTesting
  static void appendNumberOfSamples(ParsableByteArray buffer, long packetSampleCount) {
    // Grows the backing array when it has fewer than 4 spare bytes; otherwise it only extends the
    // limit. In both cases the last 4 bytes are then written.
    if (buffer.getCapacity() < buffer.limit() + 4) {
      buffer.reset(Arrays.copyOf(
          buffer.getData(), buffer.limit() + 4));
    } else {
      buffer.setLimit(buffer.limit() + 4);
    }

    byte[] data = buffer.getData();
    // The count is stored little-endian and cut to its low 32 bits. For example, 576 (0x240)
    // becomes 0x40, 0x02, 0x00, 0x00.
    data[buffer.limit() - 4] = (byte) (packetSampleCount & 0xFF);
    data[buffer.limit() - 3] = (byte) ((packetSampleCount >>> 8) & 0xFF);
    data[buffer.limit() - 2] = (byte) ((packetSampleCount >>> 16) & 0xFF);
    data[buffer.limit() - 1] = (byte) ((packetSampleCount >>> 24) & 0xFF);
  }


  private static int getBlockSizeInSamples(byte currentByte, AudioPacketReader.VorbisSetup vorbisSetup) {
    // The mode number sits in the bits just above bit 0, the packet-type bit. That mode's
    // blockFlag picks blockSize1 over blockSize0.
    int modeNumber = readBits(currentByte, vorbisSetup.modeBits, 1);

    if (!vorbisSetup.modes[modeNumber].blockFlag) {
      return vorbisSetup.identificationHeader.blockSize0;
    }
    return vorbisSetup.identificationHeader.blockSize1;
  }

  @VisibleForTesting
  static int readBits(byte value, int length, int start) {
    // Shifts right by start and keeps the low length bits. For example, value 6, length 2, start 1
    // gives (6 >> 1) & 3 = 3. A length of 0 gives a zero mask, so the result is 0.
    return (value >> start) & (255 >>> (8 - length));
  }

  static final class VorbisSetup {

    public final IdentificationHeader identificationHeader;
    public final SetupHeader setupHeader;
    public final byte[] setupPacket;
    public final Mode[] modes;
    public final int modeBits;

    public VorbisSetup(IdentificationHeader identificationHeader, SetupHeader setupHeader,
                       byte[] setupPacket, Mode[] modes, int modeBits) {
      this.identificationHeader = identificationHeader;
      this.setupHeader = setupHeader;
      this.setupPacket = setupPacket;
      this.modes = modes;
      this.modeBits = modeBits;
    }
  }


}
