/*
 * Supplies a singleton consumer that casts each value to a Scene and sets its timeout to
 * Long.MAX_VALUE.
 */
package o;

public final class SceneDisposer {

    public enum Disposer implements SceneConsumer {
        INSTANCE;

        @Override
        public void accept(Object value) throws Exception {
            disposeScene((Scene) value);
        }

        public void disposeScene(Scene scene) throws Exception {
            scene.setTimeout(Long.MAX_VALUE);
        }
    }
}
