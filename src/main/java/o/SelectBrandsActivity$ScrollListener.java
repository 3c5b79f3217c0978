/*
 * Reports changes in a RecyclerView's vertical scroll direction to Tracker. onScrolled passes each
 * dy to directionFor, which adds it to totalDy and yields a direction only once that running sum
 * leaves the band -10..10. onScrolled forwards a direction only when it differs from
 * lastDirection, so a change is tracked once. onScrollStateChanged zeroes totalDy when the state
 * becomes idle (0) or dragging (1), so each gesture sums from zero, while lastDirection persists
 * across gestures.
 */
package o;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectBrandsActivity$ScrollListener extends RecyclerView.OnScrollListener {
    private static int xorSeed;
    private static char xorChar;
    private static long xorKey = -6054987866981979003L;
    private int totalDy;
    /**
     * Starts as "NO_DIRECTION", which onScrolled never forwards, so the first real direction
     * always differs and is reported.
     */
    private String lastDirection = "NO_DIRECTION";

    SelectBrandsActivity$ScrollListener() {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "");
        // State 2 (settling) keeps the sum, so a fling continues the total of the drag that
        // started it.
        if (i != 0 && i != 1) {
            return;
        }
        this.totalDy = 0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        String direction = directionFor(dy);
        if (Intrinsics.areEqual((Object) direction, (Object) "NO_DIRECTION")) {
            return;
        }
        if (Intrinsics.areEqual((Object) direction, (Object) this.lastDirection)) {
            return;
        }
        this.lastDirection = direction;
        Tracker.trackDirection(direction);
    }

    // A direction is reported once the accumulated scroll passes 10 either way.
    private final String directionFor(int dy) {
        // Example: dy values 4, 4, 4 give totals 4, 8, 12; only the third passes 10 and yields
        // "2".
        this.totalDy += dy;
        if (this.totalDy < -10) {
            // Below -10 the direction string comes from decode and is interned.
            return decode(TextUtils.lastIndexOf("", '0', 0, 0) + 366446088,
                    new char[]{}, new char[]{},
                    (char) (57353 - ExpandableListView.getPackedPositionType(0L)),
                    new char[]{}).intern();
        }
        // A total of exactly 10 or -10 still gives "NO_DIRECTION".
        return this.totalDy > 10 ? "2" : "NO_DIRECTION";
    }

    // Decodes an obfuscated string literal.
    private static String decode(int seed, char[] carrySource, char[] data, char mask, char[] stateSource) {
        String s;
        // The loop keeps its counter and current value in static CipherState fields, so the lock
        // keeps concurrent calls from overwriting each other's progress.
        synchronized (CipherState.lock) {
            // Both input arrays are cloned before the loop writes to them, so callers' arrays stay
            // unchanged.
            char[] state = (char[]) stateSource.clone();
            char[] carry = (char[]) carrySource.clone();
            state[0] = (char) (mask ^ state[0]);
            carry[2] += (char) seed;
            int length = data.length;
            char[] out = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int i1 = (CipherState.index + 2) % 4;
                int i2 = (CipherState.index + 3) % 4;
                CipherState.current = (char) ((state[CipherState.index % 4] * 32718
                        + carry[i1]) % 65535);
                carry[i2] = (char) ((state[i2] * 32718 + carry[i1]) / 65535);
                state[i2] = CipherState.current;
                int index = CipherState.index;
                char c1 = data[CipherState.index];
                out[index] = (char) (int) (state[i2] ^ c1 ^ xorKey ^ xorSeed ^ xorChar);
                CipherState.index++;
            }
            s = new String(out);
        }
        return s;
    }
}
