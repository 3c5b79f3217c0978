package o;

public enum ToolType {
    TRIM("trim"),
    TEXT("text"),
    BRUSH("brush"),
    FOCUS("focus"),
    FRAME("frame"),
    MAGIC("magic"),
    EXPORT("export"),
    CAMERA("camera"),
    FILTER("filter"),
    STICKER("sticker"),
    LIBRARY("library"),
    OVERLAY("overlay"),
    TRANSFORM("transform"),
    WHITE_LABEL("whitelabel"),
    ADJUSTMENTS("adjustment"),
    TEXT_DESIGN("textdesign"),
    /**
     * fromId looks constants up by these strings, so renaming one stops lookups of the old id.
     */
    ALLOW_CUSTOM_ASSET("customassets"),
    NO_EXPORT_TRACKING("noexporttracking");


    String id;

    ToolType(String id) {
        this.id = id;
    }

    /**
     * This methods returns a ToolType enum based on the given id String
     *
     * @param id the id of a tooltype to find
     * @return the found enum or null if no value could be found with the given id
     */
    public static ToolType fromId(String id) {
        // Linear scan over all constants. Matching is exact and case-sensitive, and a null id
        // never matches, so it yields null.
        for (ToolType tt : ToolType.values()) {
            if (tt.id.equals(id)) {
                return tt;
            }
        }
        return null;
    }
}
