/*
 * Immutable value pairing a liked flag with a likes count, compared and hashed on both fields.
 */
package app;

public final class DiscountDetailsViewState
{
  private final boolean isLiked;
  private final int likesCount;
  
  public DiscountDetailsViewState(boolean isLiked, int likesCount)
  {
    this.isLiked = isLiked;
    this.likesCount = likesCount;
  }
  
  @Override
  public boolean equals(Object other)
  {
    // A different instance is equal only when it is the same type and both fields match.
    if (this != other)
    {
      if (!(other instanceof DiscountDetailsViewState)) {
        return false;
      }
      DiscountDetailsViewState state = (DiscountDetailsViewState)other;
      if ((isLiked != state.isLiked) || (likesCount != state.likesCount)) {
        return false;
      }
    }
    return true;
  }
  
  public final int getLikesCount()
  {
    return likesCount;
  }
  
  @Override
  public int hashCode()
  {
    // Maps the flag to 1 or 0 and folds it with the count, so true with 5 likes gives 1 * 31 + 5 =
    // 36.
    boolean liked = isLiked;
    int i = liked ? 1 : 0;
    if (liked) {
      i = 1;
    }
    return i * 31 + likesCount;
  }
  
  public final boolean isLiked()
  {
    return isLiked;
  }
  
  @Override
  public String toString()
  {
    return "DiscountDetailsViewState(isLiked=" + isLiked + ", likesCount=" + likesCount + ")";
  }
}
