package app;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Tells whether a field and its accessor method are taken (app.AccessorNames.FILTER is one). */
public interface FieldMethodFilter {
    boolean accept(Field field, Method method);
}
