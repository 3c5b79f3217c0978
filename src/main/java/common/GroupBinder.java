/*
 * Contract for binding a Group with an Attachment and a listener, and for handling single items.
 */
package common;

public abstract interface GroupBinder
{
  public abstract void bind(Group group, Attachment attachment, Binding.Listener listener);
  
  public abstract void handle(Item item);
}
