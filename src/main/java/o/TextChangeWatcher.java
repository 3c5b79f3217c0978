/*
 * Adapts the three TextWatcher callbacks to optional function objects, invoking each with the
 * callback's arguments and doing nothing where a function is null. The watcher keeps no state
 * beyond these three functions.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {
    private final Function4<CharSequence, Integer, Integer, Integer, VoidResult> beforeChanged;
    private final SingleArgFunction<Editable, VoidResult> afterChanged;
    private final Function4<CharSequence, Integer, Integer, Integer, VoidResult> onChanged;

    /**
     * The casts narrow the wildcard types only for static typing; generics are erased, so nothing
     * is checked at runtime.
     */
    public TextChangeWatcher(SingleArgFunction<? super Editable, VoidResult> afterChanged, Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, VoidResult> beforeChanged, Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, VoidResult> onChanged) {
        this.afterChanged = (SingleArgFunction<Editable, VoidResult>) afterChanged;
        this.beforeChanged = (Function4<CharSequence, Integer, Integer, Integer, VoidResult>) beforeChanged;
        this.onChanged = (Function4<CharSequence, Integer, Integer, Integer, VoidResult>) onChanged;
    }

    /**
     * Default-argument constructor: each set bit in mask replaces the matching argument with null,
     * bit 1 for afterChanged, bit 2 for beforeChanged, bit 4 for onChanged. For example mask 5 (1
     * + 4) keeps only beforeChanged.
     */
    public TextChangeWatcher(SingleArgFunction afterChanged, Function4 beforeChanged, Function4 onChanged, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : afterChanged, (mask & 2) != 0 ? null : beforeChanged, (mask & 4) != 0 ? null : onChanged);
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        SingleArgFunction<Editable, VoidResult> afterChanged = this.afterChanged;
        if (afterChanged != null) {
            afterChanged.invoke(editable);
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Function4<CharSequence, Integer, Integer, Integer, VoidResult> beforeChanged = this.beforeChanged;
        if (beforeChanged != null) {
            // Positions are boxed to Integer for the generic function; here count is the length
            // about to be replaced and after the length of the new text.
            beforeChanged.invoke(charSequence, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Function4<CharSequence, Integer, Integer, Integer, VoidResult> onChanged = this.onChanged;
        if (onChanged != null) {
            // Order is start, before (old length replaced), count (new length), so count means
            // something different from beforeTextChanged's count.
            onChanged.invoke(charSequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
        }
    }

    public TextChangeWatcher() {
        // Mask 7 sets all three bits, so every callback is a no-op.
        this(null, null, null, 7, null);
    }
}
