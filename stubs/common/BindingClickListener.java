// Stands in for ButterKnife's click listener (butterknife.internal.DebouncingOnClickListener) under the
// release's name common.BindingClickListener: o.DebouncingOnClickListener under another name.
package common;

public abstract class BindingClickListener extends o.DebouncingOnClickListener {
}
