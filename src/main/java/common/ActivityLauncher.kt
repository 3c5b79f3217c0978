package common

/** The launcher of screens that DeepLinkHandlerActivity takes before it forwards a link; it holds no state. */
object ActivityLauncher
