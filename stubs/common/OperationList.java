// Stands in for the photo editor SDK's list of the OpenGL render operations that an export runs
// (defaults); the renderer is not rebuilt, so the list holds none.
package common;

import java.util.Collections;
import java.util.List;

public final class OperationList {
    public static final OperationList defaults = new OperationList();

    private OperationList() {
    }

    public List<Class<?>> getClasses() {
        return Collections.emptyList();
    }
}
