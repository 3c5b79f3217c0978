/*
 * Mutable holder of two int values, `first` and `second`, each with a plain getter and setter.
 */
package o;

public class IntPair implements createCallbackWrapper {
  private int first;
  private int second;

  public int getSecond() {
    return second;
  }

  public void setSecond(int second) {
    this.second = second;
  }

  public int getFirst() {
    return first;
  }

  public void setFirst(int first) {
    this.first = first;
  }
}
