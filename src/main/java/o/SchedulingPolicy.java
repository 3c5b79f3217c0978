/*
 * Retry scheduling policy keyed by priority, where each priority has an initial delay, a maximum
 * delay and a set of job constraints. computeDelay grows the initial delay by powers of three with
 * a log-based multiplier, honours a last-attempt time ahead of the clock and caps the result at
 * the maximum. applyTo writes that delay and the constraints into a JobInfo.Builder.
 */
package o;

import android.app.job.JobInfo;

import androidx.annotation.RequiresApi;

import app.Clock;

import com.google.auto.value.AutoValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@AutoValue
public abstract class SchedulingPolicy {
  abstract Clock clock();

  abstract Map<Priority, PriorityConfig> priorityConfigs();

  /**
   * In the default policy, HIGHEST retries from 1 s and DEFAULT from 30 s, and VERY_LOW waits a
   * day and also needs an unmetered network and an idle device; all three cap at one day.
   */
  public static SchedulingPolicy create(Clock clock) {
    return SchedulingPolicy.builder()
        .clock(clock)
        .priority(
            Priority.DEFAULT,
            PriorityConfig.builder()
                .initialDelayMs(TimeUnit.SECONDS.toMillis(30))
                .maxDelayMs(TimeUnit.DAYS.toMillis(1))
                .build())
        .priority(
            Priority.HIGHEST,
            PriorityConfig.builder()
                .initialDelayMs(TimeUnit.SECONDS.toMillis(1))
                .maxDelayMs(TimeUnit.DAYS.toMillis(1))
                .build())
                .priority(Priority.VERY_LOW, PriorityConfig.builder()
                        .initialDelayMs(TimeUnit.DAYS.toMillis(1))
                        .maxDelayMs(TimeUnit.DAYS.toMillis(1))
                        .constraints(setOf(Constraint.NETWORK_UNMETERED, Constraint.DEVICE_IDLE))
                        .build())
        .build();
  }

  static SchedulingPolicy newInstance(Clock clock, Map<Priority, PriorityConfig> priorityConfigs) {
    return new AutoValue_SchedulingPolicy(clock, priorityConfigs);
  }

  public static Builder builder() {
      return new Builder();
  }

  public static class Builder {
      private Map<Priority, PriorityConfig> priorityConfigs;
      private Clock clock;

      public Builder() {
          priorityConfigs = new HashMap<>();
      }

      public Builder clock(Clock clock) {
          this.clock = clock;
              return this;
      }

      public Builder priority(Priority priority, PriorityConfig priorityConfig) {
          priorityConfigs.put(priority, priorityConfig);
          return this;
      }

      public SchedulingPolicy build() {
          // PRECONDITIONS
          Objects.requireNonNull(clock, "missing required property: clock");

          // Throws unless the map holds at least as many keys as Priority has values, so each
          // priority needs a config before build.
          if ( priorityConfigs.keySet().size() < Priority.values().length)
            throw new IllegalStateException("Not all priorities have been configured");

          Map<Priority, PriorityConfig> newPriorityConfigs = priorityConfigs;
          // Gives the builder a fresh map, so priority calls after build cannot change the map the
          // built policy holds.
          priorityConfigs = new HashMap<>();

          return newInstance(clock, newPriorityConfigs);
      }
  }

  /** Computes the delay before the next attempt for the given priority. */
  public long computeDelay(Priority priority, long lastAttemptTimeMillis, int numberOfAttempts) {
      // For HIGHEST with a past last attempt, attempt 1 gives 1000 ms and attempt 3 about 10905
      // ms; a last-attempt time ahead of now raises the delay to that gap, and maxDelayMs caps the
      // result.
      long currentTimeMs = clock().now();
    PriorityConfig config = priorityConfigs().get(priority);
    long delayed =
        Math.max(backoffMs(numberOfAttempts, config.initialDelayMs()), lastAttemptTimeMillis - currentTimeMs);
    return Math.min(config.maxDelayMs(), delayed);
  }

  private long backoffMs(int numberOfAttempts, long initialBackoffMs) {
      long backoffMsTime;
      int attempt = numberOfAttempts - 1;
      // backoffMsTime feeds only the log term and is at least 2; the result still scales
      // initialBackoffMs, so an initial delay of 0 yields 0.
      if (initialBackoffMs > 1) {
          backoffMsTime = initialBackoffMs;
      } else {
          backoffMsTime = 2;
      }
      // ln(10000) / ln(attempt * backoffMsTime) shrinks toward 1 as the product nears 10000; for
      // attempt 0 the log is negative infinity, the ratio is -0.0, and the max picks 1.
      double multiplier = Math.max(1.0, Math.log((double) 10000) / Math.log(attempt * backoffMsTime));
      // Very large attempt counts exceed the long range, and the cast saturates at Long.MAX_VALUE
      // before computeDelay caps the delay at maxDelayMs.
      return (long) (initialBackoffMs * Math.pow(3.0d, attempt) * multiplier);
  }

  public enum Constraint {
      NETWORK_UNMETERED,
      DEVICE_IDLE,
      DEVICE_CHARGING;
  }

  @RequiresApi(api = 21)
  public JobInfo.Builder applyTo(JobInfo.Builder builder, Priority priority, long lastAttemptTimeMillis, int numberOfAttempts) {
    long delay = computeDelay(priority, lastAttemptTimeMillis, numberOfAttempts);
    builder.setMinimumLatency(delay);
    PriorityConfig config = priorityConfigs().get(priority);
    applyConstraints(builder, config.constraints());
    return builder;
  }

  @RequiresApi(api = 21)
  private void applyConstraints(JobInfo.Builder builder, Set<Constraint> constraints) {

    // Network type is always set, to unmetered or to any; charging and idle are only ever switched
    // on, so values already set on the builder otherwise stay.
    if (constraints.contains(Constraint.NETWORK_UNMETERED))
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
    else
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

    if (constraints.contains(Constraint.DEVICE_CHARGING))
        builder.setRequiresCharging(true);

    if (constraints.contains(Constraint.DEVICE_IDLE))
        builder.setRequiresDeviceIdle(true);

  }

  @AutoValue
  public abstract static class PriorityConfig {
    abstract Set<Constraint> constraints();

    abstract long initialDelayMs();

    abstract long maxDelayMs();

    public static Builder builder() {
        // Constraints default to an empty set, so only priorities that call constraints get any.
        return new AutoValue_SchedulingPolicy_PriorityConfig.Builder()
                .constraints(Collections.emptySet());
    }

    /** Creates priority configuration builder */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder initialDelayMs(long initialBackoffMs);
        public abstract Builder maxDelayMs(long maxBackoffMs);
        public abstract Builder constraints(Set<Constraint> requiredConstraints);

        public abstract PriorityConfig build();
    }
  }

    private static <T> Set<T> setOf(T... values)  {
        return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(values)));
    }
}
