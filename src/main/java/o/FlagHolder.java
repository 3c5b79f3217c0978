/*
 * Holds one int bit set that subclasses set, add to, remove from and test; reset clears every bit.
 * hasFlags is true only when every bit of the argument is set, so a mask of 0 always passes, and
 * removeFlags clears exactly the mask's bits.
 */
package o;

public abstract class FlagHolder {
    private int flags;

    public void reset() {
        this.flags = 0;
    }

    public final boolean hasBit31() {
        return hasFlags(Integer.MIN_VALUE);
    }

    public final boolean hasBit27() {
        return hasFlags(134217728);
    }

    public final boolean hasBit2() {
        return hasFlags(4);
    }

    public final boolean hasBit0() {
        return hasFlags(1);
    }

    public final boolean hasBit28() {
        return hasFlags(268435456);
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final void addFlags(int mask) {
        this.flags = (this.flags | (mask));
    }

    public final void removeFlags(int mask) {
        this.flags = ((~mask) & this.flags);
    }

    public final boolean hasFlags(int flag) {
        return (this.flags & flag) == flag;
    }
}
