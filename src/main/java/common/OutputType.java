package common;

/**
 * The file type of an editor export. AUTO is resolved from the source by EditorSaveState; TEMP is
 * the SaveSettings' start value.
 */
public enum OutputType {
    AUTO(".jpg"),
    TEMP(".jpg"),
    IMAGE_JPEG(".jpg"),
    IMAGE_PNG(".png"),
    VIDEO_MP4(".mp4");

    private final String fileExtension;

    OutputType(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public String getFileExtension() {
        return fileExtension;
    }
}
