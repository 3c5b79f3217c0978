/*
 * Interactor that loads and edits a gift card draft through GiftCardDraftRepository and validates
 * the recipient phone number with PhoneNumberValidator. load makes sure a draft exists, saving a
 * default one with status SENDING and amount 100 when the repository is empty. attach and each
 * with... method hand the repository a one-field update object, which copies the current draft
 * with a single value replaced. attach runs the phone check first and writes the number only when
 * the check passes.
 */
package o;

import io.reactivex.ObservableSource;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import o.MotionKeyPosition;
import o.ShareTarget;
import o.getContentPaddingTop;
import o.getLinearY;
import o.lambda$connect$0;
import o.setContentPadding;
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState;
import pl.ixvenia.feature.giftcard.exception.RecipientPhoneNumberValidationException;

public final class LabelItemPair {
   /**
    * Amount given to the default draft that createDefault builds.
    */
   private static final BigDecimal HUNDRED = new BigDecimal(100);
   public static final LabelItemPair.Companion INSTANCE_COMPANION = new LabelItemPair.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   private final GiftCardDraftRepository label;
   private final PhoneNumberValidator workItem;

   public LabelItemPair(GiftCardDraftRepository repository, PhoneNumberValidator validator) {
      Intrinsics.checkNotNullParameter(repository, "");
      Intrinsics.checkNotNullParameter(validator, "");
      this.label = repository;
      this.workItem = validator;
   }

   /**
    * Kotlin default-argument bridge: bit 2 of mask marks validate as omitted, so attach$default(i,
    * "123", false, 2, null) still validates.
    */
   public static lambda$connect$0 attach$default(LabelItemPair interactor, String phoneNumber, boolean validate, int mask, Object marker) {
      if((mask & 2) != 0) {
         validate = true;
      }

      return interactor.attach(phoneNumber, validate);
   }

   private static final ShareTarget attach$lambda$0(LabelItemPair interactor, String phoneNumber, Boolean valid) {
      Intrinsics.checkNotNullParameter(interactor, "");
      Intrinsics.checkNotNullParameter(phoneNumber, "");
      Intrinsics.checkNotNullParameter(valid, "");
      final class LabelUpdate extends getLinearY implements MotionKeyPosition {
         public Object invoke(Object draft) {
            return apply((GiftCardDraft)draft);
         }

         // Replaces only the phone number of the draft
         public final GiftCardDraft apply(GiftCardDraft draft) {
            Intrinsics.checkNotNullParameter(draft, "");
            // Mask 2045 clears only bit 1 of the eleven, so only the second argument, phoneNumber,
            // replaces the draft value and all others are kept.
            return GiftCardDraft.copy$default(draft, null, phoneNumber, null, null, null, null, null, null, false, null, null, 2045, null);
         }

         LabelUpdate() {
            super(1);
         }
      }

      // When the check fails, the draft is left unchanged and a new
      // RecipientPhoneNumberValidationException is handed to
      // lambda$connect$0.extraCallbackWithResult instead.
      return valid.booleanValue()?interactor.label.update(new LabelUpdate()):lambda$connect$0.extraCallbackWithResult(new RecipientPhoneNumberValidationException());
   }

   private static final ObservableSource load$lambda$1(LabelItemPair interactor, Boolean empty) {
      Intrinsics.checkNotNullParameter(interactor, "");
      Intrinsics.checkNotNullParameter(empty, "");
      getContentPaddingTop result;
      if(empty.booleanValue()) {
         result = interactor.createDefault().extraCallback(interactor.label.getDraft());
         Intrinsics.checkNotNullExpressionValue(result, "");
      } else {
         result = interactor.label.getDraft();
      }

      // The result is cast to ObservableSource so the lambda can serve as the ICustomTabsCallback
      // mapping inside load.
      return (ObservableSource)result;
   }

   private final lambda$connect$0 createDefault() {
      GiftCardDraftStore store = this.label;
      GiftCardDraftStatus status = GiftCardDraftStatus.SENDING;
      BigDecimal amount = HUNDRED;
      // Mask 7 sets the first three bits, so all three details arguments take their defaults.
      GiftCardDraftDetails details = new GiftCardDraftDetails(null, null, null, 7, null);
      CardPersonalizationState state = new CardPersonalizationState();
      // Mask 1824 sets bits 5, 8, 9 and 10, so those arguments take constructor defaults while the
      // leading nulls are passed as given; the computation scheduler is passed to
      // ICustomTabsCallback on the save result.
      lambda$connect$0 result = store.save(new GiftCardDraft(null, null, null, status, amount, null, details, state, false, null, null, 1824, null)).ICustomTabsCallback(io.reactivex.schedulers.Schedulers.computation());
      Intrinsics.checkNotNullExpressionValue(result, "");
      return result;
   }

   public final lambda$connect$0 attach(String phoneNumber, boolean validate) {
      Intrinsics.checkNotNullParameter(phoneNumber, "");
      setContentPadding check;
      // With validate false, the validator is skipped and the check is built from a constant true,
      // so the number is always written.
      if(validate) {
         check = this.workItem.validate(phoneNumber);
      } else {
         check = setContentPadding.onNavigationEvent(Boolean.valueOf(true));
         Intrinsics.checkNotNullExpressionValue(check, "");
      }

      LabelItemPair self = this;
      io.reactivex.functions.Function<Boolean, ShareTarget> onChecked = valid -> attach$lambda$0(self, phoneNumber, valid);
      lambda$connect$0 result = check.onMessageChannelReady(onChecked);
      Intrinsics.checkNotNullExpressionValue(result, "");
      return result;
   }

   // Saves a default draft first when the repository reports it is empty
   public final getContentPaddingTop<GiftCardDraft> load() {
      getContentPaddingTop result;
      // Locks on this instance, so concurrent load calls build their chains one at a time.
      synchronized(this) {
         LabelItemPair self = this;
         result = this.label.isEmpty().ICustomTabsCallback(empty -> load$lambda$1(self, empty));
         Intrinsics.checkNotNullExpressionValue(result, "");
      }

      return result;
   }

   public final lambda$connect$0 withAmount(BigDecimal amount) {
      Intrinsics.checkNotNullParameter(amount, "");
      return this.label.update(new LabelItemPairWithAmount(amount));
   }

   public final lambda$connect$0 withDescription(String text) {
      // Unlike the other with... arguments, text is not null-checked, so a null description can be
      // written into the draft.
      return this.label.update(new LabelItemPairWithText(text));
   }

   public final lambda$connect$0 withState(CardPersonalizationState state) {
      Intrinsics.checkNotNullParameter(state, "");
      return this.label.update(new LabelItemPairWithState(state));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
