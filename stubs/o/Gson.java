// Stands in for Gson (com.google.gson.Gson, final: holds one) under the release's name o.Gson: getDelegateAdapter
// hands on, for o.TypeExclusionFactory.
package o;

public final class Gson {
    public final com.google.gson.Gson gson;

    public Gson(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    public <T> TypeAdapter<T> getDelegateAdapter(com.google.gson.TypeAdapterFactory skipPast, TypeToken<T> type) {
        return TypeAdapter.of(gson.getDelegateAdapter(skipPast, type.token));
    }
}
