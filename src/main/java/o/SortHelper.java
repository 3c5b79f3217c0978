/*
 * Package-private subclass of SortHelperBase that adds only a public no-argument constructor.
 */
package o;

class SortHelper extends SortHelperBase {

    public SortHelper() {
    }
}
