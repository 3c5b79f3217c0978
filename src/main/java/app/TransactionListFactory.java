/*
 * Supplies a new transaction list that already holds one Leading entry, used as the lazy initial
 * value of the cashback transaction list.
 */
package app;

import java.util.ArrayList;

final class TransactionListFactory extends ArityLambda implements NoArgFunction {
  public static final TransactionListFactory INSTANCE = new TransactionListFactory();

  @Override
  public Object invoke() {
    return create();
  }

  public final ArrayList<TransactionListItem> create() {
    ArrayList<TransactionListItem> $this$apply = new ArrayList<>();
    $this$apply.add(new TransactionListEntries.Leading());
    return $this$apply;
  }

  TransactionListFactory() {
    super(0);
  }
}
