/*
 * Reads FLAC structure from a MediaInput: the stream marker, metadata blocks and the first frame's
 * sync code. readMetadataBlock is called once per block and folds each block into the
 * FlacStreamInfo held in a caller-owned MetadataHolder, so the stream info block has to come
 * first. Its result tells the caller whether that block was the last one. Some helpers only peek
 * and then reset the peek position, while others consume bytes.
 */
package common;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class FlacStreamUtil {

    /**
     * A mutable box, so readMetadataBlock can replace the stream info across calls; it stays null
     * until a stream info block is read.
     */
    public static final class MetadataHolder {
        @Nullable
        public FlacStreamInfo metadata;

        public MetadataHolder(@Nullable FlacStreamInfo metadata) {
            this.metadata = metadata;
        }
    }

    @Nullable
    public static TagMetadata readFrame(MediaInput input, boolean lastBlock) throws IOException {
        TagDecoder.FrameFilter readMode = lastBlock ? null : TagDecoder.SKIP_ALL_FRAMES;
        TagMetadata metadata = new TagPeeker().peekTags(input, readMode);
        return (metadata == null || metadata.entryCount() == 0) ? null : metadata;
    }

    // 1716281667 is the "fLaC" stream marker
    public static boolean isFlacMarker(MediaInput input) throws IOException {
        ByteReader buffer = new ByteReader(4);
        input.peekFully(buffer.data(), 0, 4);
        return buffer.readUInt32() == 1716281667L;
    }

    @Nullable
    public static TagMetadata readFrameKeepPosition(MediaInput input, boolean lastBlock) throws IOException {
        // Peeking starts at the read position, and the method then skips as many bytes as
        // readFrame peeked, so the read position ends up after the peeked data.
        input.resetPeekPosition();
        long peekPosition = input.getPeekPosition();
        TagMetadata metadata = readFrame(input, lastBlock);
        input.skipFully((int) (input.getPeekPosition() - peekPosition));
        return metadata;
    }

    public static void expectFlacMarker(MediaInput input) throws IOException {
        ByteReader buffer = new ByteReader(4);
        input.readFully(buffer.data(), 0, 4);
        if (buffer.readUInt32() != 1716281667L) {
            throw ParserException.extraCallbackWithResult("Failed to read FLAC stream marker.", null);
        }
    }

    public static boolean readMetadataBlock(MediaInput input, MetadataHolder metadataHolder) throws IOException {
        // The 4-byte header is only peeked, so each branch below reads or skips the header
        // together with the body. For example, header bytes 0x84 0x00 0x00 0x22 give last-block
        // true, type 4 and a length of 34 + 4 = 38.
        input.resetPeekPosition();
        BitReader header = new BitReader(new byte[4]);
        input.peekFully(header.data, 0, 4);
        boolean isLastBlock = header.readBit();
        int blockType = header.readBits(7);
        int length = header.readBits(24) + 4;
        if (blockType == 0) {
            metadataHolder.metadata = readStreamInfo(input);
        } else {
            FlacStreamInfo streamInfo = metadataHolder.metadata;
            // Any block other than stream info needs an earlier stream info to extend.
            if (streamInfo == null) {
                throw new IllegalArgumentException();
            } else if (blockType == 3) {
                metadataHolder.metadata = streamInfo.withSeekPoints(readSeekTable(input, length));
            } else if (blockType == 4) {
                metadataHolder.metadata = streamInfo.withComments(readVorbisComments(input, length));
            } else if (blockType == 6) {
                ByteReader buffer = new ByteReader(length);
                input.readFully(buffer.data(), 0, length);
                buffer.skip(4);
                metadataHolder.metadata = streamInfo.withPictures(ListFactory.of(VorbisCommentParser.parse(buffer)));
            } else {
                input.skipFully(length);
            }
        }
        return isLastBlock;
    }

    // Each seek point takes 18 bytes; a sample number of -1 marks a placeholder point
    public static FlacStreamInfo.SeekPoints parseSeekTable(ByteReader sampleData) {
        // Skips the block type byte, then reads the 24-bit body length. For example, a length of
        // 54 gives 3 points, and if the second sample number is -1 the arrays are cut to length 1.
        // The final skip moves to the end of the block, past any placeholders and any bytes left
        // over from the division.
        sampleData.skip(1);
        int length = sampleData.readUInt24();
        long endPosition = sampleData.position() + ((long) length);
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        for (int i2 = 0; i2 < count; i2++) {
            long sampleNumber = sampleData.readInt64();
            if (sampleNumber == -1) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, i2);
                offsets = Arrays.copyOf(offsets, i2);
                break;
            }
            sampleNumbers[i2] = sampleNumber;
            offsets[i2] = sampleData.readInt64();
            sampleData.skip(2);
        }
        sampleData.skip((int) (endPosition - sampleData.position()));
        return new FlacStreamInfo.SeekPoints(sampleNumbers, offsets);
    }

    // The first frame must begin with the 14-bit sync code 0x3FFE
    public static int readSyncCode(MediaInput input) throws IOException {
        input.resetPeekPosition();
        ByteReader buffer = new ByteReader(2);
        input.peekFully(buffer.data(), 0, 2);
        int syncWord = buffer.readUInt16();
        // The peek position is reset on both paths, so the caller's read position is unchanged.
        // The returned word keeps its low 2 bits: for example, 0xFFF8 >> 2 is 0x3FFE.
        if (syncWord >> 2 == 16382) {
            input.resetPeekPosition();
            return syncWord;
        }
        input.resetPeekPosition();
        throw ParserException.extraCallbackWithResult("First frame does not start with sync code.", null);
    }

    private static FlacStreamInfo readStreamInfo(MediaInput input) throws IOException {
        // 38 bytes are the 4-byte header plus a 34-byte body, and offset 4 skips the header.
        byte[] data = new byte[38];
        input.readFully(data, 0, 38);
        return new FlacStreamInfo(data, 4);
    }

    private static FlacStreamInfo.SeekPoints readSeekTable(MediaInput input, int length) throws IOException {
        ByteReader buffer = new ByteReader(length);
        input.readFully(buffer.data(), 0, length);
        return parseSeekTable(buffer);
    }

    private static List<String> readVorbisComments(MediaInput input, int length) throws IOException {
        ByteReader buffer = new ByteReader(length);
        input.readFully(buffer.data(), 0, length);
        buffer.skip(4);
        return Arrays.asList(CommentHeaderReader.read(buffer, false, false).comments);
    }
}
