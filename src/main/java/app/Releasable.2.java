package app;

/**
 * Implementations free whatever they hold when release is called.
 */
public abstract interface Releasable
{
  public abstract void release();
}
