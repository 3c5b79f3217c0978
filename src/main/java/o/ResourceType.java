package o;

/** The kinds of resource that a list divider can be made of, by their type name in the resource table. */
public enum ResourceType {
    DRAWABLE("drawable"),
    LAYOUT("layout"),
    DIMEN("dimen"),
    COLOR("color");

    private final String typeName;

    ResourceType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
