/*
 * Holds five fixed UUID constants, each built once in the static initializer from its most and
 * least significant 64-bit halves. NIL has both halves set to zero.
 */
package o;

import java.util.UUID;

public final class UuidConstants {
    public static final UUID FIRST;
    public static final UUID FOURTH;
    public static final UUID NIL;
    public static final UUID SECOND;
    public static final UUID THIRD;

    static {
        NIL = new UUID(0L, 0L);
        FIRST = new UUID(1186680826959645954L, -5988876978535335093L);
        SECOND = new UUID(-2129748144642739255L, 8654423357094679310L);
        THIRD = new UUID(-1301668207276963122L, -6645017420763422227L);
        FOURTH = new UUID(-7348484286925749626L, -6083546864340672619L);
    }
}
