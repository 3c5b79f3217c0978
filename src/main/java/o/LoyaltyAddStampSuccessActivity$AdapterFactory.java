/*
 * Singleton zero-argument function used as the lazy initializer for the success screen's stamp
 * adapter. Each call builds a new StampAdapter with a StampItemClickListener attached.
 */
package o;

final class LoyaltyAddStampSuccessActivity$AdapterFactory extends Lambda implements Function0 {
   public static final LoyaltyAddStampSuccessActivity$AdapterFactory INSTANCE = new LoyaltyAddStampSuccessActivity$AdapterFactory();

   @Override
   public Object invoke() {
      return this.create();
   }

   public final StampAdapter create() {
      StampAdapter adapter = new StampAdapter();
      adapter.setItemClickListener(new StampItemClickListener());
      return adapter;
   }

   LoyaltyAddStampSuccessActivity$AdapterFactory() {
      super(0);
   }
}
