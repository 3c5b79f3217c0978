// Stands in for ExoPlayer's ParsableBitArray (com.google.android.exoplayer2.util.ParsableBitArray, final: holds
// one) under the release's name o.hasAddedItem, for o.ByteDecoder: onMessageChannelReady(n) is skipBits,
// onNavigationEvent(n) is readBits, onNavigationEvent() is bitsLeft, onNavigationEvent(value, n) is putInt,
// onNavigationEvent(data) is reset.
package o;

import com.google.android.exoplayer2.util.ParsableBitArray;

public final class hasAddedItem {
    public final ParsableBitArray bits;

    public hasAddedItem(byte[] data) {
        this.bits = new ParsableBitArray(data);
    }

    public void onMessageChannelReady(int numBits) {
        bits.skipBits(numBits);
    }

    public int onNavigationEvent(int numBits) {
        return bits.readBits(numBits);
    }

    public int onNavigationEvent() {
        return bits.bitsLeft();
    }

    public void onNavigationEvent(int value, int numBits) {
        bits.putInt(value, numBits);
    }

    public void onNavigationEvent(byte[] data) {
        bits.reset(data);
    }
}
