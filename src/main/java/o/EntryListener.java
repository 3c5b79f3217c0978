/*
 * Callback interface that receives one isParserOutdated entry on each onEntry call.
 */
package o;

public interface EntryListener {
    void onEntry(isParserOutdated e);
}
