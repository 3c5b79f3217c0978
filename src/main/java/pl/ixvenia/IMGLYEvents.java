/*
 * An event dispatcher for the photo editor SDK. It resolves an object's class to a registered
 * class from a map, searching up the superclass chain. It also constructs eight objects with the
 * asset registry it receives.
 */
package pl.ixvenia;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

import o.ChainRun;
import o.AssetRegistry;
import o.applyGroup;
import o.getDesiredHeight;
import o.getHorizontalChainControlWidget;
import o.getWidgetHeight;
import o.measureMatchConstraints;
import o.setVerticalAlign;
import o.setWrapMode;
import o.solverMeasure;

public class IMGLYEvents extends ImglyEventDispatcher {

    @Keep
    public IMGLYEvents(StateHandler handler) {
        super(handler);
    }

    @Override
    public Class<?> onNavigationEvent(Object cl) {
        // Looks up the object's exact class first. On a miss it moves to the superclass and looks
        // again. The loop stops at the first hit, or after checking null or Object. If no class in
        // the chain is registered, the result is null.
        Class<?> searchedClass = cl.getClass();
        Class<?> tmpRes = getDesiredHeight.extraCallback.get(searchedClass);
        while (tmpRes == null) {
            searchedClass = searchedClass.getSuperclass();
            tmpRes = getDesiredHeight.extraCallback.get(searchedClass);
            if (searchedClass == null || Object.class.equals(searchedClass)) break;
        }
        return tmpRes;
    }

    @Override
    public void ICustomTabsCallback(AssetRegistry assets) {
    // The new objects are not stored, so any effect comes from their constructors receiving the
    // registry.
    new solverMeasure(assets);
    new setVerticalAlign(assets);
    new setWrapMode(assets);
    new getWidgetHeight(assets);
    new applyGroup(assets);
    new getHorizontalChainControlWidget(assets);
    new ChainRun(assets);
    new measureMatchConstraints(assets);
    }
}
