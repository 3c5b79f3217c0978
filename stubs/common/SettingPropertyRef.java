// Stands in for Kotlin's property reference (kotlin.jvm.internal.MutablePropertyReference1Impl: owner, name, signature, flags) under the release's name common.SettingPropertyRef.
package common;

public class SettingPropertyRef extends kotlin.jvm.internal.MutablePropertyReference1Impl implements SettingProperty {
    public SettingPropertyRef(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
