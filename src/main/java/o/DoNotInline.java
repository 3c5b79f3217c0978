/*
 * Declares three methods: one takes a long, a type and a name, one returns an
 * ActivityResultContracts$OpenDocument, and one takes no arguments.
 */
package o;

public interface DoNotInline {
    void ICustomTabsCallback(long value, ActivityResultContracts$GetContent.ICustomTabsCallback type, String name);

    ActivityResultContracts$OpenDocument onMessageChannelReady();

    void onNavigationEvent();
}
