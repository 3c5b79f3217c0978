// Stands in for ExoPlayer's VorbisUtil (com.google.android.exoplayer2.extractor.VorbisUtil) under the name
// o.VorbisUtil, for o.AudioPacketReader (ExoPlayer's VorbisReader): IdentificationHeader, SetupHeader and Mode copy
// the served VorbisIdHeader, CommentHeader (commentHeaderData is its comments) and Mode (all final);
// readVorbisSetupHeader is readVorbisCommentHeader. readVorbisCommentHeader(comments) hands on to the served 2.19.1's
// parseVorbisComments (KEY=value comments become VorbisComment entries, a METADATA_BLOCK_PICTURE a PictureFrame).
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.util.List;

final class VorbisUtil {

    /**
     * Copies only channels, sample rate, maximum and nominal bitrate, block sizes and data;
     * ExoPlayer's VorbisIdHeader also carries version, minimum bitrate and framing flag.
     */
    static final class IdentificationHeader {
        final int channels;
        final int sampleRate;
        final int bitrateMaximum;
        final int bitrateNominal;
        final int blockSize0;
        final int blockSize1;
        final byte[] data;

        IdentificationHeader(com.google.android.exoplayer2.extractor.VorbisUtil.VorbisIdHeader header) {
            channels = header.channels;
            sampleRate = header.sampleRate;
            bitrateMaximum = header.bitrateMaximum;
            bitrateNominal = header.bitrateNominal;
            blockSize0 = header.blockSize0;
            blockSize1 = header.blockSize1;
            data = header.data;
        }
    }

    /**
     * Keeps only the comments; ExoPlayer's CommentHeader also carries vendor and length.
     */
    static final class SetupHeader {
        final String[] commentHeaderData;

        SetupHeader(com.google.android.exoplayer2.extractor.VorbisUtil.CommentHeader header) {
            commentHeaderData = header.comments;
        }
    }

    /**
     * Keeps only blockFlag; ExoPlayer's Mode also has windowType, transformType and mapping.
     */
    static final class Mode {
        final boolean blockFlag;

        Mode(com.google.android.exoplayer2.extractor.VorbisUtil.Mode mode) {
            blockFlag = mode.blockFlag;
        }
    }

    static boolean verifyVorbisHeaderCapturePattern(int headerType, ParsableByteArray header, boolean quiet) throws ParserException {
        return com.google.android.exoplayer2.extractor.VorbisUtil.verifyVorbisHeaderCapturePattern(headerType, header.array, quiet);
    }

    static IdentificationHeader readVorbisIdentificationHeader(ParsableByteArray headerData) throws ParserException {
        return new IdentificationHeader(com.google.android.exoplayer2.extractor.VorbisUtil.readVorbisIdentificationHeader(headerData.array));
    }

    static SetupHeader readVorbisSetupHeader(ParsableByteArray headerData) throws ParserException {
        return new SetupHeader(com.google.android.exoplayer2.extractor.VorbisUtil.readVorbisCommentHeader(headerData.array));
    }

    static Mode[] readVorbisModes(ParsableByteArray headerData, int channels) throws ParserException {
        com.google.android.exoplayer2.extractor.VorbisUtil.Mode[] served =
                com.google.android.exoplayer2.extractor.VorbisUtil.readVorbisModes(headerData.array, channels);
        Mode[] modes = new Mode[served.length];
        for (int i = 0; i < served.length; i++) {
            modes[i] = new Mode(served[i]);
        }
        return modes;
    }

    static int iLog(int x) {
        return com.google.android.exoplayer2.extractor.VorbisUtil.iLog(x);
    }

    @Nullable
    static Metadata readVorbisCommentHeader(List<String> comments) {
        com.google.android.exoplayer2.metadata.Metadata metadata =
                com.google.android.exoplayer2.extractor.VorbisUtil.parseVorbisComments(comments);
        return metadata == null ? null : new Metadata(metadata);
    }

    private VorbisUtil() {
    }
}
