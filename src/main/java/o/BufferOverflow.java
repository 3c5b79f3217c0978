/*
 * Lists three overflow policies: suspend, drop the oldest element, or drop the latest.
 */
package o;

public enum BufferOverflow {

	SUSPEND,
	DROP_OLDEST,
	DROP_LATEST;
}
