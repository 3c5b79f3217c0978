// Stands in for ExoPlayer's Format (com.google.android.exoplayer2.Format, final: holds one) under the name o.Format,
// with its Builder (final: holds one; the setters o.AudioPacketReader, ExoPlayer's VorbisReader, calls).
package o;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * ExoPlayer's Format carries its fields itself, but this one only wraps a served Format. Its
 * Builder offers just these seven setters, and setMetadata unwraps an o.Metadata (null stays null)
 * before passing it on.
 */
public final class Format {
    public final com.google.android.exoplayer2.Format format;

    public Format(com.google.android.exoplayer2.Format format) {
        this.format = format;
    }

    public static final class Builder {
        private final com.google.android.exoplayer2.Format.Builder builder = new com.google.android.exoplayer2.Format.Builder();

        public Builder setSampleMimeType(@Nullable String sampleMimeType) {
            builder.setSampleMimeType(sampleMimeType);
            return this;
        }

        public Builder setAverageBitrate(int averageBitrate) {
            builder.setAverageBitrate(averageBitrate);
            return this;
        }

        public Builder setPeakBitrate(int peakBitrate) {
            builder.setPeakBitrate(peakBitrate);
            return this;
        }

        public Builder setChannelCount(int channelCount) {
            builder.setChannelCount(channelCount);
            return this;
        }

        public Builder setSampleRate(int sampleRate) {
            builder.setSampleRate(sampleRate);
            return this;
        }

        public Builder setInitializationData(@Nullable List<byte[]> initializationData) {
            builder.setInitializationData(initializationData);
            return this;
        }

        public Builder setMetadata(@Nullable Metadata metadata) {
            builder.setMetadata(metadata == null ? null : metadata.metadata);
            return this;
        }

        public Format build() {
            return new Format(builder.build());
        }
    }
}
