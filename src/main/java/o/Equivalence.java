/*
 * An abstract test of sameness paired with a matching hash: the final equivalent and hash methods
 * settle null and identical inputs, and subclasses supply doEquivalent and doHash for the rest.
 * Two serializable singletons are offered, one using equals and hashCode, the other reference
 * identity.
 */
package o;

import java.io.Serializable;

public abstract class Equivalence<T>
{
  protected Equivalence()
  {
  }
  
  public final boolean equivalent(T first, T second)
  {
    if (first == second) {
      return true;
    }
    // After the identity check, a single null side means not equivalent, so doEquivalent never
    // receives null.
    if ((first == null) || (second == null)) {
      return false;
    }
    return doEquivalent(first, second);
  }
  
  protected abstract boolean doEquivalent(T first, T second);
  
  public final int hash(T value)
  {
    if (value == null) {
      // Null hashes to 0, so doHash is only called with non-null values.
      return 0;
    }
    return doHash(value);
  }
  
  protected abstract int doHash(T value);
  
  public static Equivalence<Object> equals()
  {
    return EqualsEquivalence.INSTANCE;
  }
  
  public static Equivalence<Object> identity()
  {
    return IdentityEquivalence.INSTANCE;
  }
  
  static final class EqualsEquivalence
    extends Equivalence<Object>
    implements Serializable
  {
    private static final long serialVersionUID = 1L;
    static final EqualsEquivalence INSTANCE = new EqualsEquivalence();
    
    @Override
    protected boolean doEquivalent(Object first, Object second)
    {
      return first.equals(second);
    }
    
    @Override
    protected int doHash(Object value)
    {
      return value.hashCode();
    }
    
    /**
     * Deserialization returns the shared INSTANCE instead of a new copy.
     */
    private Object readResolve()
    {
      return INSTANCE;
    }
  }
  
  static final class IdentityEquivalence
    extends Equivalence<Object>
    implements Serializable
  {
    private static final long serialVersionUID = 1L;
    static final IdentityEquivalence INSTANCE = new IdentityEquivalence();
    
    @Override
    protected boolean doEquivalent(Object first, Object second)
    {
      // equivalent has already returned true for the same reference, so any pair reaching here is
      // two distinct objects and therefore not identical.
      return false;
    }
    
    @Override
    protected int doHash(Object value)
    {
      return System.identityHashCode(value);
    }
    
    private Object readResolve()
    {
      return INSTANCE;
    }
  }
}
