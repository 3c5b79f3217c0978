/*
 * Marker interface that only extends Serializable and adds no members.
 */
package o;

import java.io.Serializable;

public interface SerializableTag extends Serializable {
}
