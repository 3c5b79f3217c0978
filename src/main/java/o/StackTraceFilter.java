/*
 * Contract that turns one stack-trace array into a filtered one.
 */
package o;

public interface StackTraceFilter {
	StackTraceElement[] filter(StackTraceElement[] in);
}
