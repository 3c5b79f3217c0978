/*
 * Extends CacheBase and declares no members of its own.
 */
package o;

public interface KeyCache extends CacheBase {}
