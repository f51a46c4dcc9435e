/*
 * Holds retry-with-backoff state: a one-thread scheduled executor, the limits copied from a
 * RetryConfig, an attempt counter, the current delay and the pending task. RetryListener declares
 * onRetry with the attempt count and onStop with a StopReason. RetryConfig is a value type with
 * field-by-field equality.
 */
package retry;

import connection.ConnectionManager;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RetryScheduler {
  public final ScheduledThreadPoolExecutor executor;
  public final int maxAttempts;
  public final long baseDelay;
  public final long maxBackoffTime;
  public final boolean enableJitter;
  public int attempts;
  public long currentDelay;

  public ScheduledTask scheduledTask;

  public RetryScheduler(RetryConfig retryConfig) {
    // A single thread runs scheduled retries one at a time. Remove-on-cancel drops a cancelled
    // task from the work queue at once instead of leaving it there until its delay expires.
    ScheduledThreadPoolExecutor executor1 = new ScheduledThreadPoolExecutor(1);
    executor1.setRemoveOnCancelPolicy(true);
    this.executor = executor1;
    this.maxAttempts = retryConfig.maxAttempts;
    this.maxBackoffTime = retryConfig.maxBackoffTime;
    long baseDelay2 = retryConfig.baseDelay;
    this.baseDelay = baseDelay2;
    // currentDelay begins at baseDelay, and attempts begins at the default value 0.
    this.currentDelay = baseDelay2;
    this.enableJitter = retryConfig.enableJitter;
  }

  /**
   * Pairs the listener to notify with the future through which the scheduled retry can be
   * cancelled.
   */
  public static final class ScheduledTask {
    public final RetryListener listener;
    public final ScheduledFuture<?> future;

    public ScheduledTask(ConnectionManager.RetryCallback listener, ScheduledFuture<?> future) {
      this.listener = listener;
      this.future = future;
    }
  }

  public interface RetryListener {
    void onRetry(int attempts);

    void onStop(StopReason reason);
  }

  public enum StopReason {
    MaxAttemptExceed,
    NoMoreRetryableCode,
    ScheduleCancelled,
    AlreadyStarted,
    AlreadyShutdown
  }

  public static final class RetryConfig {
    public final int maxAttempts;
    public final long baseDelay;
    public final long maxBackoffTime;
    public final boolean enableJitter;

    public RetryConfig(int maxAttempts, long baseDelay, long maxBackoffTime, boolean enableJitter) {
      this.maxAttempts = maxAttempts;
      this.baseDelay = baseDelay;
      this.maxBackoffTime = maxBackoffTime;
      this.enableJitter = enableJitter;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RetryConfig)) return false;
      RetryConfig that = (RetryConfig) o;
      return maxAttempts == that.maxAttempts
          && baseDelay == that.baseDelay
          && maxBackoffTime == that.maxBackoffTime
          && enableJitter == that.enableJitter;
    }

    @Override
    public int hashCode() {
      int result = maxAttempts;
      // Each long is folded into an int by XOR of its high and low halves, as Long.hashCode does;
      // for example, a baseDelay of 1000 contributes 1000.
      result = 31 * result + (int) (baseDelay ^ (baseDelay >>> 32));
      result = 31 * result + (int) (maxBackoffTime ^ (maxBackoffTime >>> 32));
      result = 31 * result + (enableJitter ? 1 : 0);
      return result;
    }

    @Override
    public String toString() {
      return "Builder(maxAttempts="
          + this.maxAttempts
          + ", baseDelay="
          + this.baseDelay
          + ", maxBackoffTime="
          + this.maxBackoffTime
          + ", enableJitter="
          + this.enableJitter
          + ')';
    }
  }
}
