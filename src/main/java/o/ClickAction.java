/*
 * Handles a click in one of two ways, fixed at construction: it either launches Launcher with the
 * view's context or runs doAction.
 */
package o;

import android.view.View;

public abstract class ClickAction implements View.OnClickListener {

	private final boolean useLauncher;

	public ClickAction(boolean useLauncher) {
		this.useLauncher = useLauncher;
	}

	@Override
	public void onClick(View view) {
		if( useLauncher ) {
			// A null view passes a null context to Launcher.
			Launcher.launch(view == null ? null : view.getContext());
		} else {
			doAction();
		}
	}

	public abstract void doAction();
}
