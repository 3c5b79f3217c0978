package common;

import androidx.annotation.NonNull;

/** An image address to fetch over the network; equal addresses share Glide's cache entries. */
public final class RemoteUrl {
    final String url;

    public RemoteUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RemoteUrl && url.equals(((RemoteUrl) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return url;
    }
}
