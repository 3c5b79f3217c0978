/*
 * Mutable holder for a list's listener, position, size, offset and enabled flag, each set
 * independently with no checks between them.
 */
package app;

public final class ListState
{
  private ListListener listener;
  private int position;
  private boolean enabled;
  private int size;
  private int offset;
  
  /**
   * Only the listener can be read back.
   */
  public final ListListener getListener()
  {
    return listener;
  }
  
  public final void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }
  
  public final void setListener(ListListener listener)
  {
    this.listener = listener;
  }
  
  public final void setOffset(int offset)
  {
    this.offset = offset;
  }
  
  public final void setPosition(int position)
  {
    this.position = position;
  }
  
  public final void setSize(int size)
  {
    this.size = size;
  }
}
