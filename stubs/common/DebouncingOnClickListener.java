// Stands in for ButterKnife's click listener (butterknife.internal.DebouncingOnClickListener) under the
// release's name common.DebouncingOnClickListener: o.DebouncingOnClickListener under another name.
package common;

public abstract class DebouncingOnClickListener extends o.DebouncingOnClickListener {
}
