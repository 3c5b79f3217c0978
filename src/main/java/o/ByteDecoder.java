/*
 * Reads header fields from a byte frame whose first byte picks the layout: -2, -1, 31 or anything
 * else. parse passes the bytes through unescape, then reads fields from the returned hasAddedItem
 * and maps them through the lookup tables into an openOptionsMenu builder. frameSize and
 * sampleCount read the raw bytes without unescape, so each branch uses its own byte offsets.
 * isSpecial checks an int on its own.
 */
package o;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class ByteDecoder {

    private static final int[] ARRAY_A = new int[]{};
    private static final int[] ARRAY_B = new int[]{};
    private static final int[] ARRAY_C = new int[]{};

    /**
     * Every call goes to the same hasAddedItem, in the order shown.
     */
    public static openOptionsMenu parse(byte[] data, @Nullable String firstValue, @Nullable String secondValue, @Nullable onTitleChanged extra) {
        hasAddedItem bits = unescape(data);
        bits.onMessageChannelReady(60);
        int firstIndex = bits.onNavigationEvent(6);
        int first = ARRAY_A[firstIndex];
        int secondIndex = bits.onNavigationEvent(4);
        int second = ARRAY_B[secondIndex];
        int thirdIndex = bits.onNavigationEvent(5);
        int third;
        // Only this index is checked against its table; an out-of-range firstIndex or secondIndex
        // throws ArrayIndexOutOfBoundsException.
        if (thirdIndex >= ARRAY_C.length) {
            third = -1;
        } else {
            // A table entry of 3 gives 3 * 1000 / 2 = 1500.
            third = ARRAY_C[thirdIndex] * 1000 / 2;
        }

        bits.onMessageChannelReady(10);
        int extraCount;
        // A nonzero 2-bit field adds one to first, so first 2 is passed on as 3.
        if (bits.onNavigationEvent(2) > 0) {
            extraCount = 1;
        } else {
            extraCount = 0;
        }

        return new openOptionsMenu.onMessageChannelReady().extraCallback(firstValue).asBinder("").extraCallback(third)
                .ICustomTabsCallback(first + extraCount).ICustomTabsCallback$Stub$Proxy(second).ICustomTabsCallback(extra)
                .onNavigationEvent(secondValue).extraCallbackWithResult();
    }

    /**
     * Forms a 7-bit value n and returns (n + 1) * 32, from 32 to 4096. The -2 branch reads bytes 5
     * and 4 where the default reads 4 and 5, and -1 uses offsets 4 and 7 where 31 uses 5 and 6,
     * matching the pair swap in unescape. Example, default branch with data[4] = 1 and data[5] =
     * 0xFC: 64 | 63 = 127, so (127 + 1) * 32 = 4096.
     */
    public static int frameSize(byte[] data) {
        byte first = data[0];
        int high;
        int low;
        if (first != -2) {
            if (first != -1) {
                if (first != 31) {
                    high = (data[4] & 1) << 6;
                    low = data[5] & 252;
                } else {
                    high = (data[5] & 7) << 4;
                    low = data[6] & 60;
                }
            } else {
                high = (data[4] & 7) << 4;
                low = data[7] & 60;
            }
        } else {
            high = (data[5] & 1) << 6;
            low = data[4] & 252;
        }

        // Shift binds tighter than |, so only low is shifted below the bits of high.
        return ((high | low >> 2) + 1) * 32;
    }

    /**
     * Offsets count from position(), and absolute get calls leave the position unchanged.
     */
    public static int frameSize(ByteBuffer buffer) {
        int position = buffer.position();
        byte first = buffer.get(position);
        int high;
        int low;
        if (first != -2) {
            if (first != -1) {
                if (first != 31) {
                    high = (buffer.get(position + 4) & 1) << 6;
                    low = buffer.get(position + 5) & 252;
                } else {
                    high = (buffer.get(position + 5) & 7) << 4;
                    low = buffer.get(position + 6) & 60;
                }
            } else {
                high = (buffer.get(position + 4) & 7) << 4;
                low = buffer.get(position + 7) & 60;
            }
        } else {
            high = (buffer.get(position + 5) & 1) << 6;
            low = buffer.get(position + 4) & 252;
        }

        return ((high | low >> 2) + 1) * 32;
    }

    /**
     * Builds a 14-bit value and adds one, giving 1 to 16384. The -1 and 31 layouts then scale by
     * 16/14, multiplying first: 1792 becomes 2048.
     */
    public static int sampleCount(byte[] data) {
        boolean scaled = false;
        byte first = data[0];
        int count;
        if (first != -2) {
            if (first != -1) {
                if (first != 31) {
                    int high = (data[5] & 3) << 12 | (data[6] & 255) << 4;
                    count = ((data[7] & 240) >> 4 | high) + 1;
                } else {
                    int high = (data[6] & 3) << 12 | (data[7] & 255) << 4;
                    count = ((data[8] & 60) >> 2 | high) + 1;
                    scaled = true;
                }
            } else {
                int high = (data[7] & 3) << 12 | (data[6] & 255) << 4;
                count = ((data[9] & 60) >> 2 | high) + 1;
                scaled = true;
            }
        } else {
            int high = (data[4] & 3) << 12 | (data[7] & 255) << 4;
            count = ((data[6] & 240) >> 4 | high) + 1;
        }

        return scaled ? count * 16 / 14 : count;
    }

    // Swaps byte pairs where needed and repacks 14-bit words into a continuous bit stream.
    private static hasAddedItem unescape(byte[] data) {
        // With first byte 127 the caller's own array is wrapped as is.
        if (data[0] == 127) {
            return new hasAddedItem(data);
        } else {
            // The swap and repack alter only this copy; with an odd length the last byte stays
            // unswapped.
            byte[] copy = Arrays.copyOf(data, data.length);
            if (needsSwap(copy)) {
                for(int index = 0; index < copy.length - 1; index += 2) {
                    byte value = copy[index];
                    copy[index] = copy[index + 1];
                    copy[index + 1] = value;
                }
            }

            hasAddedItem output = new hasAddedItem(copy);
            // This tests the first byte after swapping.
            if (copy[0] == 31) {
                hasAddedItem input = new hasAddedItem(copy);

                while(input.onNavigationEvent() >= 16) {
                    input.onMessageChannelReady(2);
                    output.onNavigationEvent(input.onNavigationEvent(14), 14);
                }
            }

            output.onNavigationEvent(copy);
            return output;
        }
    }

    private static boolean needsSwap(byte[] data) {
        return data[0] == -2 || data[0] == -1;
    }

    /**
     * True for exactly these four values and false for every other int.
     */
    public static boolean isSpecial(int value) {
        boolean result;
        if (value != 2147385345 && value != -25230976 && value != 536864768 && value != -14745368) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }
}
