/*
 * Builds 20-character ids from a timestamp. Eight characters encode the time in base 64, most
 * significant digit first, and twelve more come from a shared index array. Calls hold the class
 * lock; a repeated timestamp increments the previous indexes instead of drawing new random ones,
 * so ids for the same time still differ.
 */
package o;

import java.util.Random;

public class IdGenerator {
    private static final Random random = new Random();
    private static long lastTimestamp = 0L;
    private static final int[] previousIndexes = new int[12];

    public static String generateId(long time) {
        synchronized (IdGenerator.class) {
            int sameTimestamp = time == lastTimestamp ? 1 : 0;
            lastTimestamp = time;
            char[] tokenChars = new char[8];
            StringBuilder builder = new StringBuilder(20);

            for (int pos = 7; pos >= 0; --pos) {
                tokenChars[pos] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (time % 64L));
                time /= 64L;
            }

            // All of time must have been consumed by eight base-64 digits, so it must be below 64
            // to the power 8.
            Checks.hardAssert(time == 0L);
            builder.append(tokenChars);
            int i;
            if (sameTimestamp == 0) {
                for (i = 0; i < 12; ++i) {
                    previousIndexes[i] = random.nextInt(64);
                }
            } else {
                incrementIndexes();
            }

            for (i = 0; i < 12; ++i) {
                builder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt(previousIndexes[i]));
            }

            Checks.hardAssert(builder.length() == 20);
            return builder.toString();
        }
    }

    private static void incrementIndexes() {
        // Adds one to the indexes as a base-64 number, carrying from the last slot: ...,5,63
        // becomes ...,6,0, and all 63s wrap to all zeros.
        for (int i = 11; i >= 0; --i) {
            if (previousIndexes[i] != 63) {
                ++previousIndexes[i];
                return;
            }

            previousIndexes[i] = 0;
        }
    }
}
