package o

/**
 * An image of a success screen: its address.
 */
data class ImageParams(val url: String?)
