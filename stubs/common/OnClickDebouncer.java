// Stands in for ButterKnife's click listener (butterknife.internal.DebouncingOnClickListener) under the
// release's name common.OnClickDebouncer, as the old contact form's _ViewBinding uses it (doClick).
package common;

public abstract class OnClickDebouncer extends o.DebouncingOnClickListener {
}
