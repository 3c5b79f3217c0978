/*
 * One shared java.util.logging Handler that turns each record into a LogSink.log call. It passes
 * the logger name as tag, a level from LevelMapper, the message and any throwable. Nothing is
 * buffered, so flush and close have no work.
 */
package o;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Forwards java.util.logging records to the app's log sink.
 */
public final class LoggerHandler extends Handler {
  /**
   * Private constructor: the handler is reached only through INSTANCE.
   */
  private LoggerHandler() {
    super();
  }

  @Override
  public void publish(LogRecord record) {
    Checks.checkNotNull(record,"");
    String loggerName = record.getLoggerName();
    Checks.checkNotNullValue(loggerName,"");
    String tag = loggerName;
    int active = LevelMapper.toLevel(record);
    // getMessage returns the raw message, so any record parameters are not substituted into it.
    String message = record.getMessage();
    Checks.checkNotNullValue(message,"");
    Throwable throwable = record.getThrown();
    LogSink.INSTANCE.log(tag, active, message, throwable);
  }

  @Override
  public void flush() {
  }

  @Override
  public void close() {
  }

  public static final LoggerHandler INSTANCE;

  static {
    INSTANCE = new LoggerHandler();
  }
}
