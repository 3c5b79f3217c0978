/*
 * Declares what views and panels need from their host context: default and theme-specific layout
 * inflaters, themed context wrappers, the asset configuration and the editor's state handler.
 */
package o;

import android.view.LayoutInflater;

import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public interface ImgLyContext {

    LayoutInflater getDefaultInflater();

    LayoutInflater getInflater(int layoutThemeRes);

    PesdkActivity.ImgLyContextWrapper getContextWrapper(int layoutThemeRes);

    AssetConfig getAssetConfig();

    StateHandler getStateHandler();
}
