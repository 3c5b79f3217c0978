// Stands in for ExoPlayer's VorbisUtil (com.google.android.exoplayer2.extractor.VorbisUtil) under the name
// o.VorbisUtil, for o.AudioPacketReader (ExoPlayer's VorbisReader): IdentificationHeader, SetupHeader and Mode copy
// the served VorbisIdHeader, CommentHeader (commentHeaderData is its comments) and Mode (all final);
// readVorbisSetupHeader is readVorbisCommentHeader. readVorbisCommentHeader(comments) is the later ExoPlayer's
// parseVorbisComments (not in the served 2.14.2): KEY=value comments become VorbisComment entries and a
// METADATA_BLOCK_PICTURE (a Base64 FLAC picture block) a PictureFrame.
package o;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

final class VorbisUtil {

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

    static final class SetupHeader {
        final String[] commentHeaderData;

        SetupHeader(com.google.android.exoplayer2.extractor.VorbisUtil.CommentHeader header) {
            commentHeaderData = header.comments;
        }
    }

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
        List<com.google.android.exoplayer2.metadata.Metadata.Entry> entries = new ArrayList<>();
        for (String comment : comments) {
            int split = comment.indexOf('=');
            if (split < 0) {
                continue;
            }
            String key = comment.substring(0, split);
            String value = comment.substring(split + 1);
            if (!key.equals("METADATA_BLOCK_PICTURE")) {
                entries.add(new VorbisComment(key, value));
                continue;
            }
            try {
                com.google.android.exoplayer2.util.ParsableByteArray block =
                        new com.google.android.exoplayer2.util.ParsableByteArray(Base64.decode(value, Base64.DEFAULT));
                int pictureType = block.readInt();
                String mimeType = block.readString(block.readInt(), Charset.forName("US-ASCII"));
                String description = block.readString(block.readInt(), Charset.forName("UTF-8"));
                int width = block.readInt();
                int height = block.readInt();
                int depth = block.readInt();
                int colors = block.readInt();
                byte[] pictureData = new byte[block.readInt()];
                block.readBytes(pictureData, 0, pictureData.length);
                entries.add(new PictureFrame(pictureType, mimeType, description, width, height, depth, colors, pictureData));
            } catch (RuntimeException e) {
                // A picture that can't be read is left out.
            }
        }
        return entries.isEmpty() ? null : new Metadata(new com.google.android.exoplayer2.metadata.Metadata(entries));
    }

    private VorbisUtil() {
    }
}
