/*
 * When run, builds an update from the wrapped menu item and applies it through the binder, but
 * only if the binder reports that one is needed and callOnClick is set.
 */
package o;

class ToolbarItemRunnable implements Runnable {
    boolean callOnClick;
    MenuItemDataBinder menuItemDataBinder;
    MenuItemWrapper menuItemWrapper;

    @Override // java.lang.Runnable
    public void run() {
        if (this.menuItemDataBinder.shouldUpdate(this.menuItemWrapper) && this.callOnClick) {
            this.menuItemDataBinder.applyUpdate(this.menuItemDataBinder.createUpdate(this.menuItemWrapper));
        }
    }
}
