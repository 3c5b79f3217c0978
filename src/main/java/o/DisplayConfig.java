/*
 * Immutable value made of a SourceInfo.Id type, four longs and four flags, with value equality.
 * The constructor rejects certain flag combinations. The with-methods return a changed copy and
 * reuse the same instance when the value is unchanged.
 */
package o;

import androidx.annotation.Nullable;

final class DisplayConfig {

  public final SourceInfo.Id type;
  public final long firstLong;
  public final long secondLong;
  public final long thirdLong;
  public final long fourthLong;
  public final boolean flagB;
  public final boolean flagC;
  public final boolean flagD;
  public final boolean flagA;

  DisplayConfig(
      SourceInfo.Id type,
      long firstLong,
      long secondLong,
      long thirdLong,
      long fourthLong,
      boolean flagA,
      boolean flagB,
      boolean flagC,
      boolean flagD) {
    // flagD and flagC each require flagB, and flagA excludes all three others. For example,
    // flagC=true with flagB=false fails the check, and flagA=true with flagB=true fails too.
    Checks.checkArgument(!flagD || flagB);
    Checks.checkArgument(!flagC || flagB);
    Checks.checkArgument(!flagA || !(flagB || flagC || flagD));

    this.type = type;
    this.firstLong = firstLong;
    this.secondLong = secondLong;
    this.thirdLong = thirdLong;
    this.fourthLong = fourthLong;
    this.flagA = flagA;
    this.flagB = flagB;
    this.flagC = flagC;
    this.flagD = flagD;
  }

  public DisplayConfig withFirst(long firstLong) {
    // When the value is unchanged, this instance is returned; otherwise all other fields are
    // copied, and the new instance passes through the constructor checks again.
    return firstLong == this.firstLong
        ? this
        : new DisplayConfig(
            type, firstLong, secondLong, thirdLong, fourthLong, flagA, flagB, flagC, flagD);
  }

  public DisplayConfig withSecond(long secondLong) {
    return secondLong == this.secondLong
        ? this
        : new DisplayConfig(
            type, firstLong, secondLong, thirdLong, fourthLong, flagA, flagB, flagC, flagD);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    // An exact class match is required, so an object of any other class never counts as equal.
    if (obj == null || DisplayConfig.class != obj.getClass()) {
      return false;
    }
    DisplayConfig other = (DisplayConfig) obj;
    return firstLong == other.firstLong
        && secondLong == other.secondLong
        && thirdLong == other.thirdLong
        && fourthLong == other.fourthLong
        && flagA == other.flagA
        && flagB == other.flagB
        && flagC == other.flagC
        && flagD == other.flagD
        && Equality.areEqual(type, other.type);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // This line calls type.hashCode() directly, unlike equals, which compares type through
    // Equality.areEqual.
    result = 31 * result + type.hashCode();
    // Each long is cast to its low 32 bits, so 0x100000005L and 5L add the same amount; equal
    // longs still give equal hashes, which keeps this consistent with equals.
    result = 31 * result + (int) firstLong;
    result = 31 * result + (int) secondLong;
    result = 31 * result + (int) thirdLong;
    result = 31 * result + (int) fourthLong;
    result = 31 * result + (flagA ? 1 : 0);
    result = 31 * result + (flagB ? 1 : 0);
    result = 31 * result + (flagC ? 1 : 0);
    result = 31 * result + (flagD ? 1 : 0);
    return result;
  }

}
