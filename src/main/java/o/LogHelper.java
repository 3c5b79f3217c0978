/*
 * Singleton of small helpers for logging and concurrency. It formats an exception with a cut-down
 * stack trace, returns a Kotlin class's JVM name, supplies a fixed lazy mode and a default mode,
 * runs a block while holding a monitor, and creates concurrent maps. It holds no state, so
 * INSTANCE can be shared.
 */
package o;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public final class LogHelper {
   public static final LogHelper INSTANCE = new LogHelper();

   private LogHelper() {
   }

   /**
    * The result starts with the exception's toString. The kept frames follow, passed to the helper
    * with "\n\t" as separator.
    */
   public final String formatException(Exception exception) {
      Intrinsics.checkNotNullParameter(exception, "");
      StringBuilder builder = new StringBuilder();
      builder.append(exception).append("\n\t");
      StackTraceElement[] stackTrace = exception.getStackTrace();
      Intrinsics.checkNotNullExpressionValue(stackTrace, "");
      ArrayList list = new ArrayList();

      // Keep the frames up to the first reflection frame
      for (StackTraceElement element : stackTrace) {
         String className = element.getClassName();
         Intrinsics.checkNotNullExpressionValue(className, "");
         // The loop stops at the first frame that passes this check, leaving out that frame and
         // every frame after it.
         if (applyDelta.extraCallbackWithResult((CharSequence)className, (CharSequence)"sun.reflect", false, 2, (Object)null)) {
            break;
         }

         list.add(element);
      }

      builder.append(setTransformPivotTarget.extraCallbackWithResult(list, "\n\t", null, null, 0, null, null, 62, null));
      return builder.toString();
   }

   public final String getClassNameOf(KClass<?> wave) {
      Intrinsics.checkNotNullParameter(wave, "");
      String name = JvmClassMappingKt.getJavaClass(wave).getName();
      Intrinsics.checkNotNullExpressionValue(name, "");
      return name;
   }

   public final kotlin.LazyThreadSafetyMode getDefaultState() {
      return kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
   }

   public final onTransitionStarted getDefaultMode() {
      return onTransitionTrigger.onNavigationEvent;
   }

   /**
    * The block runs while this thread holds lock's monitor. Its result, or any exception it
    * throws, passes through after the monitor is released.
    */
   public final <R> R runSynchronized(Object lock, kotlin.jvm.functions.Function0<? extends R> block) {
      Intrinsics.checkNotNullParameter(lock, "");
      Intrinsics.checkNotNullParameter(block, "");
      Object result;
      synchronized(lock) {
         result = block.invoke();
      }

      return (R) result;
   }

   /**
    * A ConcurrentHashMap rejects null keys and values.
    */
   public final <K, V> Map<K, V> createMap() {
      return new ConcurrentHashMap();
   }
}
