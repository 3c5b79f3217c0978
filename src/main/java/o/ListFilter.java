/*
 * Matches an event name only when the whitelist contains it; with a null whitelist, matches
 * returns false for every name.
 */
package o;

import java.util.List;

public class ListFilter {
    private List<String> blacklist;
    private List<String> whitelist;

    public ListFilter(List<String> whiteList, List<String> blackList) {
        this.blacklist = blackList;
        this.whitelist = whiteList;
    }

    public boolean matches(String event) {
        return this.whitelist != null && this.whitelist.contains(event);
    }
}
