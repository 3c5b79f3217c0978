/*
 * Concrete DrawPath subclass that adds nothing beyond calling the no-argument superclass
 * constructor.
 */
package o;

class DrawPathImpl extends DrawPath {

    public DrawPathImpl() {
        super();
    }
}
