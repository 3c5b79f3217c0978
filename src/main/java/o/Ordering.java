/*
 * An abstract Comparator with static entry points and chaining methods that each return a wrapping
 * Ordering: reverse wraps this in MenuAdapter, and onResultOf wraps the function and this in
 * getNextMenuPosition.
 */
package o;

import java.util.Comparator;

public abstract class Ordering<T> implements Comparator<T>
{
  public static <C extends Comparable> Ordering<C> natural()
  {
    return (Ordering<C>) (Ordering) setGroupDividerEnabled.ICustomTabsCallback;
  }
  
  public static <T> Ordering<T> from(Comparator<T> comparator)
  {
    // An existing Ordering is returned as is rather than wrapped again.
    if ((comparator instanceof Ordering)) {
      return (Ordering)comparator;
    }
    return new CascadingMenuPopup$2<>(comparator);
  }
  
  protected Ordering()
  {
  }
  
  public <S extends T> Ordering<S> reverse()
  {
    return new MenuAdapter(this);
  }
  
  public <F> Ordering<F> onResultOf(com.google.common.base.Function<F, ? extends T> function)
  {
    return new getNextMenuPosition(function, this);
  }
  
  @Override
  public abstract int compare(T left, T right);
}
