/*
 * Enum with two constants, DEFAULT and STRING, each with an empty class body.
 */
package o;

public enum SettingType {

    DEFAULT {
    },

    STRING {
    }
}
