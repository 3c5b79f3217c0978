package o

/** What a share sends: the app itself (with its store link) or the given text, under a subject. */
data class ShareContent(val isAppShare: Boolean, val subject: String, val text: String?)
