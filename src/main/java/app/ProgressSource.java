package app;

import io.reactivex.Observable;
import o.ProgressState;

/**
 * Implementations supply indexed items, their count and a shared state.
 */
public abstract interface ProgressSource
{
  public abstract int mapValue(int value);
  
  public abstract int mapIndex(int index);
  
  public abstract ProgressItem itemAt(int index);
  
  public abstract ProgressState state();
  
  public abstract int count();

  /** The count that the home screen shows as the profile tab's badge, each time it changes. */
  public abstract Observable<Integer> observe();
}
