/*
 * A scope qualifier whose value is the full name of the given type. Two keys are equal only when
 * both are exactly SourceKey and hold the same name. hashCode is built from that name as well, so
 * the keys work consistently in hash maps.
 */
package o;

public final class SourceKey implements ScopeQualifier {
    private final TypeRef<?> source;
    private final String value;

    public SourceKey(TypeRef<?> type) {
        this.source = type;
        this.value = org.koin.ext.KClassExtKt.getFullName(type);
    }

    @Override
    public String getValue() {
        return this.value;
    }

    public String toString() {
        return "q:'" + getValue() + '\'';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !LangUtils.equal(TypeRefs.of(SourceKey.class), TypeRefs.of(obj.getClass()))) {
            return false;
        }
        if (!LangUtils.equal(getValue(), ((SourceKey) obj).getValue())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return getValue().hashCode();
    }
}
