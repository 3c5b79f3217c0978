// Stands in for Kotlin's property delegates object (kotlin.properties.Delegates: its INSTANCE) under the release's name common.SettingsDelegates.
package common;

public final class SettingsDelegates {
    public static final SettingsDelegates INSTANCE = new SettingsDelegates();

    private SettingsDelegates() {
    }
}
