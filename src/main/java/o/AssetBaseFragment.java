/*
 * Abstract base fragment that reads an asset URL string and an asset Uri from its arguments bundle
 * and starts loading once its view exists. Each value is held in a kotlin Lazy whose Function0
 * reads the arguments bundle. Subclasses supply loadAsset, bindViews and setupListeners. Only
 * loadAsset is called here, so subclasses must call the other two themselves.
 */
package o;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
public abstract class AssetBaseFragment extends Fragment implements PageState {
  public static final Companion Companion = new Companion(null);
  private static final String EXTRA_ASSET_URL = "EXTRA_ASSET_URL";
  private static final String EXTRA_ASSET_URI = "EXTRA_ASSET_URI";

  /**
   * With no arguments bundle, or no entry under the key, the URL is the empty-string default
   * passed to getString, never null.
   */
  private final Lazy assetUrl = getCenterY.extraCallback(new kotlin.jvm.functions.Function0() {
    @Override public Object invoke() {
      return readAssetUrl();
    }

    private final String readAssetUrl() {
      Bundle it = getArguments();
      return it != null
          ? it.getString(EXTRA_ASSET_URL, "")
          : "";
    }
  });

  public final String getAssetUrl() {
    return (String) this.assetUrl.getValue();
  }

  /**
   * Unlike the URL, the Uri is null when there is no arguments bundle or no entry, so callers of
   * getAssetUri must handle null.
   */
  private final Lazy assetUri =
      getCenterY.extraCallback(new kotlin.jvm.functions.Function0() {
        @Override public Object invoke() {
          return readAssetUri();
        }

        private final Uri readAssetUri() {
          Bundle it = getArguments();
          return it != null
              ? (Uri) it.getParcelable(EXTRA_ASSET_URI)
              : null;
        }
      });

  public final Uri getAssetUri() {
    return (Uri) this.assetUri.getValue();
  }


  public abstract void loadAsset();

  /**
   * loadAsset runs after super.onViewCreated, so a subclass can rely on the view passed in here
   * existing when it loads.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "");
    super.onViewCreated(view, savedInstanceState);
    loadAsset();
  }

  public abstract void bindViews();

  public abstract void setupListeners();

  private AssetBaseFragment() {
  }

  /**
   * Subclasses reach the private no-argument constructor only through this public overload; the
   * marker argument is unused.
   */
  public AssetBaseFragment(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
    this();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
