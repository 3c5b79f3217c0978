// Stands in for ButterKnife's click listener (butterknife.internal.DebouncingOnClickListener) under the
// release's name core.DebouncingClickListener: o.DebouncingOnClickListener under another name.
package core;

public abstract class DebouncingClickListener extends o.DebouncingOnClickListener {
}
