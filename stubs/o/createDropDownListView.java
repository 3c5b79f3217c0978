// Stands in for Firebase's DefaultUserAgentPublisher (com.google.firebase.platforminfo; firebase-common 20.0.0 is served, but its constructor and
// LibraryVersion are package-private) under the
// release's name o.createDropDownListView, with its LibraryVersion as onMessageChannelReady: the user-agent publisher
// over the library versions of a component container, as o.ClassSetProvider (its component factory) builds it.
package o;

import java.util.Set;

public final class createDropDownListView {
    private final Set<onMessageChannelReady> libraryVersions;

    public createDropDownListView(Set<onMessageChannelReady> libraryVersions) {
        this.libraryVersions = libraryVersions;
    }

    /** LibraryVersion: one library's name and version (no member is called). */
    public abstract static class onMessageChannelReady {
    }
}
