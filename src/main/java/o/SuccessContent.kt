package o

/**
 * What a success screen (a ProgramCardActivity) shows: texts that are null stay hidden, the pulsing
 * image shows when hasImage, and the first image is loaded into the reward image.
 */
data class SuccessContent(
    val title: String?,
    val desc: String?,
    val points: String?,
    val date: String?,
    val extraInfo: String?,
    val hasImage: Boolean,
    val buttonText: String?,
    val imageTransforms: List<ImageParams>
) : flagsToString
