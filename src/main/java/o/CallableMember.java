/*
 * Declares a member that can be invoked with positional or mapped arguments and returns R, plus
 * queries for its parameters, return type, visibility and modifiers.
 */
package o;

import java.util.List;
import java.util.Map;

public interface CallableMember<R> extends MemberElement {
    R call(Object... objArr);

    R callBy(Map<Object, ? extends Object> map);

    List<Object> getParameters();

    String getName();

    MemberType getReturnType();

    List<Object> getTypeParameters();

    MemberVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
