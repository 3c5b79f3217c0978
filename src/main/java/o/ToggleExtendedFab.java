/*
 * An extended floating action button that switches between extended and shrunk on each tap and
 * also shrinks on a timer. All constructors end in the three-argument one, which installs the
 * click toggle and starts the timer chain.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.concurrent.TimeUnit;

public final class ToggleExtendedFab extends ExtendedFloatingActionButton {
   public ToggleExtendedFab(Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr 0.
      this(context, null, 0, 6, null);
   }

   public ToggleExtendedFab(Context context, AttributeSet attrs) {
      // Mask 4 keeps attrs and only defaults defStyleAttr to 0.
      this(context, attrs, 0, 4, null);
   }

   public ToggleExtendedFab(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Both lambdas below act on this button through this captured reference.
      ToggleExtendedFab fab = this;
      this.setOnClickListener(view -> toggleExtended(fab, view));
      // Shrinks the button on its own once the six-second timer has run
      TaskChain.create().timeout(6L, TimeUnit.SECONDS).observeOn(UiSchedulers.mainThread()).subscribeOn(WorkerSchedulers.io()).doOnComplete(() -> shrinkOnTimeout(fab)).subscribe();
   }

   // Falls back to the default value of each argument whose bit is set in the mask
   public ToggleExtendedFab(Context context, AttributeSet attrs, int defStyleAttr, int mask, ConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   private static final void toggleExtended(ToggleExtendedFab fab, View view) {
      if (fab.isExtended()) {
         fab.shrink();
      } else {
         fab.extend();
      }

   }

   private static final void shrinkOnTimeout(ToggleExtendedFab fab) {
      fab.shrink();
   }
}
