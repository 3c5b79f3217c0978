/*
 * Shows the result of adding stamps to a loyalty card. The stamp response is read lazily from the
 * launching intent's EXTRA_STAMP_OUTPUT extra. getInitialAction turns it into a
 * StampSuccessUiState with a pluralised description, a list of StampItems and an OK button label.
 * StateRenderer then writes that state into the title, description, stamp list, success image
 * animation and action button. Both the close request and the extra command open the stamp card
 * details screen with a clear-top flag and finish this activity.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyAddStampResponse;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyStampResponse;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.StampsMode;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import kotlin.Unit;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import common.IntentExtras;

public final class LoyaltyAddStampSuccessActivity extends ProgramCardActivity {
   /**
    * Both delegates initialise on first access, so the intent extra is read and the adapter built
    * only when first needed.
    */
   private final Lazy stampResponse$delegate = LazyKt.lazy((Function0)(new StampResponseInitializer()));
   private final Lazy adapter$delegate = LazyKt.lazy((Function0)LoyaltyAddStampSuccessActivity$AdapterFactory.INSTANCE);
   /**
    * Always true, so isCloseEnabled reports the close action as enabled.
    */
   private final boolean isSuccessScreen = true;
   public static final LoyaltyAddStampSuccessActivity.Launcher Companion = new LoyaltyAddStampSuccessActivity.Launcher((DefaultConstructorMarker)null);

   private final LoyaltyAddStampResponse getStampResponse() {
      return (LoyaltyAddStampResponse)this.stampResponse$delegate.getValue();
   }

   private final StampAdapter getAdapter() {
      return (StampAdapter)this.adapter$delegate.getValue();
   }

   @Override
   public boolean isCloseEnabled() {
      return this.isSuccessScreen;
   }

   @Override
   public MotionKeyPosition<flagsToString, Unit> getActionProvider() {
      return (MotionKeyPosition)(new StateRenderer());
   }

   @Override
   public StampSuccessUiState getInitialAction() {
      LoyaltyAddStampResponse response = this.getStampResponse();
      // A missing EXTRA_STAMP_OUTPUT extra yields no initial state at all.
      if (response == null) {
         return null;
      }
      // The plural form is chosen from regular plus bonus stamps. For example, 3 stamps and 1
      // bonus give a count of 4, which also fills the format argument.
      int stampCount = response.getTotalNumberOfStamps() + response.getTotalNumberOfBonusStamps();
      String desc = this.getResources().getQuantityString(pl.ixvenia.prd.R.plurals.stamp_add_success_description_plurals, stampCount, new Object[]{stampCount});
      Intrinsics.onNavigationEvent(desc, "");
      String congratulations = this.getString(pl.ixvenia.prd.R.string.congratulation);
      String ok = this.getString(pl.ixvenia.prd.R.string.ok);
      Iterable stamps = response.getStamps();
      // Presizes the list to the stamps' size when they form a collection, otherwise to 10.
      ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(stamps, 10));
      Iterator iterator = stamps.iterator();

      while(iterator.hasNext()) {
         LoyaltyStampResponse stamp = (LoyaltyStampResponse)iterator.next();
         String stampImage = stamp.getStampImage();
         String description = stamp.getDescription();
         int numberOfStamps = stamp.getNumberOfStamps();
         int numberOfBonusStamps = stamp.getNumberOfBonusStamps();
         // Each response stamp maps one to one onto a StampItem holding its image, description and
         // both counts.
         items.add(new StampItem(stampImage, description, numberOfStamps, numberOfBonusStamps));
      }

      Intrinsics.onNavigationEvent(congratulations, "");
      // 20 is the mask of constructor arguments left at their defaults
      return new StampSuccessUiState(congratulations, desc, (String)null, (String)null, (String)null, ok, items, false, 20, (DefaultConstructorMarker)null);
   }

   @Override
   public void onCloseRequested() {
      this.onExtraCommand();
   }

   @Override
   public void onExtraCommand() {
      // The details screen is started before this activity finishes; closing and the extra command
      // both end up here.
      this.openStampCardDetails();
      this.finish();
   }

   private final void openStampCardDetails() {
      // Only the program id is forwarded to the details screen; the other arguments are fixed at
      // null and false.
      Intent intent = StampCardDetailsActivity.createIntent((Context)this, this.getProgramId(), (String)null, false);
      // Intent.FLAG_ACTIVITY_CLEAR_TOP
      intent.setFlags(67108864);
      this.startActivity(intent);
   }

   @Override
   public int getLayoutRes() {
      return pl.ixvenia.prd.R.layout.activity_loyalty_success;
   }

   @Override
   public String getEventName() {
      return "stampAddSuccess";
   }

   public static final Intent newIntent(Context context, String programId, StampsMode mode, LoyaltyAddStampResponse stamp, int maxStamps) {
      return Companion.newIntent(context, programId, mode, stamp, maxStamps);
   }

   /**
    * Lets the inner StateRenderer reach the private lazy adapter.
    */
   public static final StampAdapter access$getAdapter(LoyaltyAddStampSuccessActivity activity) {
      return activity.getAdapter();
   }

   final class StampResponseInitializer extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         return this.create();
      }

      public final LoyaltyAddStampResponse create() {
         // Yields null when the extra is absent, which getInitialAction handles by returning null.
         Parcelable extra = LoyaltyAddStampSuccessActivity.this.getIntent().getParcelableExtra("EXTRA_STAMP_OUTPUT");
         return (LoyaltyAddStampResponse)extra;
      }

      StampResponseInitializer() {
         super(0);
      }
   }

   public static final class Launcher {
      private Launcher() {
      }

      /**
       * Of these keys, only EXTRA_STAMP_OUTPUT is read back in this class, by
       * StampResponseInitializer.
       */
      public final Intent newIntent(Context ctx, String programId, StampsMode mode, LoyaltyAddStampResponse stamp, int maxStamps) {
         Intrinsics.onMessageChannelReady(ctx, "");
         Intent intent = new Intent(ctx, LoyaltyAddStampSuccessActivity.class);
         // the mode is only stored when it is Parcelable
         IntentExtras.putExtras(intent, TuplesKt.to("EXTRA_PROGRAM_ID", programId), TuplesKt.to("EXTRA_STAMP_MODE", !(mode instanceof Parcelable) ? null : mode), TuplesKt.to("EXTRA_STAMP_OUTPUT", stamp), TuplesKt.to("EXTRA_MAX_STAMPS", maxStamps));
         return intent;
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Render callback returned by getActionProvider. It pushes each StampSuccessUiState into the
    * views, replacing the adapter's items and setting the adapter on the RecyclerView again on
    * every render.
    */
   final class StateRenderer extends Lambda implements MotionKeyPosition {
      StateRenderer() {
         super(1);
      }

      public final void render(StampSuccessUiState state) {
         Intrinsics.onMessageChannelReady(state, "");
         ((AppCompatTextView)LoyaltyAddStampSuccessActivity.this.findViewById(R.id.title_text)).setText(state.getTitle());
         ((AppCompatTextView)LoyaltyAddStampSuccessActivity.this.findViewById(R.id.description_text)).setText(state.getDescription());
         RecyclerView recyclerView = (RecyclerView)LoyaltyAddStampSuccessActivity.this.findViewById(R.id.stamps_list);
         StampAdapter adapter = LoyaltyAddStampSuccessActivity.access$getAdapter(LoyaltyAddStampSuccessActivity.this);
         // The same lazily created adapter is reused across renders; only its items change.
         adapter.setItems(state.getItems());
         recyclerView.setAdapter(adapter);
         ImageViewAnimations.start((AppCompatImageView)LoyaltyAddStampSuccessActivity.this.findViewById(R.id.success_image));
         ((AppCompatButton)LoyaltyAddStampSuccessActivity.this.findViewById(R.id.action_button)).setText(state.getButtonText());
      }

      @Override
      public Object invoke(Object p) {
         this.render((StampSuccessUiState)p);
         return Unit.INSTANCE;
      }
   }
}
