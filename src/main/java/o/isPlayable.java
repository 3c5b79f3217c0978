/*
 * Immutable value holding a name, an index, a MediaBrowserCompat$MediaBrowserImplApi21$7 shape and
 * a closed flag. Its ICustomTabsCallback turns these into a getItem by passing itself along with
 * the given LottieDrawable and flags, so the getItem reads its data from this object. toString
 * reports only the name and index.
 */
package o;

import com.airbnb.lottie.LottieDrawable;

public class isPlayable implements MediaBrowserCompat$MediaBrowserImplBase$3 {
    private final boolean closed;
    /**
     * Kept only for toString; no getter exposes it.
     */
    private final int index;
    private final String name;
    private final MediaBrowserCompat$MediaBrowserImplApi21$7 shape;


    public isPlayable(String name, int index, MediaBrowserCompat$MediaBrowserImplApi21$7 shape, boolean closed) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.closed = closed;
    }


    public String getName() {
        return this.name;
    }


    public MediaBrowserCompat$MediaBrowserImplApi21$7 getShape() {
        return this.shape;
    }


    @Override
    public notify ICustomTabsCallback(LottieDrawable message, getFlags flags) {
        return new getItem(message, flags, this);
    }

    public boolean isClosed() {
        return this.closed;
    }


    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ShapePath{name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", index=");
        stringBuilder.append(this.index);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
