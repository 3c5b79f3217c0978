/*
 * Interface exposing a fireTrigger, the creator type that MotionController uses to build view
 * models.
 */
package o;

public interface MotionHelper extends onFinishedMotionScene {
    fireTrigger extraCallback();
}
