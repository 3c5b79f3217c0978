/*
 * Abstract widget whose subclasses supply a value, a spread, transitions and release handling;
 * attaching does nothing by default.
 */
package o;

public abstract class AbstractHelperWidget extends BaseWidget {

	public abstract  Object getValue();
	public abstract void setSpread(Spread<?> handle);

	public abstract TransitionProperties createTransition(BaseWidget.Implementation impl);

	public void onAttached() { }

	public abstract void onRelease();
}
