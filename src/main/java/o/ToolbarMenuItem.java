/*
 * Holds four helpers around one shared addDefaultShareMenuItem. Touch, draw and listener calls go
 * to enableUrlBarHiding, measure goes to setActionButton, and initialize goes to addToolbarItem.
 * The constructor creates the shared object first and passes the same instance to the
 * url-bar-hiding and toolbar helpers, and measure passes it to the action button.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarMenuItem {
   private addToolbarItem toolbarItem;
   private addDefaultShareMenuItem defaultShareMenuItem;
   private setActionButton actionButton;
   private enableUrlBarHiding urlBarHiding;

   public ToolbarMenuItem() {
      // The assignment inside the argument makes urlBarHiding and toolbarItem, which is built two
      // lines later, hold the same instance that this field keeps.
      this.urlBarHiding = new enableUrlBarHiding(this.defaultShareMenuItem = new addDefaultShareMenuItem());
      this.actionButton = new setActionButton();
      this.toolbarItem = new addToolbarItem(this.defaultShareMenuItem);
   }

   @NonNull
   public addDefaultShareMenuItem getDefaultShareMenuItem() {
      if (this.defaultShareMenuItem == null) {
         this.defaultShareMenuItem = new addDefaultShareMenuItem();
      }

      return this.defaultShareMenuItem;
   }

   public void setUrlBarHidingListener(@Nullable enableUrlBarHiding.onMessageChannelReady listener) {
      this.urlBarHiding.onMessageChannelReady(listener);
   }

   public void handleTouchEvent(@Nullable MotionEvent event) {
      this.urlBarHiding.ICustomTabsCallback(event);
   }

   public void setCallbackWrapper(@Nullable createCallbackWrapper wrapper) {
      this.urlBarHiding.extraCallbackWithResult(wrapper);
   }

   public void draw(@NonNull Canvas canvas) {
      this.urlBarHiding.onNavigationEvent(canvas);
   }

   public Pair<Integer, Integer> measure(int widthSpec, int heightSpec) {
      return this.actionButton.onMessageChannelReady(this.defaultShareMenuItem, widthSpec, heightSpec);
   }

   public void initialize(@NonNull Context context, @Nullable AttributeSet attrs) {
      this.toolbarItem.ICustomTabsCallback(context, attrs);
   }
}
