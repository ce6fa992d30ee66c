/*
 * Static helpers over a WorkManager task executor's serial executor: one submits a runnable to it,
 * and the other wraps it as a coroutine dispatcher, so work sent either way runs on that same
 * serial executor.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class TaskExecutorUtils {

   public static void executeOnSerial(TaskExecutor executor, @NonNull Runnable runnable) {
      executor.getSerialTaskExecutor().execute(runnable);
   }

   @NonNull
   public static kotlinx.coroutines.CoroutineDispatcher asCoroutineScope(TaskExecutor executor) {
      return kotlinx.coroutines.ExecutorsKt.from(executor.getSerialTaskExecutor());
   }
}
