/*
 * Color profiles a value can use: standard sRGB or Display P3.
 */
package o;

public enum ColorProfile {
    SRGB,
    DISPLAY_P3
}
