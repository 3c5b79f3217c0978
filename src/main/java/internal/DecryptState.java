package internal;

/**
 * Loop state shared under its lock by License.SemVersion's hidden-string decryption: fields only.
 */
public final class DecryptState {
    public static final Object lock = new Object();
    public static int index;

    private DecryptState() {
    }
}
