// Stand-in: Kotlin's kotlin.io.FilesKt__FileTreeWalkKt (the base of FilesKt__UtilsKt, a part of the FilesKt facade
// that Java can't extend) under the release's name o.FileUtilsBase, for o.TempFileUtils.
package o;

public abstract class FileUtilsBase {
}
