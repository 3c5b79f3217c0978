// Stands in for ButterKnife's click listener (butterknife.internal.DebouncingOnClickListener) under the
// release's name common.ClickDebouncer, as the dialog screens' *_ViewBinding classes use it (doClick).
package common;

public abstract class ClickDebouncer extends o.DebouncingOnClickListener {
}
