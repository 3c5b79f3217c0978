/*
 * Lists three color scheme states: On, Off and Auto.
 */
package o;

public enum ColorScheme {

    On,
    Off,
    Auto
}
