package o;

import android.util.Log;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/** Reads the editor's resources. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /**
     * The classes named by a string array resource, as subclasses of type; a name that no class
     * holds is left out.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<? extends T>[] getClassArray(int arrayRes, Class<T> type) {
        List<Class<? extends T>> classes = new ArrayList<>();
        for (String name : app.AppContext.getResources().getStringArray(arrayRes)) {
            try {
                classes.add(Class.forName(name).asSubclass(type));
            } catch (ClassNotFoundException | ClassCastException e) {
                Log.w("ResourceUtils", "No " + type.getSimpleName() + " " + name);
            }
        }
        return classes.toArray((Class<? extends T>[]) Array.newInstance(Class.class, 0));
    }
}
