// Stands in for ButterKnife's click listener (butterknife.internal.DebouncingOnClickListener) under the
// release's name o.DebouncingOnClickListener; the other names of it (common.DebouncingOnClickListener,
// o.DebouncedClickListener, o.ClickListener, common.ClickListener) extend this one.
package o;

public abstract class DebouncingOnClickListener extends butterknife.internal.DebouncingOnClickListener {
}
