package o;

public final class NullSafe {
    /**
     * Invokes [function2] with the non-null values of [t1] and [t2] and returns its result. If
     * either object is null, does not invoke [function2] and returns null.
     *
     * @param function2 Function with two non-nullable parameters.
     */
    public static final <T1, T2, R> R ifBothNotNull(T1 t1, T2 t2, BinaryFunction<? super T1, ? super T2, ? extends R> function2) {
        // The function is checked even when the call is then skipped because a value is null.
        NullCheck.checkParameter(function2, "");
        // A null return can mean a value was null or that the function itself returned null;
        // callers cannot tell which.
        if (t1 == null || t2 == null) {
            return null;
        }
        return function2.invoke(t1, t2);
    }

    /**
     * Invokes [function3] with the non-null values of [t1], [t2] and [t3] and returns its result. If
     * any object is null, does not invoke [function3] and returns null.
     *
     * @param function3 Function with three non-nullable parameters.
     */
    public static final <T1, T2, T3, R> R ifAllNotNull(T1 t1, T2 t2, T3 t3, ThreeArgFunction<? super T1, ? super T2, ? super T3, ? extends R> function3) {
        // The function is checked before any value is, and the call is skipped if any of the three
        // is null.
        NullCheck.checkParameter(function3, "");
        if (t1 == null || t2 == null || t3 == null) {
            return null;
        }
        return function3.invoke(t1, t2, t3);
    }
}
