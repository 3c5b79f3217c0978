/*
 * Gives every OperationObserver callback a default: events do nothing, operations may always
 * start, nothing is exclusive, and no related items are returned.
 */
package o;

public abstract class NoOpObserver implements OperationObserver {
   @Override
   public void onStarted(Operation operation) {
   }

   @Override
   public boolean shouldStart(Operation operation) {
      return true;
   }

   @Override
   public void onFailed(Operation operation, Exception error) {
   }

   @Override
   public void onCompleted(Operation operation) {
   }

   @Override
   public boolean isExclusive() {
      return false;
   }

   @Override
   public Iterable<OperationItem> getRelatedItems(Operation operation) {
      // Subclasses that track related items must override this.
      return null;
   }
}
