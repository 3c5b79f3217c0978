/*
 * Public methods only delegate to private helpers. encodeNanos, encodeMillis and convert keep a
 * duration in nanoseconds while it fits within about ±4.6e18 ns. Otherwise they fall back to whole
 * milliseconds, clamped so the one-bit shift cannot overflow. NanoMath.fromRaw finishes every
 * encoded result.
 */
package o;

// Packs a value with a unit flag in the lowest bit: 0 for nanoseconds, 1 for milliseconds.
public final class DurationCodec {
    public static final long infinite(long value) {
        return DurationCodec.shiftInfinite(value);
    }

    public static final long normal(long value) {
        return DurationCodec.shiftNormal(value);
    }

    public static final long withFlag(long value, int flag) {
        return DurationCodec.shiftWithFlag(value, flag);
    }

    public static final long millisToNanos(long millis) {
        return DurationCodec.millisToNanosRaw(millis);
    }

    public static final long encodeMillis(long millis) {
        return DurationCodec.encodeMillisChecked(millis);
    }

    public static final long encodeNanos(long nanos) {
        return DurationCodec.encodeNanosChecked(nanos);
    }

    public static final long toMillis(long nanos) {
        return DurationCodec.nanosToMillis(nanos);
    }

    public static final long convert(long value, TimeUnitCompat unit) {
        // The nanosecond limit is converted into the caller's unit, so the range check compares
        // like with like and never scales value up first.
        long maxInUnit = Utils.convertDuration(4611686018426999999L, TimeUnitCompat.NANOSECONDS, unit);
        if(-maxInUnit <= value && value <= maxInUnit) {
            return DurationCodec.shiftNormal(Utils.convertDuration(value, unit, TimeUnitCompat.NANOSECONDS));
        }
        // Values out of range are stored as milliseconds. coerceIn limits them to ±(2^62−1), so
        // the shift that follows still fits in a long.
        return DurationCodec.shiftInfinite(kotlin.ranges.RangesKt.coerceIn(Utils.convertDurationAlt(value, unit, TimeUnitCompat.MILLISECONDS), 0xC000000000000001L, 0x3FFFFFFFFFFFFFFFL));
    }

    private static final long nanosToMillis(long nanos) {
        // Integer division truncates toward zero; for example, −1,500,000 ns gives −1 ms and
        // 2,999,999 ns gives 2 ms.
        return nanos / 1000000;
    }

    private static final long shiftNormal(long value) {
        return NanoMath.fromRaw(value << 1);
    }

    private static final long shiftInfinite(long value) {
        return NanoMath.fromRaw((value << 1) + 1L);
    }

    private static final long shiftWithFlag(long value, int flag) {
        // flag is added into the bit freed by the shift, so it must be 0 or 1 to match the packing
        // described above.
        return NanoMath.fromRaw((value << 1) + flag);
    }

    private static final long encodeNanosChecked(long nanos) {
        // For example, 5e18 ns fails this check and becomes 5e12 ms, which is encoded as
        // 10,000,000,000,001 with the low bit set.
        if((-4611686018426999999L <= nanos) && (nanos < 4611686018427000000L)) {
            return DurationCodec.shiftNormal(nanos);
        }
        return DurationCodec.shiftInfinite(DurationCodec.nanosToMillis(nanos));
    }

    private static final long encodeMillisChecked(long millis) {
        // For example, 1500 ms passes and becomes 1,500,000,000 ns, which is shifted to
        // 3,000,000,000 with the low bit clear.
        if((-4611686018426L <= millis) && (millis < 4611686018427L)) {
            return DurationCodec.shiftNormal(DurationCodec.millisToNanosRaw(millis));
        }
        return DurationCodec.shiftInfinite(kotlin.ranges.RangesKt.coerceIn(millis, 0xC000000000000001L, 0x3FFFFFFFFFFFFFFFL));
    }

    private static final long millisToNanosRaw(long millis) {
        // The product fits in a long only for millis within about ±9.2e12; encodeMillisChecked
        // calls this only inside a much narrower range.
        return millis * 1000000;
    }
}
