package common;

/** The export's format: AUTO takes the one of the output type. */
public enum ExportFormat {
    AUTO
}
