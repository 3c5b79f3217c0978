/*
 * Mutable holder of query settings filled in through setters. Of the fields, only name and enabled
 * can be read back through getters in this class. count, timestamp, duration and priority start at
 * -1, while type starts at 0, enabled at false, and the strings and ids at null.
 */
package o;

public final class QueryParams {

    private int[] ids;
    private String name;
    private String description;
    /**
     * Starts at -1 rather than Java's default 0, so a value set through setCount, including 0, can
     * be told apart from the initial one.
     */
    private int count = -1;
    private String label;
    private String url;
    private boolean enabled;
    private int type;

    /**
     * Both start at -1 until setTimestamp or setDuration is called.
     */
    private long timestamp = -1, duration = -1;
    private int priority = -1;

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Deprecated
    public void setIds(int[] ids) {
        // Stores the caller's array reference itself, so later changes to that array show through
        // here.
        this.ids = ids;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
