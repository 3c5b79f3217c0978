/*
 * Defines two marker types, Start and End, under one abstract base, each exposing a single shared
 * instance through its static field.
 */
package o;

public abstract class Sentinel {

    public static final class End extends Sentinel {
        public static final End END = new End();

        private End() {
            super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        }
    }

    private Sentinel() {
    }

    public Sentinel(kotlin.jvm.internal.DefaultConstructorMarker dx) {
        this();
    }

    public static final class Start extends Sentinel {
        public static final Start START = new Start();

        private Start() {
            super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        }
    }
}
