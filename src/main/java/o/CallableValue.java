/*
 * A property reference whose value is read by calling the getter supplied by its superclass rather
 * than by reading a stored field.
 */
package o;

public class CallableValue extends PropertyReference {
   public CallableValue(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public Object get() {
      return this.getGetter().call();
   }
}
