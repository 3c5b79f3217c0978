/*
 * An IndexChange that carries exactly one index, plus an int key and an optional payload;
 * getChangeType reports 0 for it.
 */
package o;

import androidx.annotation.Nullable;

public final class SingleIndexChange extends IndexChange
{
    private final int key;
    @Nullable
    private final Object payload;
    
    public SingleIndexChange(final ChangeSource source, final int n, final int n2) {
        this(source, n, n2, 0, null);
    }
    
    public SingleIndexChange(final ChangeSource source, final int n, final int n2, final int key, @Nullable final Object payload) {
        // The single index is wrapped in a one-element array for the parent, and n2 is passed on
        // unchanged.
        super(source, new int[] { n }, n2);
        this.key = key;
        this.payload = payload;
    }
    
    @Override
    public int getChangeType() {
        return 0;
    }
}
