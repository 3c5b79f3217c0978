/*
 * Callback interface that passes a long value and a result sink.
 */
package o;

public interface ConnectionCallback {
  void onResult(long fNumber, ResultSink<? super ResultData> iso);
}
