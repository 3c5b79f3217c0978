/*
 * Three kinds of photo source: TEMP, USER_URI and GALLERY_URI.
 */
package o;

public enum PhotoSource {
    TEMP,
    USER_URI,
    GALLERY_URI
}
