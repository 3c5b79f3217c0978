// Stand-in: Play services' internal thread priority of its executor factory (obfuscated inside play-services-basement,
// no public type) under the protected name o.getViewGroup: a type only, no constant is used by its callers.
package o;

public enum getViewGroup {
}
