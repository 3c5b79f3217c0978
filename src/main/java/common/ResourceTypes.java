package common;

import android.util.TypedValue;

/** What kind of image a resource id names, read from the resource table. */
public final class ResourceTypes {
    private ResourceTypes() {
    }

    /** An animation resource (anim or animator). */
    public static boolean isAnimated(int resourceId) {
        String type = ContextHolder.getResources().getResourceTypeName(resourceId);
        return "anim".equals(type) || "animator".equals(type);
    }

    /** A resource whose file is a GIF. */
    public static boolean isGif(int resourceId) {
        TypedValue value = new TypedValue();
        ContextHolder.getResources().getValue(resourceId, value, true);
        return value.string != null && value.string.toString().toLowerCase(java.util.Locale.ROOT).endsWith(".gif");
    }
}
