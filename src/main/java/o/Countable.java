/*
 * Exposes an integer count that implementers can read and set.
 */
package o;

public abstract interface Countable
{
  public abstract int getCount();
  
  public abstract int setCount(int paramInt);
}
