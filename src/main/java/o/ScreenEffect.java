/*
 * Represents screen effects as a small class hierarchy with three nested variants that callers
 * tell apart by type. The base constructors are reached only through the marker-taking one, which
 * each variant calls with null. None is one shared instance carrying no data. ShowPreview wraps a
 * GiftCardPreviewAnimationState and ShowUserCommunication wraps a BaseOutput, and both compare,
 * hash and print by that single field.
 */
package o;

import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardPreviewAnimationState;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public abstract class ScreenEffect {
   private ScreenEffect() {
   }

   // Called by the nested subclasses with a null marker
   public ScreenEffect(ConstructorMarker marker) {
      this();
   }

   public static final class None extends ScreenEffect {
      /**
       * This is the only instance, since the constructor is private. None does not override
       * equals, so comparisons rely on identity with INSTANCE.
       */
      public static final ScreenEffect.None INSTANCE = new ScreenEffect.None();

      private None() {
         super((ConstructorMarker)null);
      }
   }

   public static final class ShowPreview extends ScreenEffect {
      private final GiftCardPreviewAnimationState state;

      public ShowPreview(GiftCardPreviewAnimationState state) {
         super((ConstructorMarker)null);
         this.state = state;
      }

      public final GiftCardPreviewAnimationState getState() {
         return this.state;
      }

      /**
       * Two previews are equal when ObjectChecks.areEqual accepts their states. The hashCode below
       * calls state.hashCode directly, so it expects a non-null state.
       */
      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof ScreenEffect.ShowPreview)) {
            return false;
         } else {
            ScreenEffect.ShowPreview preview = (ScreenEffect.ShowPreview)other;
            if(!ObjectChecks.areEqual(this.state, preview.state)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         return this.state.hashCode();
      }

      @Override
      public String toString() {
         return "ShowPreview(state=" + this.state + ")";
      }
   }

   public static final class ShowUserCommunication extends ScreenEffect {
      private final BaseOutput baseOutput;

      public ShowUserCommunication(BaseOutput baseOutput) {
         super((ConstructorMarker)null);
         this.baseOutput = baseOutput;
      }

      public final BaseOutput getBaseOutput() {
         return this.baseOutput;
      }

      /**
       * This keys equality on baseOutput alone, just as ShowPreview does with state. Its hashCode
       * likewise dereferences baseOutput and so expects it to be non-null.
       */
      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof ScreenEffect.ShowUserCommunication)) {
            return false;
         } else {
            ScreenEffect.ShowUserCommunication communication = (ScreenEffect.ShowUserCommunication)other;
            if(!ObjectChecks.areEqual(this.baseOutput, communication.baseOutput)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         return this.baseOutput.hashCode();
      }

      @Override
      public String toString() {
         return "ShowUserCommunication(baseOutput=" + this.baseOutput + ")";
      }
   }
}
