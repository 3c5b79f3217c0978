/*
 * Builds an ElementCollection from the set of Element bindings the resolver returns, through one
 * shared stateless factory instance.
 */
package core;

import java.util.Set;

public final class ElementCollectionFactory implements InstanceFactory {
   public static final ElementCollectionFactory INSTANCE = new ElementCollectionFactory();

   @Override
   public final Object create(DependencyResolver kodein) {
      final Set<ElementCollection.Element> all = kodein.getAll(ElementCollection.Element.class);
      return new ElementCollection(all);
   }

   /**
    * Private so INSTANCE stays the only instance.
    */
   private ElementCollectionFactory() {}
}
