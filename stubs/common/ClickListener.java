// Stands in for ButterKnife's click listener (butterknife.internal.DebouncingOnClickListener) under the
// release's name common.ClickListener: o.DebouncingOnClickListener under another name.
package common;

public abstract class ClickListener extends o.DebouncingOnClickListener {
}
