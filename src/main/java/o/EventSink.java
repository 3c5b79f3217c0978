/*
 * A contract for sending event types and registering lists of ids with parameters, counters,
 * increment methods, counter backends or time-to-live values, and for removing ids, sending a
 * default id and flushing. Several overloads take an EventCallback for the outcome.
 */
package o;

import java.util.List;
import java.util.Map;

public interface EventSink {
  void logEvent(String eventType);

  void logEvent(List<String> eventTypes, Map<String, Object> extras, EventCallback
      eventCallback);

  void sendDefault(String defaultUuid);

  void remove(String uuid);

  void register(String uuid);

  void register(List<String> uuids, Map<String, Object> params);

  void register(List<String> uuids, Object counter, EventCallback eventCallback);

  void register(
      List<String> uuids,
      Object counter,
      String incMethod,
      EventCallback eventCallback);

  void register(
      List<String> uuids,
      Map<String, Object> params,
      CounterBackend counterBackend,
      Long ttlDuration,
      EventCallback eventCallback);

  void flush();

  /**
   * Receives results: per-key result lists or a single value with a sync flag, each with an
   * optional timeout, plus parameter maps, a summary flag, readiness and completion.
   */
  interface Listener {
    void onResult(
        List<String> keys,
        List<EventResult> results,
        Long timedOut);

    void onParams(Map<String, Object> paramResults);

    void onResult(
        List<String> keys,
        Object value,
        boolean sync,
        Long timedOut);

    void onFlag(boolean summary);

    void onReady();

    void onComplete();
  }
}
