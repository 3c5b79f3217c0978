// Stands in for ButterKnife's click listener (butterknife.internal.DebouncingOnClickListener) under the
// release's name o.DebouncedClickListener: o.DebouncingOnClickListener under another name.
package o;

public abstract class DebouncedClickListener extends o.DebouncingOnClickListener {
}
