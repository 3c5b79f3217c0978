package common;

/** Where an editor export is written: a new gallery entry, a temporary file or the caller's URI. */
public enum SaveTarget {
    GALLERY_URI,
    TEMP,
    USER_URI
}
