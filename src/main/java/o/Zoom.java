/*
 * Models zoom support as one of two cases: VariableZoom holds a maximum level and a list of ratios
 * and compares by value, while FixedZoom is a single shared instance.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class Zoom {

    public static final class VariableZoom extends Zoom {
        private final int maxZoom;
        private final List<Integer> zoomRatios;

        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof VariableZoom) && this.maxZoom == ((VariableZoom) obj).maxZoom && Intrinsics.areEqual(this.zoomRatios, ((VariableZoom) obj).zoomRatios);
            }
            return true;
        }

        public final int hashCode() {
            // Combines as maxZoom * 31 plus the list hash: maxZoom 3 with [100] gives 93 + 131 =
            // 224, since a one-element list hashes to 31 + 100.
            int i = this.maxZoom * 31;
            List<Integer> list = this.zoomRatios;
            return i + (list != null ? list.hashCode() : 0);
        }

        public final String toString() {
            return "Zoom.VariableZoom(maxZoom=" + this.maxZoom + ", zoomRatios=" + this.zoomRatios + ")";
        }

        public VariableZoom(int maxZoom, List<Integer> list) {
            super(null);
            // The ratio list is passed through Intrinsics.checkParameterIsNotNull before it is stored.
            Intrinsics.checkParameterIsNotNull(list, "");
            this.maxZoom = maxZoom;
            this.zoomRatios = list;
        }
    }

    public static final class FixedZoom extends Zoom {
        public static final FixedZoom INSTANCE = new FixedZoom();

        private FixedZoom() {
            super(null);
        }

        public final String toString() {
            return "Zoom.FixedZoom";
        }
    }

    private Zoom() {
    }

    /**
     * Subclasses call super(null) to reach the private no-argument constructor through this marker
     * overload.
     */
    public Zoom(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
