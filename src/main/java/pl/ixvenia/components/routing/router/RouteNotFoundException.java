/*
 * An exception that holds a Uri together with an optional message and cause. The second
 * constructor is the one that stores the values. The first turns a bit mask of omitted arguments
 * into nulls and delegates to it.
 */
package pl.ixvenia.components.routing.router;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RouteNotFoundException extends Exception {
    // Bits 2 and 4 of the mask mark an omitted message and cause.
    public RouteNotFoundException(Uri uri, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 nulls both the message and the cause. Mask 2 nulls only the message and
        // keeps the cause.
        this(uri, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : cause);
    }

    private final Uri uri;

    public RouteNotFoundException(Uri uri, String message, Throwable cause) {
        super(message, cause);
        // The null check comes after super because the superclass call must come first. A null uri
        // still throws before it is stored.
        Intrinsics.checkNotNullParameter(uri, "");
        this.uri = uri;
    }
}
