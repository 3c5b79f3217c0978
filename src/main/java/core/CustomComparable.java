package core;

/**
 * A value that compares itself to another one when equals does not tell (Settings.SaveState).
 */
public interface CustomComparable {
    boolean isEqualTo(Object other);
}
