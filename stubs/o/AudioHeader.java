// Stands in for ExoPlayer's WavHeader (the served 2.19.1's WavFormat, package-private too: written from its callers)
// under the release's protected name o.AudioHeader: the frame rate and block size that o.BlockSeekMap (WavSeekMap) reads.
package o;

public final class AudioHeader {
    public final int frameRateHz;
    public final int blockSize;

    public AudioHeader(int frameRateHz, int blockSize) {
        this.frameRateHz = frameRateHz;
        this.blockSize = blockSize;
    }
}
