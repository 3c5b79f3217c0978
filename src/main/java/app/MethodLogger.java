package app;

/**
 * Logs text, and can log the class and method of the code that asked for it. DefaultImpls holds
 * the logCaller body that implementations hand off to.
 */
public interface MethodLogger {

    void logCaller();

    void log(String str);

    public static final class DefaultImpls {

        /**
         * Logs the simple class name and the method name of the caller.
         */
        public static void logCaller(MethodLogger logger) {
            // Index 0 is this method and index 1 its direct caller, so index 2 is one frame
            // further up.
            StackTraceElement stackTraceElement = new Exception().getStackTrace()[2];
            NullChecks.checkValue(stackTraceElement, "");
            StringBuilder sb = new StringBuilder();
            String className = stackTraceElement.getClassName();
            NullChecks.checkValue(className, "");
            // Only the part of the class name after the last dot is kept, so "app.Foo" becomes
            // "Foo".
            StringBuilder append = sb.append(CollectionFunctions.last(TextFunctions.split$default(className, new char[]{'.'}, false, 0, 6, null))).append(": ");
            String methodName = stackTraceElement.getMethodName();
            logger.log(append.append(methodName).toString());
        }
    }
}
