// Stands in for the base of Kotlin's file helpers' file class (kotlin.io.FilesKt__FileReadWriteKt's parent) under
// the release's name o.printAttributes: nothing of it is called.
package o;

public class printAttributes {
}
