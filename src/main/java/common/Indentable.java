/*
 * A Formatting that acts on an IndentTarget through its single apply method.
 */
package common;

public interface Indentable extends Formatting {
    void apply(IndentTarget target);
}
