// Bridge: opens firebase-installations' package-private StateListener (onStateReached, onException) to o.onAsyncTypefaceReceived (same package as the served class).
package com.google.firebase.installations;

public interface StateListenerBridge extends StateListener {
}
