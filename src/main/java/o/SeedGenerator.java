/*
 * Builds and advances a four-word long state. initState fills the state from two 32-bit seeds.
 * step updates one lane together with a second carry array. Both arrays passed to step need at
 * least four elements.
 */
package o;

public class SeedGenerator {

    static long[] initState(int seedHi, int seedLo) {
        // Masking keeps negative ints from sign-extending; for example, seedHi 1 and seedLo -1
        // give state[0] 0x1FFFFFFFF.
        long sH = seedHi & 0xffffffffL;
        long sL = seedLo & 0xffffffffL;
        long[] state = new long[4];
        state[0] = (sH << 32) | sL;
        for (int i = 1; i < 4; ++i) {
            long prev = state[i - 1];
            // Each word is built from the previous one, multiplied after an xor with itself
            // shifted right by 30, plus its index.
            state[i] = nextValue(prev, i);
        }
        return state;
    }

    private static long nextValue(long prev, int i) {
        return mix(prev, 0x6c078965L, 30, i);
    }

    // Advances one lane of the four-word state and stores its carry in the second array.
    static void step(final long[] strmState, final long[] multiplier, final int i) {
        long hi = (strmState[i % 4] * 2147483085L);
        int i_p2 = (i + 2) % 4;
        int i_p3 = (i + 3) % 4;
        // For example, i=1 reads state[1] and multiplier[3], then writes the remainder and the
        // quotient into index 0 of each array.
        long lo = (hi + multiplier[i_p2]) % 0x7fffffff;

        multiplier[i_p3] = (hi + multiplier[i_p2]) / 0x7fffffff;
        strmState[i_p3] = lo;
    }

    private static long mix(long curr, long multiplier, int shiftBits, int c) {
        return (multiplier * (curr ^ (curr >> shiftBits))) + c;
    }

}
