/*
 * Declares an empty abstract subclass of AbstractMenuInfo that adds no members.
 */
package o;

public abstract class BaseMenuInfo extends AbstractMenuInfo {
}
