// Stands in for Kotlin's function type kotlin.jvm.functions.Function2 under the release's protected name common.RawDataCallback (the photo editor's MediaSource.pullNextRawData callback).
package common;

public interface RawDataCallback<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
