/*
 * Wraps a single User reference passed in at construction.
 */
package app;

import pl.ixvenia.datasource.model.response.User;

public class ProgressDirection
{
  private User user;
  
  public ProgressDirection(User user)
  {
    this.user = user;
  }
}
