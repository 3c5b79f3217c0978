/*
 * An empty subclass of MotionKeyAttributes with a public no-argument constructor.
 */
package app;

import o.MotionKeyAttributes;

class MotionAttributesBase extends MotionKeyAttributes {
    public MotionAttributesBase() {
    }
}
