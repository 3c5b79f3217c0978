package common;

/** Whether an export writes a file even when nothing was edited. */
public enum OutputMode {
    EXPORT_ALWAYS,
    EXPORT_IF_NECESSARY
}
