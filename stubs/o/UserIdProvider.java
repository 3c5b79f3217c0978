// Stands in for Firebase Authentication's FirebaseUser (not served) under the shopping-list repository's name o.UserIdProvider: the signed-in user that the FirebaseAuth stand-in holds, with its id.
package o;

public final class UserIdProvider {
    private final String uid;

    public UserIdProvider(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
