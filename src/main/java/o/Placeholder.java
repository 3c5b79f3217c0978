/*
 * Four int constants grouped under Ids for code that refers to them by name.
 */
package o;

public final class Placeholder {
  public static final class Ids {
    public static final int FIRST = 2131820561;
    public static final int FOURTH = 2131820544;
    public static final int SECOND = 2131820550;
    public static final int THIRD = 2131820551;
  }
}
