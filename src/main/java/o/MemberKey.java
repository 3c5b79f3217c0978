/*
 * Key pairing a class with a name, both checked non-null on construction. Equality and hashing use
 * only the class, so two keys with the same class but different names are equal.
 */
package o;

public final class MemberKey implements JavaClassHolder
{
    private final Class<?> clazz;
    private final String name;
    
    public MemberKey(final Class<?> clazz, final String name) {
        ArgumentChecks.checkNotNull(clazz, "");
        ArgumentChecks.checkNotNull(name, "");
        this.clazz = clazz;
        this.name = name;
    }
    
    @Override
    public Class<?> getJavaClass() {
        return this.clazz;
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof MemberKey && ArgumentChecks.areEqual(this.getJavaClass(), ((MemberKey)o).getJavaClass());
    }
    
    @Override
    public int hashCode() {
        return this.getJavaClass().hashCode();
    }
    
    @Override
    public String toString() {
        // Reports the class alone, followed by a fixed note about Kotlin reflection.
        return this.getJavaClass().toString() + " (Kotlin reflection is not available)";
    }
}
