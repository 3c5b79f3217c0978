/*
 * Enumerates install sources, each carrying a fixed numeric code that toString also returns.
 */
package o;

public enum InstallSource {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);
    
    private final int value;

    InstallSource(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // Renders the code rather than the name, e.g. APP_STORE becomes "4".
        return Integer.toString(this.value);
    }

    /**
     * Only null gives DEVELOPER; any other package name gives APP_STORE.
     */
    public static InstallSource fromInstallerPackage(String str) {
        return str != null ? APP_STORE : DEVELOPER;
    }
}
