/*
 * Empty interface declaring no methods, so implementing it adds only a type.
 */
package common;

public interface Marker {}
