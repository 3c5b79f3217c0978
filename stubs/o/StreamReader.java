// Stands in for ExoPlayer's ogg StreamReader (package-private in the served 2.19.1 too) under the name o.StreamReader,
// for o.AudioPacketReader (ExoPlayer's VorbisReader): only the members it overrides, and SetupData (the format
// read from the header packets). reset drops the header data when asked; onSeekPosition keeps the granule sought.
package o;

import androidx.annotation.Nullable;

import java.io.IOException;

abstract class StreamReader {

    static class SetupData {
        @Nullable Format format;
    }

    SetupData setupData = new SetupData();
    long currentGranule;

    protected void reset(boolean headerData) {
        if (headerData) {
            setupData = new SetupData();
        }
        currentGranule = 0;
    }

    protected void onSeekPosition(long targetGranule) {
        currentGranule = targetGranule;
    }

    protected abstract long preparePayload(ParsableByteArray packet);

    protected abstract boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData) throws IOException;
}
