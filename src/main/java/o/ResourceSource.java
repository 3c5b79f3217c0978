package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

import o.ResourceCatalog.Entry.ResourceMetadata;

/** A named source of resource data. */
/* package */ interface ResourceSource {
    /**
     * Returns the name of the resource source.
     */
    @NonNull
    String getName();

    /**
     * Returns an {@link InputStream} for reading from this resource source. May return null.
     */
    @Nullable
    InputStream getInputStream();

    /**
     * Returns a {@link ResourceMetadata} for this resource source. May return null.
     */
    @Nullable
    ResourceMetadata getMetadata();
}
