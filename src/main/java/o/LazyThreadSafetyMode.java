/*
 * Enumerates three modes, SYNCHRONIZED, PUBLICATION and NONE, with no behaviour attached.
 */
package o;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
