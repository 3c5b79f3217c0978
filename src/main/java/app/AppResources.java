package app;

/** The app's resources (pl.ixvenia.prd.R) under the name that this code uses. */
public class AppResources extends pl.ixvenia.prd.R {

    public static final class Styleable {
        public static final int[] InformationBannerView = pl.ixvenia.prd.R.styleable.InformationBannerView;
        public static final int[] WALLET_CARD_VIEW = pl.ixvenia.prd.R.styleable.WalletCardView;
    }
}
