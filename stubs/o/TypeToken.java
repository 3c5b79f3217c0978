// Stands in for Gson's TypeToken (com.google.gson.reflect.TypeToken: holds one) under the release's name
// o.TypeToken, for o.TypeExclusionFactory.
package o;

public final class TypeToken<T> {
    public final com.google.gson.reflect.TypeToken<T> token;

    public TypeToken(com.google.gson.reflect.TypeToken<T> token) {
        this.token = token;
    }

    public Class<? super T> getRawType() {
        return token.getRawType();
    }
}
