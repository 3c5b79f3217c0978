/*
 * A BaseLog subclass that adds nothing beyond calling the base constructor.
 */
package o;

class StoppedLog extends BaseLog {
    public StoppedLog() {
        super();
    }
}
