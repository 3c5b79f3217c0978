/*
 * Singleton provider for the gift card view model. get passes the result of
 * GiftCardModule.provideViewModel, with a message about null returns, through
 * getValue.extraCallbackWithResult. The single instance is created by Holder.
 */
package o;

public final class GiftCardViewModelProvider implements ActivityResultContracts$CaptureVideo {
    @Override
    public Object onMessageChannelReady() {
        return get();
    }

    public ProvidedViewModel get() {
        return provideViewModel();
    }

    public static GiftCardViewModelProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static ProvidedViewModel provideViewModel() {
        return getValue.extraCallbackWithResult(GiftCardModule.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    static final class Holder {
        /**
         * Created when Holder is first touched by getInstance; class initialization locking
         * ensures one instance.
         */
        private static final GiftCardViewModelProvider INSTANCE = new GiftCardViewModelProvider();
    }
}
