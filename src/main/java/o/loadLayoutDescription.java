package o;

/** The app's resources (pl.ixvenia.prd.R) under the name that this code uses. */
public class loadLayoutDescription extends pl.ixvenia.prd.R {

    /** Ids under the release's names (app.R.id holds their numbers). */
    public static class onMessageChannelReady extends pl.ixvenia.prd.R.id {
        public static final int ResultReceiver$MyResultReceiver = app.R.id.ResultReceiver$MyResultReceiver;
        public static final int MediaSessionCompat$Callback$StubApi24 = app.R.id.MediaSessionCompat$Callback$StubApi24;
        public static final int IResultReceiver$Stub$Proxy = app.R.id.IResultReceiver$Stub$Proxy;
        public static final int getName = app.R.id.getName;
        /** The brand name of a brand picker row (o.BrandAdapter). */
        public static final int write = app.R.id.write;
        /** The title of a profile section row (o.TitleTextAdapter). */
        public static final int IMediaSession$Stub$Proxy = app.R.id.IMediaSession$Stub$Proxy;
        /** The text and the picture of an inbox row (o.InboxNotificationDelegate). */
        public static final int lambda$new$1 = app.R.id.lambda$new$1;
        public static final int MediaMetadataCompat$RatingKey = app.R.id.MediaMetadataCompat$RatingKey;
        /** The custom virtual card screen's barcode, front and reverse photos and number (o.CustomVirtualCardDetailsActivity). */
        public static final int IPostMessageService$Default = app.R.id.IPostMessageService$Default;
        public static final int onQueueTitleChanged = app.R.id.onQueueTitleChanged;
        public static final int warmup = app.R.id.warmup;
        public static final int MediaBrowserCompat$CallbackHandler = app.R.id.MediaBrowserCompat$CallbackHandler;
        /** A menu row's icon, row, title, subtitle and radio button (o.BottomMenuItemBinder). */
        public static final int sendCommand = app.R.id.sendCommand;
        public static final int setRepeatMode = app.R.id.setRepeatMode;
        public static final int setShuffleMode = app.R.id.setShuffleMode;
        public static final int sendMediaButton = app.R.id.sendMediaButton;
        public static final int setCaptioningEnabled = app.R.id.setCaptioningEnabled;
        /** The guest's register button and login link (o.HowItWorksLoginView). */
        public static final int getQueueId = app.R.id.getQueueId;
        public static final int getTransportControls = app.R.id.getTransportControls;
    }

    public static class extraCallbackWithResult extends pl.ixvenia.prd.R.styleable {
        /** o.StyledTextView's attributes. */
        public static final int[] MediaBrowserCompat$MediaBrowserImplBase$5 = StyledTextView;
    }
}
