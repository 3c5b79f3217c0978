/*
 * Mutable holder of three int values, `first`, `second` and `third`, each exposed through a plain
 * getter and setter, with no checks.
 */
package o;

public class IntSlots implements createCallbackWrapper {
  private int first;
  private int second;
  private int third;

  public int getFirst() {
    return first;
  }

  public void setFirst(int first) {
    this.first = first;
  }

  public int getSecond() {
    return second;
  }

  public void setSecond(int second) {
    this.second = second;
  }

  public int getThird() {
    return third;
  }

  public void setThird(int third) {
    this.third = third;
  }
}
