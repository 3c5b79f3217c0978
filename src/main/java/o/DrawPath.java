/*
 * StartBase subclass that adds only a public no-argument constructor.
 */
package o;

class DrawPath extends StartBase {
    public DrawPath() {
    }
}
