// Stands in for ButterKnife's click listener (butterknife.internal.DebouncingOnClickListener) under the
// release's name o.ClickListener: o.DebouncingOnClickListener under another name.
package o;

public abstract class ClickListener extends o.DebouncingOnClickListener {
}
