package o;

import android.content.Context;

import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;

/** The app's resources for view models, which hold no context of their own. */
public class ResourceProvider implements StringProvider {
    private final Context context;

    public ResourceProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    /** No caller asks this provider for one string of its own: it gives strings by id. */
    @Override
    public ValueSource<String> provide() {
        throw new UnsupportedOperationException("ResourceProvider gives strings by id");
    }

    @Override
    public String getString(@StringRes int id) {
        return context.getString(id);
    }

    public int getInteger(@IntegerRes int id) {
        return context.getResources().getInteger(id);
    }
}
