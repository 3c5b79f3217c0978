/*
 * Abstracts how an executor service is built from a thread factory and a config.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory, ExecutorConfig executorConfig);
}
