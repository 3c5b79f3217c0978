/*
 * Shows an image button whose icon and visibility follow the UiStateMenu taken from the
 * StateHandler found for the view's context. The view registers with that handler in
 * onAttachedToWindow and unregisters in onDetachedFromWindow. uiStateMenu is non-null only between
 * those two calls, so updateState and onClick do nothing outside that span. Both compare a string
 * read through uiStateMenu.extraCallbackWithResult() with "imgly_tool_mainmenu": updateState uses
 * it to choose between the two image sources, and onClick to choose between the two menu calls.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.MainThread;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;

public class ToolMenuButton extends addDependency implements View.OnClickListener {
   /**
    * Field initializers run after the superclass constructor returns, so both sources exist when
    * setup() runs in each constructor body.
    */
   private ImageSource toolImageSource = ImageSource.create(createAlignedConstraints.onNavigationEvent.onMessageChannelReady);
   private ImageSource mainMenuImageSource = ImageSource.create(createAlignedConstraints.onNavigationEvent.ICustomTabsCallback);
   private UiStateMenu uiStateMenu;

   public ToolMenuButton(Context context) {
      super(context);
      this.setup();
   }

   public ToolMenuButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setup();
   }

   public ToolMenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.setup();
   }

   private void setup() {
      this.setImageSource(this.mainMenuImageSource);
      // The view is its own click listener, so onClick below handles every click on it.
      this.setOnClickListener(this);
   }

   @MainThread
   protected void onLoadStateChanged(LoadState state) {
      // 4 is View.INVISIBLE, which hides the button but keeps its layout space, and 0 is
      // View.VISIBLE.
      byte visibility;
      if(state.ICustomTabsCallback()) {
         visibility = 4;
      } else {
         visibility = 0;
      }

      this.setVisibility(visibility);
   }

   @MainThread
   protected void updateState() {
      AbstractToolPanel panel = null;
      if(this.uiStateMenu != null) {
         panel = this.uiStateMenu.onNavigationEvent();
      }

      // With no panel, or one not attached, visibility and image stay as they were.
      if(panel != null && panel.isAttached()) {
         byte visibility;
         if(panel.isAcceptable()) {
            visibility = 0;
         } else {
            // 8 is View.GONE, which also frees the layout space.
            visibility = 8;
         }

         this.setVisibility(visibility);
         // equals is called on the literal, so a null string takes the else branch and shows the
         // tool image.
         if("imgly_tool_mainmenu".equals(this.uiStateMenu.extraCallbackWithResult().ICustomTabsCallback$Default())) {
            this.setImageSource(this.mainMenuImageSource);
         } else {
            this.setImageSource(this.toolImageSource);
         }
      }

   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();

      try {
         StateHandler handler = StateHandler.onNavigationEvent(this.getContext());
         handler.extraCallback(this);
         this.uiStateMenu = handler.ICustomTabsCallback(UiStateMenu.class);
      } catch (StateHandler.StateHandlerNotFoundException e) {
         e.printStackTrace();
      }
   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();

      try {
         StateHandler.onNavigationEvent(this.getContext()).ICustomTabsCallback(this);
      } catch (StateHandler.StateHandlerNotFoundException e) {
         e.printStackTrace();
      }

      // Cleared so clicks or state updates after detach do nothing.
      this.uiStateMenu = null;
   }

   @Override
   public void onClick(View view) {
      // A click before attach or after detach finds uiStateMenu null and is ignored.
      if(this.uiStateMenu != null) {
         if("imgly_tool_mainmenu".equals(this.uiStateMenu.extraCallbackWithResult().ICustomTabsCallback$Default())) {
            this.uiStateMenu.ICustomTabsCallback$Default();
         } else {
            this.uiStateMenu.ICustomTabsCallback();
         }
      }

   }
}
