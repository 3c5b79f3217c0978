/*
 * Subscribes to three menu tool events, listed in EVENT_NAMES, and declares no sticky events.
 * onEvent holds this object's lock, passes the event to the base class, then posts onEnterTool to
 * the main thread when ENTER_TOOL is among subscribedEvents, and onLeaveTool when either leave
 * event is. The direct handlers call the same two event methods on the calling thread:
 * extraCallback calls onEnterTool, and onMessageChannelReady and onLeaveAndRevertToolEvent call
 * onLeaveTool.
 */
package o;

import ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class MenuToolEventListener extends BaseEventSubscriber implements
  $EventCall_UiStateMenu_ENTER_TOOL.MainThread<MenuStateEvent>,
  $EventCall_UiStateMenu_LEAVE_TOOL.MainThread<MenuStateEvent>,
  $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.MainThread {
  /**
   * An empty array, so getStickyEvents reports no sticky events.
   */
  private final static String[] STICKY_EVENTS = new String[0x0];
  private static final String[] EVENT_NAMES = new String[]{"UiStateMenu.ENTER_TOOL", "UiStateMenu.LEAVE_TOOL", "UiStateMenu.LEAVE_AND_REVERT_TOOL"};

  @Override
  public void ICustomTabsCallback(final Object event) {
    // The cast throws ClassCastException if the event is not a MenuStateEvent.
    this.onLeaveAndRevertToolEvent((MenuStateEvent) event);
  }

  @Override
  public void onEvent(final Object object) {
    synchronized (this) {
      final MenuStateEvent event = (MenuStateEvent) object;
      super.onEvent(event);
      // Chooses what to post from the contents of subscribedEvents, not from which event arrived,
      // so one call can post both onEnterTool and onLeaveTool.
      if (this.subscribedEvents.contains("UiStateMenu.ENTER_TOOL")) {
        ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
          @Override
          public void run() {
            event.onEnterTool();
          }
        });
      }
      if (this.subscribedEvents.contains("UiStateMenu.LEAVE_TOOL") || this.subscribedEvents.contains("UiStateMenu.LEAVE_AND_REVERT_TOOL")) {
        ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
          @Override
          public void run() {
            event.onLeaveTool();
          }
        });
      }
    }
  }

  @Override
  public String[] getStickyEvents() {
    return MenuToolEventListener.STICKY_EVENTS;
  }

  @Override
  public String[] getSubscribedEvents() {
    return MenuToolEventListener.EVENT_NAMES;
  }

  public void extraCallback(final MenuStateEvent event) {
    event.onEnterTool();
  }

  public void onMessageChannelReady(final MenuStateEvent event) {
    event.onLeaveTool();
  }

  public void onLeaveAndRevertToolEvent(final MenuStateEvent event) {
    event.onLeaveTool();
  }

}
