/*
 * Three sides, each with an int code: FRONT is 1, BACK is 0 and EXTERNAL is 2, so the code differs
 * from the ordinal.
 */
package o;

public enum Side {
    FRONT(1),
    BACK(0),
    EXTERNAL(2);
    
    public final int value;

    Side(int value) {
        this.value = value;
    }
}
