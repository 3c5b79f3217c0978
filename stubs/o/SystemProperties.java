// Stands in for kotlinx.coroutines' systemProp(name, default, min, max) (internal there) under the release's
// name o.SystemProperties, for o.ChannelBridge: reads an int system property within [min, max].
package o;

public final class SystemProperties {
    private SystemProperties() {
    }

    public static int readInt(String name, int defaultValue, int min, int max) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
