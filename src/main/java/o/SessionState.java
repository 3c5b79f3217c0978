/*
 * Adds four mutable int fields to SessionBase through plain getters and setters with no checks.
 * Each reads zero until it is set.
 */
package o;

public class SessionState extends SessionBase {

    private int first;
    private int second;
    private int third;
    private int fourth;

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

    public int getFourth() {
        return fourth;
    }

    public void setFourth(int fourth) {
        this.fourth = fourth;
    }

    public int getThird() {
        return third;
    }

    public void setThird(int third) {
        this.third = third;
    }
}
