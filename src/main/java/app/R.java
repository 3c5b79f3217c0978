package app;

public final class R extends pl.ixvenia.prd.R
{
    public static final class drawable extends pl.ixvenia.prd.R.drawable
    {
        public static final int drawable_00da = 2131230938;
    }

    public static final class id extends pl.ixvenia.prd.R.id
    {
        public static final int id_0217 = 2131362327;
        public static final int id_0739 = 2131363641;
        public static final int id_0218 = 2131362328;
        public static final int id_0164 = 2131362148;
        public static final int id_0239 = 2131362361;
        public static final int id_0216 = 2131362326;

    public static final int $r8$lambda$3VrmmHeIN9Sasz9FquQXdvV7x_o;
    public static final int $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA_2;
    public static final int $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI;
    public static final int ActivityViewModelLazyKt;
    public static final int ActivityViewModelLazyKt$viewModels$1;
    public static final int ActivityViewModelLazyKt$viewModels$2;
    public static final int ActivityViewModelLazyKt$viewModels$3;
    public static final int ActivityViewModelLazyKt$viewModels$4;
    public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$1;
    public static final int ActivityViewModelLazyKt$viewModels$factoryPromise$2;
    public static final int Api19Impl;
    public static final int Api26Impl;
    public static final int Cancellable;
    public static final int ComponentActivity;
    public static final int ComponentActivity$$ExternalSyntheticLambda0;
    public static final int ComponentActivity$$ExternalSyntheticLambda1;
    public static final int ComponentActivity$$ExternalSyntheticLambda2;
    public static final int ComponentActivity$1;
    public static final int ComponentActivity$2;
    public static final int ComponentActivity$2$1;
    public static final int ComponentActivity$2$2;
    public static final int ComponentActivity$3;
    public static final int ComponentActivity$4;
    public static final int ComponentActivity$5;
    public static final int ComponentActivity$Api19Impl;
    public static final int ComponentActivity$NonConfigurationInstances;
    public static final int ComponentDialog;
    public static final int ComponentDialog$$ExternalSyntheticLambda0;
    public static final int ICustomTabsCallback;
    public static final int ICustomTabsCallback$Default;
    public static final int ICustomTabsCallback$Stub;
    public static final int ICustomTabsCallback$Stub$Proxy;
    public static final int ICustomTabsService;
    public static final int ICustomTabsService$Default;
    public static final int ICustomTabsService$Stub;
    public static final int ICustomTabsService$Stub$Proxy;
    public static final int IMediaControllerCallback;
    public static final int IMediaControllerCallback$Stub;
    public static final int IMediaControllerCallback$Stub$Proxy;
    public static final int IMediaSession;
    public static final int IMediaSession$Stub;
    public static final int IMediaSession$Stub$Proxy;
    public static final int INotificationSideChannel;
    public static final int INotificationSideChannel$Default;
    public static final int INotificationSideChannel$Stub;
    public static final int INotificationSideChannel$Stub$Proxy;
    public static final int IPostMessageService;
    public static final int IPostMessageService$Default;
    public static final int IPostMessageService$Stub;
    public static final int IPostMessageService$Stub$Proxy;
    public static final int IResultReceiver;
    public static final int IResultReceiver$Default;
    public static final int IResultReceiver$Stub;
    public static final int IResultReceiver$Stub$Proxy;
    public static final int ITrustedWebActivityCallback;
    public static final int ITrustedWebActivityCallback$Default;
    public static final int ITrustedWebActivityCallback$Stub;
    public static final int ITrustedWebActivityCallback$Stub$Proxy;
    public static final int ITrustedWebActivityService;
    public static final int ITrustedWebActivityService$Default;
    public static final int ITrustedWebActivityService$Stub;
    public static final int ITrustedWebActivityService$Stub$Proxy;
    public static final int IconCompatParcelizer;
    public static final int ImmLeaksCleaner;
    public static final int MediaBrowserCompat;
    public static final int MediaBrowserCompat$CallbackHandler;
    public static final int MediaBrowserCompat$ConnectionCallback;
    public static final int MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal;
    public static final int MediaBrowserCompat$ConnectionCallback$StubApi21;
    public static final int MediaBrowserCompat$CustomActionCallback;
    public static final int MediaBrowserCompat$CustomActionResultReceiver;
    public static final int MediaBrowserCompat$ItemCallback;
    public static final int MediaBrowserCompat$ItemCallback$StubApi23;
    public static final int MediaBrowserCompat$ItemReceiver;
    public static final int MediaBrowserCompat$MediaBrowserImpl;
    public static final int MediaBrowserCompat$MediaBrowserImplApi21;
    public static final int MediaBrowserCompat$MediaBrowserImplApi21$1;
    public static final int MediaBrowserCompat$MediaBrowserImplApi21$2;
    public static final int MediaBrowserCompat$MediaBrowserImplApi21$3;
    public static final int MediaBrowserCompat$MediaBrowserImplApi21$4;
    public static final int MediaBrowserCompat$MediaBrowserImplApi21$5;
    public static final int MediaBrowserCompat$MediaBrowserImplApi21$6;
    public static final int MediaBrowserCompat$MediaBrowserImplApi21$7;
    public static final int MediaBrowserCompat$MediaBrowserImplApi23;
    public static final int MediaBrowserCompat$MediaBrowserImplApi26;
    public static final int MediaBrowserCompat$MediaBrowserImplBase;
    public static final int MediaBrowserCompat$MediaBrowserImplBase$1;
    public static final int MediaBrowserCompat$MediaBrowserImplBase$2;
    public static final int MediaBrowserCompat$MediaBrowserImplBase$3;
    public static final int MediaBrowserCompat$MediaBrowserImplBase$4;
    public static final int MediaBrowserCompat$MediaBrowserImplBase$5;
    public static final int MediaBrowserCompat$MediaBrowserImplBase$6;
    public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection;
    public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$1;
    public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2;
    public static final int MediaBrowserCompat$MediaBrowserServiceCallbackImpl;
    public static final int MediaBrowserCompat$MediaItem;
    public static final int MediaBrowserCompat$MediaItem$1;
    public static final int MediaBrowserCompat$MediaItem$Flags;
    public static final int MediaBrowserCompat$SearchCallback;
    public static final int MediaBrowserCompat$SearchResultReceiver;
    public static final int MediaBrowserCompat$ServiceBinderWrapper;
    public static final int MediaBrowserCompat$Subscription;
    public static final int MediaBrowserCompat$SubscriptionCallback;
    public static final int MediaBrowserCompat$SubscriptionCallback$StubApi21;
    public static final int MediaBrowserCompat$SubscriptionCallback$StubApi26;
    public static final int MediaBrowserCompatApi21;
    public static final int MediaBrowserCompatApi21$ConnectionCallback;
    public static final int MediaBrowserCompatApi21$ConnectionCallbackProxy;
    public static final int MediaBrowserCompatApi21$MediaItem;
    public static final int MediaBrowserCompatApi21$SubscriptionCallback;
    public static final int MediaBrowserCompatApi21$SubscriptionCallbackProxy;
    public static final int MediaBrowserCompatApi23;
    public static final int MediaBrowserCompatApi23$ItemCallback;
    public static final int MediaBrowserCompatApi23$ItemCallbackProxy;
    public static final int MediaBrowserCompatApi26;
    public static final int MediaBrowserCompatApi26$SubscriptionCallback;
    public static final int MediaBrowserCompatApi26$SubscriptionCallbackProxy;
    public static final int MediaControllerCompat;
    public static final int MediaControllerCompat$Callback;
    public static final int MediaControllerCompat$Callback$MessageHandler;
    public static final int MediaControllerCompat$Callback$StubApi21;
    public static final int MediaControllerCompat$Callback$StubCompat;
    public static final int MediaControllerCompat$MediaControllerExtraData;
    public static final int MediaControllerCompat$MediaControllerImpl;
    public static final int MediaControllerCompat$MediaControllerImplApi21;
    public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraCallback;
    public static final int MediaControllerCompat$MediaControllerImplApi23;
    public static final int MediaControllerCompat$MediaControllerImplApi24;
    public static final int MediaControllerCompat$MediaControllerImplBase;
    public static final int MediaControllerCompat$PlaybackInfo;
    public static final int MediaControllerCompat$TransportControls;
    public static final int MediaControllerCompat$TransportControlsApi21;
    public static final int MediaControllerCompat$TransportControlsApi23;
    public static final int MediaControllerCompat$TransportControlsApi24;
    public static final int MediaControllerCompat$TransportControlsBase;
    public static final int MediaControllerCompatApi21;
    public static final int MediaControllerCompatApi21$Callback;
    public static final int MediaControllerCompatApi21$CallbackProxy;
    public static final int MediaControllerCompatApi21$PlaybackInfo;
    public static final int MediaControllerCompatApi21$TransportControls;
    public static final int MediaControllerCompatApi23;
    public static final int MediaControllerCompatApi23$TransportControls;
    public static final int MediaControllerCompatApi24;
    public static final int MediaControllerCompatApi24$TransportControls;
    public static final int MediaDescriptionCompat;
    public static final int MediaDescriptionCompat$1;
    public static final int MediaDescriptionCompat$Builder;
    public static final int MediaDescriptionCompatApi21;
    public static final int MediaDescriptionCompatApi21$Builder;
    public static final int MediaDescriptionCompatApi23;
    public static final int MediaDescriptionCompatApi23$Builder;
    public static final int MediaMetadataCompat;
    public static final int MediaMetadataCompat$1;
    public static final int MediaMetadataCompat$BitmapKey;
    public static final int MediaMetadataCompat$Builder;
    public static final int MediaMetadataCompat$LongKey;
    public static final int MediaMetadataCompat$RatingKey;
    public static final int MediaMetadataCompat$TextKey;
    public static final int MediaMetadataCompatApi21;
    public static final int MediaMetadataCompatApi21$Builder;
    public static final int MediaSessionCompat;
    public static final int MediaSessionCompat$1;
    public static final int MediaSessionCompat$2;
    public static final int MediaSessionCompat$3;
    public static final int MediaSessionCompat$Callback;
    public static final int MediaSessionCompat$Callback$CallbackHandler;
    public static final int MediaSessionCompat$Callback$StubApi21;
    public static final int MediaSessionCompat$Callback$StubApi23;
    public static final int MediaSessionCompat$Callback$StubApi24;
    public static final int MediaSessionCompat$MediaSessionImpl;
    public static final int MediaSessionCompat$MediaSessionImplApi18;
    public static final int MediaSessionCompat$MediaSessionImplApi18$1;
    public static final int MediaSessionCompat$MediaSessionImplApi19;
    public static final int MediaSessionCompat$MediaSessionImplApi19$1;
    public static final int MediaSessionCompat$MediaSessionImplApi21;
    public static final int MediaSessionCompat$MediaSessionImplApi21$ExtraSession;
    public static final int MediaSessionCompat$MediaSessionImplApi28;
    public static final int MediaSessionCompat$MediaSessionImplBase;
    public static final int MediaSessionCompat$MediaSessionImplBase$1;
    public static final int MediaSessionCompat$MediaSessionImplBase$Command;
    public static final int MediaSessionCompat$MediaSessionImplBase$MediaSessionStub;
    public static final int MediaSessionCompat$MediaSessionImplBase$MessageHandler;
    public static final int MediaSessionCompat$OnActiveChangeListener;
    public static final int MediaSessionCompat$QueueItem;
    public static final int MediaSessionCompat$QueueItem$1;
    public static final int MediaSessionCompat$ResultReceiverWrapper;
    public static final int MediaSessionCompat$ResultReceiverWrapper$1;
    public static final int MediaSessionCompat$SessionFlags;
    public static final int MediaSessionCompat$Token;
    public static final int MediaSessionCompat$Token$1;
    public static final int MediaSessionCompatApi21;
    public static final int MediaSessionCompatApi21$Callback;
    public static final int MediaSessionCompatApi21$CallbackProxy;
    public static final int MediaSessionCompatApi21$QueueItem;
    public static final int MediaSessionCompatApi22;
    public static final int MediaSessionCompatApi23;
    public static final int MediaSessionCompatApi23$Callback;
    public static final int MediaSessionCompatApi23$CallbackProxy;
    public static final int MediaSessionCompatApi24;
    public static final int MediaSessionCompatApi24$Callback;
    public static final int MediaSessionCompatApi24$CallbackProxy;
    public static final int OnBackPressedCallback;
    public static final int ParcelableVolumeInfo;
    public static final int ParcelableVolumeInfo$1;
    public static final int ParceledListSliceAdapterApi21;
    public static final int PlaybackStateCompat;
    public static final int PlaybackStateCompat$1;
    public static final int PlaybackStateCompat$Actions;
    public static final int PlaybackStateCompat$Builder;
    public static final int PlaybackStateCompat$CustomAction;
    public static final int PlaybackStateCompat$CustomAction$1;
    public static final int PlaybackStateCompat$CustomAction$Builder;
    public static final int PlaybackStateCompat$ErrorCode;
    public static final int PlaybackStateCompat$MediaKeyAction;
    public static final int PlaybackStateCompat$RepeatMode;
    public static final int PlaybackStateCompat$ShuffleMode;
    public static final int PlaybackStateCompat$State;
    public static final int PlaybackStateCompatApi21;
    public static final int PlaybackStateCompatApi21$CustomAction;
    public static final int PlaybackStateCompatApi22;
    public static final int RatingCompat;
    public static final int RatingCompat$1;
    public static final int RatingCompat$StarStyle;
    public static final int RatingCompat$Style;
    public static final int RemoteActionCompatParcelizer;
    public static final int ResultReceiver;
    public static final int ResultReceiver$1;
    public static final int ResultReceiver$MyResultReceiver;
    public static final int ResultReceiver$MyRunnable;
    public static final int access$001;
    public static final int addCancellable;
    public static final int addContentView;
    public static final int addCustomAction;
    public static final int addMenuProvider;
    public static final int addOnActiveChangeListener;
    public static final int addOnConfigurationChangedListener;
    public static final int addOnContextAvailableListener;
    public static final int addOnMultiWindowModeChangedListener;
    public static final int addOnNewIntentListener;
    public static final int addOnPictureInPictureModeChangedListener;
    public static final int addOnTrimMemoryListener;
    public static final int addQueueItem;
    public static final int addQueueItemAt;
    public static final int addSubscription;
    public static final int adjustVolume;
    public static final int applyOptions;
    public static final int areNotificationsEnabled;
    public static final int asBinder;
    public static final int asInterface;
    public static final int binderDied;
    public static final int build;
    public static final int buildRccMetadata;
    public static final int cancel;
    public static final int cancelAll;
    public static final int cancelNotification;
    public static final int cancelPendingInputEvents;
    public static final int connect;
    public static final int containsKey;
    public static final int createBrowser;
    public static final int createCallback;
    public static final int createConnectionCallback;
    public static final int createFromParcel;
    public static final int createItem;
    public static final int createItemCallback;
    public static final int createSession;
    public static final int createSubscriptionCallback;
    public static final int describeContents;
    public static final int disconnect;
    public static final int dispatchMediaButtonEvent;
    public static final int dump;
    public static final int ensureClassLoader;
    public static final int ensureViewModelStore;
    public static final int equals;
    public static final int extraCallback;
    public static final int extraCallbackWithResult;
    public static final int extraCommand;
    public static final int fastForward;
    public static final int forceCloseConnection;
    public static final int fromBundle;
    public static final int fromCustomAction;
    public static final int fromMediaDescription;
    public static final int fromMediaItem;
    public static final int fromMediaItemList;
    public static final int fromMediaMetadata;
    public static final int fromMediaSession;
    public static final int fromParcel;
    public static final int fromPlaybackState;
    public static final int fromQueueItem;
    public static final int fromQueueItemList;
    public static final int fromRating;
    public static final int fromToken;
    public static final int getAction;
    public static final int getActions;
    public static final int getActiveNotifications;
    public static final int getActiveQueueItemId;
    public static final int getActivityResultRegistry;
    public static final int getAudioAttributes;
    public static final int getAudioStream;
    public static final int getBitmap;
    public static final int getBufferedPosition;
    public static final int getBundle;
    public static final int getCallback;
    public static final int getCallbacks;
    public static final int getCallingPackage;
    public static final int getController;
    public static final int getCurrentControllerInfo;
    public static final int getCurrentPosition;
    public static final int getCurrentVolume;
    public static final int getCustomAction;
    public static final int getCustomActions;
    public static final int getDefaultImpl;
    public static final int getDefaultViewModelCreationExtras;
    public static final int getDefaultViewModelProviderFactory;
    public static final int getDescription;
    public static final int getErrorCode;
    public static final int getErrorMessage;
    public static final int getExtraBinder;
    public static final int getExtras;
    public static final int getFlags;
    public static final int getIControllerCallback;
    public static final int getIcon;
    public static final int getIconBitmap;
    public static final int getIconUri;
    public static final int getInterfaceDescriptor;
    public static final int getItem;
    public static final int getLastCustomNonConfigurationInstance;
    public static final int getLastPositionUpdateTime;
    public static final int getLaunchPendingIntent;
    public static final int getLegacyAudioStream;
    public static final int getLifecycle;
    public static final int getLifecycleRegistry;
    public static final int getLong;
    public static final int getMaxVolume;
    public static final int getMediaController;
    public static final int getMediaDescription;
    public static final int getMediaId;
    public static final int getMediaItem;
    public static final int getMediaMetadata;
    public static final int getMediaSession;
    public static final int getMediaUri;
    public static final int getMetadata;
    public static final int getName;
    public static final int getNotifyChildrenChangedOptions;
    public static final int getOnBackPressedDispatcher;
    public static final int getOptionsList;
    public static final int getPackageName;
    public static final int getPercentRating;
    public static final int getPlaybackInfo;
    public static final int getPlaybackSpeed;
    public static final int getPlaybackState;
    public static final int getPlaybackType;
    public static final int getPosition;
    public static final int getQueue;
    public static final int getQueueId;
    public static final int getQueueItem;
    public static final int getQueueTitle;
    public static final int getRating;
    public static final int getRatingStyle;
    public static final int getRatingType;
    public static final int getRccStateFromState;
    public static final int getRccTransportControlFlagsFromActions;
    public static final int getRemoteControlClient;
    public static final int getRepeatMode;
    public static final int getRoot;
    public static final int getSavedStateRegistry;
    public static final int getServiceComponent;
    public static final int getSessionActivity;
    public static final int getSessionToken;
    public static final int getSessionToken2Bundle;
    public static final int getShuffleMode;
    public static final int getSmallIconBitmap;
    public static final int getSmallIconId;
    public static final int getStarRating;
    public static final int getState;
    public static final int getStateLabel;
    public static final int getStateWithUpdatedPosition;
    public static final int getString;
    public static final int getSubtitle;
    public static final int getTag;
    public static final int getText;
    public static final int getTitle;
    public static final int getToken;
    public static final int getTransportControls;
    public static final int getViewModelStore;
    public static final int getVolumeAttributes;
    public static final int getVolumeControl;
    public static final int handleMediaPlayPauseKeySingleTapIfPending;
    public static final int handleMessage;
    public static final int handleOnBackPressed;
    public static final int hasCallback;
    public static final int hasHeart;
    public static final int hashCode;
    public static final int initViewTreeOwners;
    public static final int initializeReflectiveFields;
    public static final int invalidateMenu;
    public static final int invoke;
    public static final int isActive;
    public static final int isAttachedToWindow;
    public static final int isBrowsable;
    public static final int isCaptioningEnabled;
    public static final int isConnected;
    public static final int isCurrent;
    public static final int isEmpty;
    public static final int isEnabled;
    public static final int isPlayable;
    public static final int isRated;
    public static final int isSessionReady;
    public static final int isShuffleModeEnabledRemoved;
    public static final int isThumbUp;
    public static final int isTransportControlEnabled;
    public static final int keySet;
    public static final int lambda$new$0;
    public static final int lambda$new$1;
    public static final int mayLaunchUrl;
    public static final int newArray;
    public static final int newHeartRating;
    public static final int newInstance;
    public static final int newPercentageRating;
    public static final int newSession;
    public static final int newSessionWithExtras;
    public static final int newStarRating;
    public static final int newThumbRating;
    public static final int newUnratedRating;
    public static final int next;
    public static final int notify;
    public static final int notifyNotificationWithChannel;
    public static final int onActiveChanged;
    public static final int onActivityResult;
    public static final int onAddQueueItem;
    public static final int onAudioInfoChanged;
    public static final int onBackPressed;
    public static final int onBackPressedDispatcher$lambda_1_2;
    public static final int onCaptioningEnabledChanged;
    public static final int onChildrenLoaded;
    public static final int onCommand;
    public static final int onConfigurationChanged;
    public static final int onConnected;
    public static final int onConnectionFailed;
    public static final int onConnectionSuspended;
    public static final int onContextAvailable;
    public static final int onCreate;
    public static final int onCreatePanelMenu;
    public static final int onCustomAction;
    public static final int onError;
    public static final int onEvent;
    public static final int onExtraCallback;
    public static final int onExtrasChanged;
    public static final int onFastForward;
    public static final int onItemLoaded;
    public static final int onLaunch;
    public static final int onLoadChildren;
    public static final int onMediaButtonEvent;
    public static final int onMenuItemSelected;
    public static final int onMessageChannelReady;
    public static final int onMetadataChanged;
    public static final int onMetadataUpdate;
    public static final int onMultiWindowModeChanged;
    public static final int onNavigationEvent;
    public static final int onNewIntent;
    public static final int onPanelClosed;
    public static final int onPause;
    public static final int onPictureInPictureModeChanged;
    public static final int onPlay;
    public static final int onPlayFromMediaId;
    public static final int onPlayFromSearch;
    public static final int onPlayFromUri;
    public static final int onPlaybackPositionUpdate;
    public static final int onPlaybackStateChanged;
    public static final int onPostMessage;
    public static final int onPrepare;
    public static final int onPrepareFromMediaId;
    public static final int onPrepareFromSearch;
    public static final int onPrepareFromUri;
    public static final int onPreparePanel;
    public static final int onProgressUpdate;
    public static final int onQueueChanged;
    public static final int onQueueTitleChanged;
    public static final int onReceiveResult;
    public static final int onRelationshipValidationResult;
    public static final int onRemoveQueueItem;
    public static final int onRemoveQueueItemAt;
    public static final int onRepeatModeChanged;
    public static final int onRequestPermissionsResult;
    public static final int onResult;
    public static final int onRetainCustomNonConfigurationInstance;
    public static final int onRetainNonConfigurationInstance;
    public static final int onRewind;
    public static final int onSaveInstanceState;
    public static final int onSearchResult;
    public static final int onSeekTo;
    public static final int onServiceConnected;
    public static final int onServiceDisconnected;
    public static final int onSessionDestroyed;
    public static final int onSessionEvent;
    public static final int onSessionReady;
    public static final int onSetCaptioningEnabled;
    public static final int onSetRating;
    public static final int onSetRepeatMode;
    public static final int onSetShuffleMode;
    public static final int onShuffleModeChanged;
    public static final int onShuffleModeChangedRemoved;
    public static final int onSkipToNext;
    public static final int onSkipToPrevious;
    public static final int onSkipToQueueItem;
    public static final int onStart;
    public static final int onStateChanged;
    public static final int onStop;
    public static final int onTransact;
    public static final int onTrimMemory;
    public static final int onVolumeChanged;
    public static final int onVolumeInfoChanged;
    public static final int pause;
    public static final int peekAvailableContext;
    public static final int play;
    public static final int playFromMediaId;
    public static final int playFromSearch;
    public static final int playFromUri;
    public static final int postMessage;
    public static final int postOrRun;
    public static final int postToHandler;
    public static final int prepare;
    public static final int prepareFromMediaId;
    public static final int prepareFromSearch;
    public static final int prepareFromUri;
    public static final int previous;
    public static final int processPendingCallbacksLocked;
    public static final int putBitmap;
    public static final int putCallback;
    public static final int putLong;
    public static final int putRating;
    public static final int putString;
    public static final int putText;
    public static final int rate;
    public static final int rateWithExtras;
    public static final int read;
    public static final int receiveFile;
    public static final int registerCallback;
    public static final int registerCallbackListener;
    public static final int registerCallbackMessenger;
    public static final int registerForActivityResult;
    public static final int registerMediaButtonEventReceiver;
    public static final int release;
    public static final int remove;
    public static final int removeMenuProvider;
    public static final int removeOnActiveChangeListener;
    public static final int removeOnConfigurationChangedListener;
    public static final int removeOnContextAvailableListener;
    public static final int removeOnMultiWindowModeChangedListener;
    public static final int removeOnNewIntentListener;
    public static final int removeOnPictureInPictureModeChangedListener;
    public static final int removeOnTrimMemoryListener;
    public static final int removeQueueItem;
    public static final int removeQueueItemAt;
    public static final int removeSubscription;
    public static final int reportFullyDrawn;
    public static final int requestExtraBinder;
    public static final int requestPostMessageChannel;
    public static final int requestPostMessageChannelWithExtras;
    public static final int rewind;
    public static final int run;
    public static final int saveState;
    public static final int scaleBitmap;
    public static final int search;
    public static final int seekTo;
    public static final int send;
    public static final int sendCaptioningEnabled;
    public static final int sendCommand;
    public static final int sendCustomAction;
    public static final int sendEvent;
    public static final int sendExtras;
    public static final int sendMediaButton;
    public static final int sendMetadata;
    public static final int sendQueue;
    public static final int sendQueueTitle;
    public static final int sendRepeatMode;
    public static final int sendRequest;
    public static final int sendSessionDestroyed;
    public static final int sendSessionEvent;
    public static final int sendShuffleMode;
    public static final int sendState;
    public static final int sendVolumeInfoChanged;
    public static final int setActions;
    public static final int setActive;
    public static final int setActiveQueueItemId;
    public static final int setBufferedPosition;
    public static final int setCallback;
    public static final int setCallbacksMessenger;
    public static final int setCaptioningEnabled;
    public static final int setContentView;
    public static final int setCurrentControllerInfo;
    public static final int setDefaultImpl;
    public static final int setDescription;
    public static final int setErrorMessage;
    public static final int setExtraBinder;
    public static final int setExtras;
    public static final int setFlags;
    public static final int setHandler;
    public static final int setIconBitmap;
    public static final int setIconUri;
    public static final int setInternalConnectionCallback;
    public static final int setMediaButtonReceiver;
    public static final int setMediaController;
    public static final int setMediaId;
    public static final int setMediaUri;
    public static final int setMetadata;
    public static final int setPipParamsSourceRectHint;
    public static final int setPlaybackState;
    public static final int setPlaybackToLocal;
    public static final int setPlaybackToRemote;
    public static final int setQueue;
    public static final int setQueueTitle;
    public static final int setRating;
    public static final int setRatingType;
    public static final int setRccState;
    public static final int setRepeatMode;
    public static final int setSessionActivity;
    public static final int setSessionImpl;
    public static final int setSessionToken2Bundle;
    public static final int setShuffleMode;
    public static final int setShuffleModeEnabledRemoved;
    public static final int setState;
    public static final int setSubscription;
    public static final int setSubtitle;
    public static final int setTitle;
    public static final int setVolumeTo;
    public static final int size;
    public static final int skipToNext;
    public static final int skipToPrevious;
    public static final int skipToQueueItem;
    public static final int startActivityForResult;
    public static final int startIntentSenderForResult;
    public static final int stop;
    public static final int subscribe;
    public static final int toBundle;
    public static final int toKeyCode;
    public static final int toLegacyStreamType;
    public static final int toString;
    public static final int unregisterCallback;
    public static final int unregisterCallbackListener;
    public static final int unregisterCallbackMessenger;
    public static final int unregisterMediaButtonEventReceiver;
    public static final int unsubscribe;
    public static final int update;
    public static final int updateVisuals;
    public static final int validateCustomAction;
    public static final int validateRelationship;
    public static final int verifySession;
    public static final int verifyToken;
    public static final int viewModels;
    public static final int viewModels$default;
    public static final int warmup;
    public static final int write;
    public static final int writeToParcel;

    static {
      $r8$lambda$3VrmmHeIN9Sasz9FquQXdvV7x_o = 2131364263;
      $r8$lambda$Mg7_hF6_XzI8jXHyb9wZTvbC5nA_2 = 2131364059;
      $r8$lambda$uMG6y9sMaPUFZmnRrSgWpORKiAI = 2131364088;
      ActivityViewModelLazyKt = 2131364003;
      ActivityViewModelLazyKt$viewModels$1 = 2131364006;
      ActivityViewModelLazyKt$viewModels$2 = 2131364019;
      ActivityViewModelLazyKt$viewModels$3 = 2131364022;
      ActivityViewModelLazyKt$viewModels$4 = 2131364021;
      ActivityViewModelLazyKt$viewModels$factoryPromise$1 = 2131364015;
      ActivityViewModelLazyKt$viewModels$factoryPromise$2 = 2131364028;
      Api19Impl = 2131364027;
      Api26Impl = 2131364029;
      Cancellable = 2131364091;
      ComponentActivity = 2131364053;
      ComponentActivity$$ExternalSyntheticLambda0 = 2131364235;
      ComponentActivity$$ExternalSyntheticLambda1 = 2131364211;
      ComponentActivity$$ExternalSyntheticLambda2 = 2131364208;
      ComponentActivity$1 = 2131364237;
      ComponentActivity$2 = 2131364247;
      ComponentActivity$2$1 = 2131364236;
      ComponentActivity$2$2 = 2131364249;
      ComponentActivity$3 = 2131364253;
      ComponentActivity$4 = 2131364251;
      ComponentActivity$5 = 2131364258;
      ComponentActivity$Api19Impl = 2131364259;
      ComponentActivity$NonConfigurationInstances = 2131364264;
      ComponentDialog = 2131364262;
      ComponentDialog$$ExternalSyntheticLambda0 = 2131364271;
      ICustomTabsCallback = 2131361918;
      ICustomTabsCallback$Default = 2131361950;
      ICustomTabsCallback$Stub = 2131361925;
      ICustomTabsCallback$Stub$Proxy = 2131361951;
      ICustomTabsService = 2131361972;
      ICustomTabsService$Default = 2131362002;
      ICustomTabsService$Stub = 2131361996;
      ICustomTabsService$Stub$Proxy = 2131362016;
      IMediaControllerCallback = 2131362784;
      IMediaControllerCallback$Stub = 2131362934;
      IMediaControllerCallback$Stub$Proxy = 2131362932;
      IMediaSession = 2131362930;
      IMediaSession$Stub = 2131363158;
      IMediaSession$Stub$Proxy = 2131363116;
      INotificationSideChannel = 2131362080;
      INotificationSideChannel$Default = 2131362086;
      INotificationSideChannel$Stub = 2131362110;
      INotificationSideChannel$Stub$Proxy = 2131362108;
      IPostMessageService = 2131362027;
      IPostMessageService$Default = 2131362018;
      IPostMessageService$Stub = 2131362008;
      IPostMessageService$Stub$Proxy = 2131362019;
      IResultReceiver = 2131363959;
      IResultReceiver$Default = 2131363958;
      IResultReceiver$Stub = 2131363983;
      IResultReceiver$Stub$Proxy = 2131363990;
      ITrustedWebActivityCallback = 2131362037;
      ITrustedWebActivityCallback$Default = 2131362028;
      ITrustedWebActivityCallback$Stub = 2131362031;
      ITrustedWebActivityCallback$Stub$Proxy = 2131362049;
      ITrustedWebActivityService = 2131362051;
      ITrustedWebActivityService$Default = 2131362073;
      ITrustedWebActivityService$Stub = 2131362079;
      ITrustedWebActivityService$Stub$Proxy = 2131362075;
      IconCompatParcelizer = 2131362120;
      ImmLeaksCleaner = 2131364268;
      MediaBrowserCompat = 2131362126;
      MediaBrowserCompat$CallbackHandler = 2131362173;
      MediaBrowserCompat$ConnectionCallback = 2131362174;
      MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal = 2131362209;
      MediaBrowserCompat$ConnectionCallback$StubApi21 = 2131362208;
      MediaBrowserCompat$CustomActionCallback = 2131362214;
      MediaBrowserCompat$CustomActionResultReceiver = 2131362217;
      MediaBrowserCompat$ItemCallback = 2131362220;
      MediaBrowserCompat$ItemCallback$StubApi23 = 2131362227;
      MediaBrowserCompat$ItemReceiver = 2131362229;
      MediaBrowserCompat$MediaBrowserImpl = 2131362247;
      MediaBrowserCompat$MediaBrowserImplApi21 = 2131362250;
      MediaBrowserCompat$MediaBrowserImplApi21$1 = 2131362265;
      MediaBrowserCompat$MediaBrowserImplApi21$2 = 2131362285;
      MediaBrowserCompat$MediaBrowserImplApi21$3 = 2131362271;
      MediaBrowserCompat$MediaBrowserImplApi21$4 = 2131362279;
      MediaBrowserCompat$MediaBrowserImplApi21$5 = 2131362287;
      MediaBrowserCompat$MediaBrowserImplApi21$6 = 2131362293;
      MediaBrowserCompat$MediaBrowserImplApi21$7 = 2131362295;
      MediaBrowserCompat$MediaBrowserImplApi23 = 2131362302;
      MediaBrowserCompat$MediaBrowserImplApi26 = 2131362292;
      MediaBrowserCompat$MediaBrowserImplBase = 2131362289;
      MediaBrowserCompat$MediaBrowserImplBase$1 = 2131362303;
      MediaBrowserCompat$MediaBrowserImplBase$2 = 2131362362;
      MediaBrowserCompat$MediaBrowserImplBase$3 = 2131362360;
      MediaBrowserCompat$MediaBrowserImplBase$4 = 2131362351;
      MediaBrowserCompat$MediaBrowserImplBase$5 = 2131362355;
      MediaBrowserCompat$MediaBrowserImplBase$6 = 2131362359;
      MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection = 2131362374;
      MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$1 = 2131362366;
      MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2 = 2131362365;
      MediaBrowserCompat$MediaBrowserServiceCallbackImpl = 2131362387;
      MediaBrowserCompat$MediaItem = 2131362385;
      MediaBrowserCompat$MediaItem$1 = 2131362420;
      MediaBrowserCompat$MediaItem$Flags = 2131362452;
      MediaBrowserCompat$SearchCallback = 2131362445;
      MediaBrowserCompat$SearchResultReceiver = 2131362439;
      MediaBrowserCompat$ServiceBinderWrapper = 2131362442;
      MediaBrowserCompat$Subscription = 2131362459;
      MediaBrowserCompat$SubscriptionCallback = 2131362470;
      MediaBrowserCompat$SubscriptionCallback$StubApi21 = 2131362477;
      MediaBrowserCompat$SubscriptionCallback$StubApi26 = 2131362487;
      MediaBrowserCompatApi21 = 2131362483;
      MediaBrowserCompatApi21$ConnectionCallback = 2131362497;
      MediaBrowserCompatApi21$ConnectionCallbackProxy = 2131362499;
      MediaBrowserCompatApi21$MediaItem = 2131362502;
      MediaBrowserCompatApi21$SubscriptionCallback = 2131362506;
      MediaBrowserCompatApi21$SubscriptionCallbackProxy = 2131362505;
      MediaBrowserCompatApi23 = 2131362503;
      MediaBrowserCompatApi23$ItemCallback = 2131362508;
      MediaBrowserCompatApi23$ItemCallbackProxy = 2131362526;
      MediaBrowserCompatApi26 = 2131362521;
      MediaBrowserCompatApi26$SubscriptionCallback = 2131362514;
      MediaBrowserCompatApi26$SubscriptionCallbackProxy = 2131362525;
      MediaControllerCompat = 2131363161;
      MediaControllerCompat$Callback = 2131363173;
      MediaControllerCompat$Callback$MessageHandler = 2131363189;
      MediaControllerCompat$Callback$StubApi21 = 2131363190;
      MediaControllerCompat$Callback$StubCompat = 2131363195;
      MediaControllerCompat$MediaControllerExtraData = 2131363192;
      MediaControllerCompat$MediaControllerImpl = 2131363199;
      MediaControllerCompat$MediaControllerImplApi21 = 2131363207;
      MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131363206;
      MediaControllerCompat$MediaControllerImplApi21$ExtraCallback = 2131363221;
      MediaControllerCompat$MediaControllerImplApi23 = 2131363222;
      MediaControllerCompat$MediaControllerImplApi24 = 2131363216;
      MediaControllerCompat$MediaControllerImplBase = 2131363218;
      MediaControllerCompat$PlaybackInfo = 2131363220;
      MediaControllerCompat$TransportControls = 2131363308;
      MediaControllerCompat$TransportControlsApi21 = 2131363310;
      MediaControllerCompat$TransportControlsApi23 = 2131363336;
      MediaControllerCompat$TransportControlsApi24 = 2131363368;
      MediaControllerCompat$TransportControlsBase = 2131363338;
      MediaControllerCompatApi21 = 2131363337;
      MediaControllerCompatApi21$Callback = 2131363374;
      MediaControllerCompatApi21$CallbackProxy = 2131363370;
      MediaControllerCompatApi21$PlaybackInfo = 2131363373;
      MediaControllerCompatApi21$TransportControls = 2131363389;
      MediaControllerCompatApi23 = 2131363412;
      MediaControllerCompatApi23$TransportControls = 2131363400;
      MediaControllerCompatApi24 = 2131363423;
      MediaControllerCompatApi24$TransportControls = 2131363414;
      MediaDescriptionCompat = 2131362527;
      MediaDescriptionCompat$1 = 2131362535;
      MediaDescriptionCompat$Builder = 2131362539;
      MediaDescriptionCompatApi21 = 2131362553;
      MediaDescriptionCompatApi21$Builder = 2131362555;
      MediaDescriptionCompatApi23 = 2131362558;
      MediaDescriptionCompatApi23$Builder = 2131362559;
      MediaMetadataCompat = 2131362557;
      MediaMetadataCompat$1 = 2131362636;
      MediaMetadataCompat$BitmapKey = 2131362664;
      MediaMetadataCompat$Builder = 2131362643;
      MediaMetadataCompat$LongKey = 2131362681;
      MediaMetadataCompat$RatingKey = 2131362686;
      MediaMetadataCompat$TextKey = 2131362675;
      MediaMetadataCompatApi21 = 2131362682;
      MediaMetadataCompatApi21$Builder = 2131362685;
      MediaSessionCompat = 2131363415;
      MediaSessionCompat$1 = 2131363491;
      MediaSessionCompat$2 = 2131363489;
      MediaSessionCompat$3 = 2131363522;
      MediaSessionCompat$Callback = 2131363502;
      MediaSessionCompat$Callback$CallbackHandler = 2131363635;
      MediaSessionCompat$Callback$StubApi21 = 2131363633;
      MediaSessionCompat$Callback$StubApi23 = 2131363630;
      MediaSessionCompat$Callback$StubApi24 = 2131363628;
      MediaSessionCompat$MediaSessionImpl = 2131363629;
      MediaSessionCompat$MediaSessionImplApi18 = 2131363647;
      MediaSessionCompat$MediaSessionImplApi18$1 = 2131363650;
      MediaSessionCompat$MediaSessionImplApi19 = 2131363654;
      MediaSessionCompat$MediaSessionImplApi19$1 = 2131363665;
      MediaSessionCompat$MediaSessionImplApi21 = 2131363670;
      MediaSessionCompat$MediaSessionImplApi21$ExtraSession = 2131363667;
      MediaSessionCompat$MediaSessionImplApi28 = 2131363669;
      MediaSessionCompat$MediaSessionImplBase = 2131363676;
      MediaSessionCompat$MediaSessionImplBase$1 = 2131363684;
      MediaSessionCompat$MediaSessionImplBase$Command = 2131363695;
      MediaSessionCompat$MediaSessionImplBase$MediaSessionStub = 2131363696;
      MediaSessionCompat$MediaSessionImplBase$MessageHandler = 2131363694;
      MediaSessionCompat$OnActiveChangeListener = 2131363692;
      MediaSessionCompat$QueueItem = 2131363705;
      MediaSessionCompat$QueueItem$1 = 2131363712;
      MediaSessionCompat$ResultReceiverWrapper = 2131363706;
      MediaSessionCompat$ResultReceiverWrapper$1 = 2131363709;
      MediaSessionCompat$SessionFlags = 2131363710;
      MediaSessionCompat$Token = 2131363729;
      MediaSessionCompat$Token$1 = 2131363735;
      MediaSessionCompatApi21 = 2131363753;
      MediaSessionCompatApi21$Callback = 2131363754;
      MediaSessionCompatApi21$CallbackProxy = 2131363764;
      MediaSessionCompatApi21$QueueItem = 2131363762;
      MediaSessionCompatApi22 = 2131363781;
      MediaSessionCompatApi23 = 2131363785;
      MediaSessionCompatApi23$Callback = 2131363782;
      MediaSessionCompatApi23$CallbackProxy = 2131363787;
      MediaSessionCompatApi24 = 2131363786;
      MediaSessionCompatApi24$Callback = 2131363783;
      MediaSessionCompatApi24$CallbackProxy = 2131363792;
      OnBackPressedCallback = 2131364287;
      ParcelableVolumeInfo = 2131363788;
      ParcelableVolumeInfo$1 = 2131363790;
      ParceledListSliceAdapterApi21 = 2131362710;
      PlaybackStateCompat = 2131363789;
      PlaybackStateCompat$1 = 2131363850;
      PlaybackStateCompat$Actions = 2131363865;
      PlaybackStateCompat$Builder = 2131363866;
      PlaybackStateCompat$CustomAction = 2131363878;
      PlaybackStateCompat$CustomAction$1 = 2131363883;
      PlaybackStateCompat$CustomAction$Builder = 2131363884;
      PlaybackStateCompat$ErrorCode = 2131363927;
      PlaybackStateCompat$MediaKeyAction = 2131363952;
      PlaybackStateCompat$RepeatMode = 2131363954;
      PlaybackStateCompat$ShuffleMode = 2131363953;
      PlaybackStateCompat$State = 2131363956;
      PlaybackStateCompatApi21 = 2131363951;
      PlaybackStateCompatApi21$CustomAction = 2131363961;
      PlaybackStateCompatApi22 = 2131363957;
      RatingCompat = 2131362709;
      RatingCompat$1 = 2131362781;
      RatingCompat$StarStyle = 2131362786;
      RatingCompat$Style = 2131362792;
      RemoteActionCompatParcelizer = 2131362087;
      ResultReceiver = 2131364000;
      ResultReceiver$1 = 2131363980;
      ResultReceiver$MyResultReceiver = 2131363981;
      ResultReceiver$MyRunnable = 2131364001;
      access$001 = 2131364066;
      addCancellable = 2131364306;
      addContentView = 2131364100;
      addCustomAction = 2131363867;
      addMenuProvider = 2131364102;
      addOnActiveChangeListener = 2131363441;
      addOnConfigurationChangedListener = 2131364108;
      addOnContextAvailableListener = 2131364105;
      addOnMultiWindowModeChangedListener = 2131364103;
      addOnNewIntentListener = 2131364104;
      addOnPictureInPictureModeChangedListener = 2131364106;
      addOnTrimMemoryListener = 2131364109;
      addQueueItem = 2131362929;
      addQueueItemAt = 2131362963;
      addSubscription = 2131362453;
      adjustVolume = 2131362938;
      applyOptions = 2131362486;
      areNotificationsEnabled = 2131362061;
      asBinder = 2131361921;
      asInterface = 2131361957;
      binderDied = 2131363187;
      build = 2131362536;
      buildRccMetadata = 2131363661;
      cancel = 2131362084;
      cancelAll = 2131362081;
      cancelNotification = 2131362057;
      cancelPendingInputEvents = 2131364266;
      connect = 2131362124;
      containsKey = 2131362627;
      createBrowser = 2131362490;
      createCallback = 2131363367;
      createConnectionCallback = 2131362500;
      createFromParcel = 2131362434;
      createItem = 2131363773;
      createItemCallback = 2131362504;
      createSession = 2131363752;
      createSubscriptionCallback = 2131362501;
      describeContents = 2131362375;
      disconnect = 2131362129;
      dispatchMediaButtonEvent = 2131363171;
      dump = 2131362335;
      ensureClassLoader = 2131363425;
      ensureViewModelStore = 2131364114;
      equals = 2131363720;
      extraCallback = 2131361920;
      extraCallbackWithResult = 2131361913;
      extraCommand = 2131361975;
      fastForward = 2131362937;
      forceCloseConnection = 2131362312;
      fromBundle = 2131363722;
      fromCustomAction = 2131363880;
      fromMediaDescription = 2131362528;
      fromMediaItem = 2131362389;
      fromMediaItemList = 2131362391;
      fromMediaMetadata = 2131362626;
      fromMediaSession = 2131363418;
      fromParcel = 2131362551;
      fromPlaybackState = 2131363793;
      fromQueueItem = 2131363703;
      fromQueueItemList = 2131363704;
      fromRating = 2131362696;
      fromToken = 2131363387;
      getAction = 2131363881;
      getActions = 2131363823;
      getActiveNotifications = 2131362054;
      getActiveQueueItemId = 2131363794;
      getActivityResultRegistry = 2131364110;
      getAudioAttributes = 2131363384;
      getAudioStream = 2131363224;
      getBitmap = 2131362617;
      getBufferedPosition = 2131363825;
      getBundle = 2131362589;
      getCallback = 2131362462;
      getCallbacks = 2131362461;
      getCallingPackage = 2131363436;
      getController = 2131363439;
      getCurrentControllerInfo = 2131363437;
      getCurrentPosition = 2131363795;
      getCurrentVolume = 2131363233;
      getCustomAction = 2131363882;
      getCustomActions = 2131363843;
      getDefaultImpl = 2131361960;
      getDefaultViewModelCreationExtras = 2131364113;
      getDefaultViewModelProviderFactory = 2131364111;
      getDescription = 2131362394;
      getErrorCode = 2131363848;
      getErrorMessage = 2131363847;
      getExtraBinder = 2131363726;
      getExtras = 2131362121;
      getFlags = 2131362418;
      getIControllerCallback = 2131363184;
      getIcon = 2131363950;
      getIconBitmap = 2131362534;
      getIconUri = 2131362532;
      getInterfaceDescriptor = 2131361976;
      getItem = 2131362140;
      getLastCustomNonConfigurationInstance = 2131364118;
      getLastPositionUpdateTime = 2131363844;
      getLaunchPendingIntent = 2131362962;
      getLegacyAudioStream = 2131363388;
      getLifecycle = 2131364120;
      getLifecycleRegistry = 2131364265;
      getLong = 2131362594;
      getMaxVolume = 2131363271;
      getMediaController = 2131363160;
      getMediaDescription = 2131362533;
      getMediaId = 2131362419;
      getMediaItem = 2131362455;
      getMediaMetadata = 2131362630;
      getMediaSession = 2131363451;
      getMediaUri = 2131362529;
      getMetadata = 2131362952;
      getName = 2131363911;
      getNotifyChildrenChangedOptions = 2131362134;
      getOnBackPressedDispatcher = 2131364117;
      getOptionsList = 2131362460;
      getPackageName = 2131362967;
      getPercentRating = 2131362719;
      getPlaybackInfo = 2131363168;
      getPlaybackSpeed = 2131363849;
      getPlaybackState = 2131362966;
      getPlaybackType = 2131363281;
      getPosition = 2131363851;
      getQueue = 2131362964;
      getQueueId = 2131363702;
      getQueueItem = 2131363707;
      getQueueTitle = 2131362987;
      getRating = 2131362635;
      getRatingStyle = 2131362720;
      getRatingType = 2131362972;
      getRccStateFromState = 2131363686;
      getRccTransportControlFlagsFromActions = 2131363645;
      getRemoteControlClient = 2131363460;
      getRepeatMode = 2131362989;
      getRoot = 2131362141;
      getSavedStateRegistry = 2131364115;
      getServiceComponent = 2131362135;
      getSessionActivity = 2131363162;
      getSessionToken = 2131362149;
      getSessionToken2Bundle = 2131363170;
      getShuffleMode = 2131363017;
      getSmallIconBitmap = 2131362059;
      getSmallIconId = 2131362076;
      getStarRating = 2131362783;
      getState = 2131363860;
      getStateLabel = 2131362349;
      getStateWithUpdatedPosition = 2131363435;
      getString = 2131362634;
      getSubtitle = 2131362541;
      getTag = 2131363007;
      getText = 2131362633;
      getTitle = 2131362540;
      getToken = 2131363719;
      getTransportControls = 2131363179;
      getViewModelStore = 2131364121;
      getVolumeAttributes = 2131363015;
      getVolumeControl = 2131363234;
      handleMediaPlayPauseKeySingleTapIfPending = 2131363504;
      handleMessage = 2131362207;
      handleOnBackPressed = 2131364274;
      hasCallback = 2131363749;
      hasHeart = 2131362757;
      hashCode = 2131363733;
      initViewTreeOwners = 2131364092;
      initializeReflectiveFields = 2131364270;
      invalidateMenu = 2131364123;
      invoke = 2131364014;
      isActive = 2131363463;
      isAttachedToWindow = 2131364024;
      isBrowsable = 2131362414;
      isCaptioningEnabled = 2131363022;
      isConnected = 2131362171;
      isCurrent = 2131362348;
      isEmpty = 2131362469;
      isEnabled = 2131364272;
      isPlayable = 2131362395;
      isRated = 2131362752;
      isSessionReady = 2131363178;
      isShuffleModeEnabledRemoved = 2131363023;
      isThumbUp = 2131362779;
      isTransportControlEnabled = 2131363039;
      keySet = 2131362631;
      lambda$new$0 = 2131364101;
      lambda$new$1 = 2131364093;
      mayLaunchUrl = 2131361968;
      newArray = 2131362435;
      newHeartRating = 2131362712;
      newInstance = 2131362556;
      newPercentageRating = 2131362700;
      newSession = 2131361973;
      newSessionWithExtras = 2131361994;
      newStarRating = 2131362742;
      newThumbRating = 2131362740;
      newUnratedRating = 2131362748;
      next = 2131363038;
      notify = 2131362082;
      notifyNotificationWithChannel = 2131362072;
      onActiveChanged = 2131363699;
      onActivityResult = 2131364125;
      onAddQueueItem = 2131363510;
      onAudioInfoChanged = 2131363185;
      onBackPressed = 2131364122;
      onBackPressedDispatcher$lambda_1_2 = 2131364267;
      onCaptioningEnabledChanged = 2131362785;
      onChildrenLoaded = 2131362465;
      onCommand = 2131363523;
      onConfigurationChanged = 2131364126;
      onConnected = 2131362206;
      onConnectionFailed = 2131362210;
      onConnectionSuspended = 2131362212;
      onContextAvailable = 2131364227;
      onCreate = 2131364124;
      onCreatePanelMenu = 2131364130;
      onCustomAction = 2131363558;
      onError = 2131362215;
      onEvent = 2131362787;
      onExtraCallback = 2131362041;
      onExtrasChanged = 2131362794;
      onFastForward = 2131363557;
      onItemLoaded = 2131362228;
      onLaunch = 2131364250;
      onLoadChildren = 2131362251;
      onMediaButtonEvent = 2131363529;
      onMenuItemSelected = 2131364128;
      onMessageChannelReady = 2131361919;
      onMetadataChanged = 2131362798;
      onMetadataUpdate = 2131363668;
      onMultiWindowModeChanged = 2131364127;
      onNavigationEvent = 2131361912;
      onNewIntent = 2131364129;
      onPanelClosed = 2131364131;
      onPause = 2131363556;
      onPictureInPictureModeChanged = 2131364132;
      onPlay = 2131363528;
      onPlayFromMediaId = 2131363562;
      onPlayFromSearch = 2131363561;
      onPlayFromUri = 2131363559;
      onPlaybackPositionUpdate = 2131363662;
      onPlaybackStateChanged = 2131362793;
      onPostMessage = 2131361935;
      onPrepare = 2131363569;
      onPrepareFromMediaId = 2131363560;
      onPrepareFromSearch = 2131363604;
      onPrepareFromUri = 2131363586;
      onPreparePanel = 2131364136;
      onProgressUpdate = 2131362213;
      onQueueChanged = 2131362795;
      onQueueTitleChanged = 2131362810;
      onReceiveResult = 2131362243;
      onRelationshipValidationResult = 2131361949;
      onRemoveQueueItem = 2131363592;
      onRemoveQueueItemAt = 2131363581;
      onRepeatModeChanged = 2131362925;
      onRequestPermissionsResult = 2131364134;
      onResult = 2131362218;
      onRetainCustomNonConfigurationInstance = 2131364133;
      onRetainNonConfigurationInstance = 2131364135;
      onRewind = 2131363597;
      onSaveInstanceState = 2131364146;
      onSearchResult = 2131362451;
      onSeekTo = 2131363610;
      onServiceConnected = 2131362264;
      onServiceDisconnected = 2131362363;
      onSessionDestroyed = 2131362812;
      onSessionEvent = 2131363188;
      onSessionReady = 2131362842;
      onSetCaptioningEnabled = 2131363607;
      onSetRating = 2131363605;
      onSetRepeatMode = 2131363612;
      onSetShuffleMode = 2131363609;
      onShuffleModeChanged = 2131362845;
      onShuffleModeChangedRemoved = 2131362818;
      onSkipToNext = 2131363627;
      onSkipToPrevious = 2131363616;
      onSkipToQueueItem = 2131363617;
      onStart = 2131364269;
      onStateChanged = 2131364260;
      onStop = 2131363618;
      onTransact = 2131361953;
      onTrimMemory = 2131364149;
      onVolumeChanged = 2131363691;
      onVolumeInfoChanged = 2131362926;
      pause = 2131363041;
      peekAvailableContext = 2131364155;
      play = 2131363040;
      playFromMediaId = 2131363047;
      playFromSearch = 2131363046;
      playFromUri = 2131363044;
      postMessage = 2131361979;
      postOrRun = 2131362364;
      postToHandler = 2131363182;
      prepare = 2131363043;
      prepareFromMediaId = 2131363042;
      prepareFromSearch = 2131363053;
      prepareFromUri = 2131363049;
      previous = 2131363050;
      processPendingCallbacksLocked = 2131363198;
      putBitmap = 2131362674;
      putCallback = 2131362471;
      putLong = 2131362673;
      putRating = 2131362671;
      putString = 2131362665;
      putText = 2131362669;
      rate = 2131363052;
      rateWithExtras = 2131363048;
      read = 2131362119;
      receiveFile = 2131361992;
      registerCallback = 2131363180;
      registerCallbackListener = 2131363057;
      registerCallbackMessenger = 2131362458;
      registerForActivityResult = 2131364144;
      registerMediaButtonEventReceiver = 2131363648;
      release = 2131363449;
      remove = 2131364283;
      removeMenuProvider = 2131364150;
      removeOnActiveChangeListener = 2131363459;
      removeOnConfigurationChangedListener = 2131364161;
      removeOnContextAvailableListener = 2131364176;
      removeOnMultiWindowModeChangedListener = 2131364175;
      removeOnNewIntentListener = 2131364158;
      removeOnPictureInPictureModeChangedListener = 2131364174;
      removeOnTrimMemoryListener = 2131364204;
      removeQueueItem = 2131363055;
      removeQueueItemAt = 2131363064;
      removeSubscription = 2131362457;
      reportFullyDrawn = 2131364178;
      requestExtraBinder = 2131363205;
      requestPostMessageChannel = 2131361991;
      requestPostMessageChannelWithExtras = 2131361990;
      rewind = 2131363063;
      run = 2131362272;
      saveState = 2131364234;
      scaleBitmap = 2131362641;
      search = 2131362172;
      seekTo = 2131363058;
      send = 2131363960;
      sendCaptioningEnabled = 2131363674;
      sendCommand = 2131363065;
      sendCustomAction = 2131362169;
      sendEvent = 2131363673;
      sendExtras = 2131363672;
      sendMediaButton = 2131363068;
      sendMetadata = 2131363671;
      sendQueue = 2131363680;
      sendQueueTitle = 2131363679;
      sendRepeatMode = 2131363681;
      sendRequest = 2131362456;
      sendSessionDestroyed = 2131363677;
      sendSessionEvent = 2131363471;
      sendShuffleMode = 2131363678;
      sendState = 2131363687;
      sendVolumeInfoChanged = 2131363689;
      setActions = 2131363876;
      setActive = 2131363469;
      setActiveQueueItemId = 2131363868;
      setBufferedPosition = 2131363877;
      setCallback = 2131363473;
      setCallbacksMessenger = 2131362197;
      setCaptioningEnabled = 2131363066;
      setContentView = 2131364177;
      setCurrentControllerInfo = 2131363637;
      setDefaultImpl = 2131361967;
      setDescription = 2131362548;
      setErrorMessage = 2131363870;
      setExtraBinder = 2131363734;
      setExtras = 2131362545;
      setFlags = 2131363468;
      setHandler = 2131363197;
      setIconBitmap = 2131362544;
      setIconUri = 2131362549;
      setInternalConnectionCallback = 2131362211;
      setMediaButtonReceiver = 2131363472;
      setMediaController = 2131363114;
      setMediaId = 2131362543;
      setMediaUri = 2131362550;
      setMetadata = 2131363476;
      setPipParamsSourceRectHint = 2131364038;
      setPlaybackState = 2131363474;
      setPlaybackToLocal = 2131363482;
      setPlaybackToRemote = 2131363486;
      setQueue = 2131363485;
      setQueueTitle = 2131363500;
      setRating = 2131363311;
      setRatingType = 2131363495;
      setRccState = 2131363646;
      setRepeatMode = 2131363067;
      setSessionActivity = 2131363490;
      setSessionImpl = 2131363626;
      setSessionToken2Bundle = 2131363732;
      setShuffleMode = 2131363069;
      setShuffleModeEnabledRemoved = 2131363109;
      setState = 2131363879;
      setSubscription = 2131362464;
      setSubtitle = 2131362552;
      setTitle = 2131362554;
      setVolumeTo = 2131363113;
      size = 2131362637;
      skipToNext = 2131363325;
      skipToPrevious = 2131363323;
      skipToQueueItem = 2131363107;
      startActivityForResult = 2131364191;
      startIntentSenderForResult = 2131364179;
      stop = 2131363110;
      subscribe = 2131362161;
      toBundle = 2131363730;
      toKeyCode = 2131363842;
      toLegacyStreamType = 2131363413;
      toString = 2131362436;
      unregisterCallback = 2131363181;
      unregisterCallbackListener = 2131363108;
      unregisterCallbackMessenger = 2131362463;
      unregisterMediaButtonEventReceiver = 2131363660;
      unsubscribe = 2131362159;
      update = 2131363690;
      updateVisuals = 2131361997;
      validateCustomAction = 2131363164;
      validateRelationship = 2131362003;
      verifySession = 2131363750;
      verifyToken = 2131363746;
      viewModels = 2131364002;
      viewModels$default = 2131364013;
      warmup = 2131361999;
      write = 2131362100;
      writeToParcel = 2131362437;
    }
    
    public id() {}
    }

    public static final class layout extends pl.ixvenia.prd.R.layout
    {
        public static final int layout_00c4 = 2131558596;
        public static final int layout_00c5 = 2131558597;
        public static final int layout_00c3 = 2131558595;
        public static final int layout_00c6 = 2131558598;
    }

    public static final class style extends pl.ixvenia.prd.R.style
    {
        public static final int style_05cb = 2131953099;
        public static final int style_05cc = 2131953100;
    }

    public static final class string extends pl.ixvenia.prd.R.string
    {
        public static final int string_0102 = 2131886338;
        public static final int string_0117 = 2131886359;
        public static final int string_0104 = 2131886340;
        public static final int string_0108 = 2131886344;
        public static final int string_0105 = 2131886341;
        public static final int string_0115 = 2131886357;
        public static final int string_0116 = 2131886358;
    }

  public static final class styleable extends pl.ixvenia.prd.R.styleable {
    public static final int[] ICustomTabsCallback = { 2130968862, 2130968869, 2130968870, 2130969101, 2130969102,
        2130969103, 2130969104, 2130969105, 2130969106, 2130969146, 2130969164, 2130969165, 2130969206,
        2130969349, 2130969358, 2130969366, 2130969367, 2130969371, 2130969438, 2130969468, 2130969623,
        2130969760, 2130969847, 2130969854, 2130969855, 2130970021, 2130970025, 2130970158, 2130970172 };
    public static final int[] onMessageChannelReady = { 16842931 };
    public static final int[] extraCallback = { 16843071 };
    public static final int[] onNavigationEvent = new int[0];
    public static final int[] extraCallbackWithResult = { 2130968862, 2130968869, 2130969021, 2130969349, 2130970025,
        2130970172 };
    public static final int[] onRelationshipValidationResult = { 2130969233, 2130969446 };
    public static final int[] asBinder = { 2130968824, 2130968825, 2130968826 };
    public static final int[] ICustomTabsCallback$Default = { 16842994, 2130968925, 2130968929, 2130969611,
        2130969612, 2130969756, 2130969957, 2130969962 };
    public static final int[] onPostMessage = { 2130969694, 2130969712 };
    public static final int[] ICustomTabsCallback$Stub = { 16843036, 16843156, 16843157, 16843158, 16843532,
        16843533 };
    public static final int[] ICustomTabsCallback$Stub$Proxy = { 16842960, 16843161 };
    public static final int[] getDefaultImpl = { 16843161, 16843849, 16843850, 16843851 };
    public static final int[] onTransact = { 16842964, 16843919, 16844096, 2130969206, 2130969235, 2130969598,
        2130969599, 2130970010 };
    public static final int[] setDefaultImpl = { 2130970004, 2130970005, 2130970007, 2130970008 };
    public static final int[] asInterface = { 2130969591, 2130969592, 2130969593 };
    public static final int[] newSession = new int[0];
    public static final int[] ICustomTabsService = { 16843033, 2130969987, 2130970156, 2130970157 };
    public static final int[] getInterfaceDescriptor = { 16843074, 2130970152, 2130970153, 2130970154 };
    public static final int[] extraCommand = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    public static final int[] mayLaunchUrl = { 16842804, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860,
        2130969187, 2130969188, 2130969189, 2130969190, 2130969192, 2130969193, 2130969194, 2130969195,
        2130969210, 2130969278, 2130969311, 2130969320, 2130969496, 2130969601, 2130970069, 2130970127 };
    public static final int[] requestPostMessageChannel = { 16842839, 16842926, 2130968786, 2130968787, 2130968788,
        2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796,
        2130968797, 2130968798, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806,
        2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814,
        2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968823, 2130968827, 2130968828,
        2130968829, 2130968830, 2130968854, 2130968899, 2130968918, 2130968919, 2130968920, 2130968921,
        2130968922, 2130968931, 2130968932, 2130968968, 2130968978, 2130969035, 2130969036, 2130969037,
        2130969040, 2130969041, 2130969042, 2130969043, 2130969060, 2130969062, 2130969073, 2130969116,
        2130969161, 2130969162, 2130969163, 2130969170, 2130969175, 2130969199, 2130969200, 2130969203,
        2130969204, 2130969205, 2130969366, 2130969385, 2130969607, 2130969608, 2130969609, 2130969610,
        2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620,
        2130969621, 2130969805, 2130969806, 2130969807, 2130969846, 2130969848, 2130969864, 2130969868,
        2130969869, 2130969870, 2130969897, 2130969898, 2130969899, 2130969900, 2130969978, 2130969979,
        2130970032, 2130970093, 2130970095, 2130970096, 2130970097, 2130970099, 2130970100, 2130970101,
        2130970102, 2130970113, 2130970115, 2130970174, 2130970175, 2130970177, 2130970178, 2130970228,
        2130970254, 2130970255, 2130970256, 2130970257, 2130970258, 2130970259, 2130970260, 2130970261,
        2130970262, 2130970263 };
    public static final int[] receiveFile = { 2130968849, 2130968850, 2130968851, 2130969880 };
    public static final int[] postMessage = { 2130968849, 2130968850, 2130968851, 2130969880 };
    public static final int[] requestPostMessageChannelWithExtras = { 2130968863, 2130968873, 2130968874, 2130968876,
        2130968877, 2130968878, 2130969368, 2130969369, 2130969697, 2130969780, 2130970226, 2130970227 };
    public static final int[] newSessionWithExtras = { 16843660 };
    public static final int[] ICustomTabsService$Stub = { 2130969943 };
    public static final int[] updateVisuals = { 16843065, 2130969355, 2130969439, 2130969714, 2130969944, 2130969948,
        2130970187, 2130970190, 2130970192 };
    public static final int[] warmup = { 2130968895 };
    public static final int[] validateRelationship = { 2130968871, 2130969206, 2130969255, 2130969256, 2130969257,
        2130969258, 2130969259, 2130969359, 2130969759, 2130969797, 2130969799, 2130969800 };
    public static final int[] ICustomTabsService$Default = { 16843072, 2130969461 };
    public static final int[] ICustomTabsService$Stub$Proxy = { 16843039, 16843040, 16843840, 2130968871, 2130968885,
        2130968886, 2130968887, 2130968888, 2130968889, 2130968891, 2130968892, 2130968893, 2130969341,
        2130969650, 2130969652, 2130969653, 2130969797, 2130969799, 2130969800, 2130969803, 2130969907,
        2130969910 };
    public static final int[] IPostMessageService$Stub$Proxy = { 2130969698, 2130969706 };
    public static final int[] IPostMessageService$Default = { 2130968834 };
    public static final int[] IPostMessageService$Stub = { 2130969322, 2130969347 };
    public static final int[] IPostMessageService = { 2130969863, 2130969942 };
    public static final int[] ITrustedWebActivityCallback$Stub = { 2130968901 };
    public static final int[] ITrustedWebActivityCallback$Default = { 2130970220 };
    public static final int[] onExtraCallback = { 16843071, 16843072, 2130968943, 2130968944, 2130968945, 2130968947,
        2130968948, 2130968949, 2130969107, 2130969108, 2130969110, 2130969111, 2130969113 };
    public static final int[] ITrustedWebActivityCallback = { 2130968951, 2130968952, 2130968953, 2130968954,
        2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960 };
    public static final int[] ITrustedWebActivityCallback$Stub$Proxy = { 16843033, 16843087 };
    public static final int[] cancelNotification = { 2130969489, 2130970224 };
    public static final int[] getSmallIconBitmap = new int[0];
    public static final int[] areNotificationsEnabled = { 16843016, 2130968965, 2130968966, 2130968967 };
    public static final int[] getActiveNotifications = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
        16843237, 2130968971, 2130968972, 2130968976, 2130968977, 2130968979, 2130968980, 2130968981,
        2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968994,
        2130968995, 2130968996, 2130968998, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018,
        2130969019, 2130969020, 2130969225, 2130969357, 2130969372, 2130969376, 2130969883, 2130969907,
        2130969910, 2130969953, 2130970117, 2130970132 };
    public static final int[] ITrustedWebActivityService = { 2130968970, 2130968990, 2130968991, 2130968992,
        2130969904, 2130969963, 2130969966 };
    public static final int[] ITrustedWebActivityService$Stub = { 16842948, 16842964, 2130968962, 2130969277,
        2130969804, 2130969865, 2130969972, 2130970013, 2130970014 };
    public static final int[] ITrustedWebActivityService$Stub$Proxy = { 2130969440, 2130969442, 2130969443 };
    public static final int[] ITrustedWebActivityService$Default = { 16843063, 2130969695, 2130969856, 2130969857,
        2130969997 };
    public static final int[] notifyNotificationWithChannel = { 2130969010, 2130969013 };
    public static final int[] getSmallIconId = { 2130969011, 2130969683, 2130969905 };
    public static final int[] cancel = { 2130969025, 2130969026, 2130969027, 2130969114, 2130969237, 2130969238,
        2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969253, 2130969329,
        2130969701, 2130969890, 2130969892, 2130970011, 2130970158, 2130970160, 2130970161, 2130970169,
        2130970173 };
    public static final int[] INotificationSideChannel = { 2130969512, 2130969513 };
    public static final int[] cancelAll = new int[0];
    public static final int[] notify = { 16843173, 16843551, 16844359, 2130968835, 2130969492 };
    public static final int[] INotificationSideChannel$Default = { 16843015, 2130968923, 2130968934, 2130968935 };
    public static final int[] INotificationSideChannel$Stub$Proxy = { 16842948, 16842960, 16842972, 16842996,
        16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551,
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
        16843702, 16843770, 16843840, 2130968839, 2130968841, 2130968880, 2130968881, 2130968882, 2130968963,
        2130969096, 2130969097, 2130969186, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
        2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
        2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969343, 2130969514, 2130969515,
        2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523,
        2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531,
        2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539,
        2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547,
        2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555,
        2130969556, 2130969557, 2130969558, 2130969559, 2130969561, 2130969562, 2130969566, 2130969567,
        2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969576, 2130969597, 2130969750,
        2130969751, 2130969813, 2130969839, 2130969844, 2130969858, 2130969859, 2130969860, 2130970195,
        2130970197, 2130970199, 2130970234 };
    public static final int[] write = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
        16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
        16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968880, 2130968881,
        2130968882, 2130968963, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969093,
        2130969096, 2130969097, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
        2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969305,
        2130969306, 2130969307, 2130969308, 2130969309, 2130969343, 2130969503, 2130969514, 2130969515,
        2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523,
        2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531,
        2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539,
        2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547,
        2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555,
        2130969556, 2130969557, 2130969558, 2130969559, 2130969561, 2130969562, 2130969566, 2130969567,
        2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969576, 2130969589, 2130969597 };
    public static final int[] INotificationSideChannel$Stub = { 2130969871, 2130969872, 2130969873, 2130969874 };
    public static final int[] RemoteActionCompatParcelizer = { 2130969099, 2130969843 };
    public static final int[] read = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
        16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968839, 2130968841, 2130968880, 2130968881, 2130968882, 2130968963, 2130969096, 2130969186,
        2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
        2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969305, 2130969306, 2130969307,
        2130969308, 2130969309, 2130969343, 2130969514, 2130969515, 2130969516, 2130969520, 2130969524,
        2130969525, 2130969526, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534,
        2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969543, 2130969548,
        2130969549, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558,
        2130969559, 2130969561, 2130969562, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570,
        2130969571, 2130969572, 2130969576, 2130969597, 2130969750, 2130969751, 2130969752, 2130969813,
        2130969839, 2130969844, 2130969858, 2130969859, 2130969860, 2130970195, 2130970197, 2130970199,
        2130970234 };
    public static final int[] getExtras = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
        16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
        16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
        16843770, 16843840, 2130968839, 2130968841, 2130968880, 2130968881, 2130968882, 2130968963, 2130969092,
        2130969096, 2130969097, 2130969160, 2130969186, 2130969291, 2130969292, 2130969293, 2130969294,
        2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
        2130969303, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969343, 2130969514,
        2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522,
        2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530,
        2130969531, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539,
        2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547,
        2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969556,
        2130969557, 2130969558, 2130969559, 2130969561, 2130969562, 2130969566, 2130969567, 2130969568,
        2130969569, 2130969570, 2130969571, 2130969572, 2130969576, 2130969597, 2130969750, 2130969751,
        2130969813, 2130969839, 2130969844, 2130969860, 2130970197, 2130970199 };
    public static final int[] MediaBrowserCompat = { 2130969491, 2130970009 };
    public static final int[] IconCompatParcelizer = { 16842931, 2130969508, 2130969509, 2130969511, 2130969560,
        2130969574, 2130969575 };
    public static final int[] connect = { 2130969277, 2130970013 };
    public static final int[] disconnect = { 2130968852, 2130969139, 2130969140, 2130969141, 2130969142, 2130969144,
        2130969145, 2130969147, 2130969148, 2130969149, 2130969711 };
    public static final int[] getItem = { 2130969344, 2130969703, 2130969790, 2130969992, 2130969993, 2130969994,
        2130969995, 2130969996 };
    public static final int[] getServiceComponent = { 2130968847, 2130968848, 2130968879, 2130969034, 2130969191,
        2130969339, 2130969977, 2130970139 };
    public static final int[] getSessionToken = { 2130969206 };
    public static final int[] getRoot = { 16843296, 2130969143, 2130969216, 2130969219, 2130969220, 2130969221,
        2130969362, 2130969701, 2130969810 };
    public static final int[] getNotifyChildrenChangedOptions = { 2130969234, 2130969645 };
    public static final int[] isConnected = { 2130969038, 2130969958, 2130970204, 2130970205, 2130970206, 2130970207,
        2130970208 };
    public static final int[] subscribe = { 2130969024, 2130969206, 2130969245, 2130969357, 2130969953, 2130969959 };
    public static final int[] search = { 2130968883, 2130968884 };
    public static final int[] unsubscribe = { 2130969251, 2130969252, 2130969254 };
    public static final int[] sendCustomAction = { 2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
        2130969275, 2130969276 };
    public static final int[] MediaBrowserCompat$ConnectionCallback = { 2130969649, 2130969651, 2130970047,
        2130970048 };
    public static final int[] setCallbacksMessenger = { 2130968831, 2130968832, 2130969167, 2130969168, 2130969169,
        2130969279, 2130969280, 2130969487, 2130969700, 2130969949, 2130969950, 2130969951 };
    public static final int[] handleMessage = { 2130969507, 2130969563, 2130969564, 2130969565, 2130969584,
        2130969585, 2130969586, 2130969587, 2130969590, 2130969596 };
    public static final int[] MediaBrowserCompat$CallbackHandler = { 16842766, 2130968871, 2130968872, 2130968898,
        2130969206, 2130969225, 2130969260, 2130969261, 2130969357, 2130969370, 2130969699, 2130969853,
        2130969883, 2130969907, 2130969910, 2130969953, 2130970221 };
    public static final int[] onConnected = { 2130968883 };
    public static final int[] setInternalConnectionCallback = new int[0];
    public static final int[] onConnectionFailed = { 16842927, 16842948, 2130969154, 2130969479, 2130969504,
        2130969603, 2130970250 };
    public static final int[] onConnectionSuspended = { 16842931, 2130969588, 2130969594 };
    public static final int[] MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal = { 2130969312,
        2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318 };
    public static final int[] MediaBrowserCompat$ConnectionCallback$StubApi21 = { 16844082, 16844083, 16844095,
        16844143, 16844144, 2130969310, 2130969319, 2130969320, 2130969321, 2130970209 };
    public static final int[] onResult = { 16843017, 16843264, 2130969330 };
    public static final int[] MediaBrowserCompat$CustomActionCallback = { 2130969091 };
    public static final int[] onError = { 16842930, 16843088, 16843104, 16843296, 2130969331, 2130969332, 2130969333,
        2130969334, 2130969335, 2130969336, 2130969337 };
    public static final int[] MediaBrowserCompat$CustomActionResultReceiver = { 16842755, 16842960, 16842961 };
    public static final int[] onProgressUpdate = { 16842755, 16842961 };
    public static final int[] onItemLoaded = { 2130968926, 2130968927, 2130968928 };
    public static final int[] onReceiveResult = new int[0];
    public static final int[] MediaBrowserCompat$ItemReceiver = { 2130969212 };
    public static final int[] MediaBrowserCompat$ItemCallback = { 2130968785, 2130968833, 2130969946, 2130969947,
        2130970264 };
    public static final int[] MediaBrowserCompat$ItemCallback$StubApi23 = { 16843165, 16843166, 16843169, 16843170,
        16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] onLoadChildren = { 16843173, 16844052 };
    public static final int[] MediaBrowserCompat$MediaBrowserImpl = { 2130969976 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$1 = { 2130968840 };
    public static final int[] onServiceConnected = { 2130968837, 2130968894, 2130968917, 2130969115, 2130969136,
        2130969386, 2130969387, 2130969388, 2130969389, 2130969795, 2130969885, 2130969886, 2130969887,
        2130970243 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplApi21 = { 2130969986 };
    public static final int[] run = { 2130968842, 2130968933, 2130969371, 2130969710, 2130969726 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$3 = { 2130969650, 2130969652, 2130969653,
        2130969797, 2130969799, 2130969800, 2130969803 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$5 = { 2130969448 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$4 = { 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969138, 2130969338,
        2130969750, 2130969752, 2130970195, 2130970197, 2130970199 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$2 = { 16843551, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969138, 2130969338, 2130969750,
        2130969752, 2130970197, 2130970199, 2130970245, 2130970246, 2130970247, 2130970248, 2130970249 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$6 = new int[0];
    public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$7 = new int[0];
    public static final int[] MediaBrowserCompat$MediaBrowserImplApi26 = new int[0];
    public static final int[] MediaBrowserCompat$MediaBrowserImplBase = { 2130969138, 2130969186, 2130969338,
        2130969488, 2130969752, 2130969813, 2130969815, 2130969816, 2130969817, 2130969818, 2130969967,
        2130970197 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplApi23 = { 16843551, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969138, 2130969338, 2130969750,
        2130969752, 2130970197, 2130970199, 2130970244, 2130970245, 2130970246, 2130970247, 2130970248 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$1 = { 2130969338, 2130969752, 2130969753,
        2130969754, 2130969783, 2130969785, 2130969786, 2130970201, 2130970202, 2130970203, 2130970230,
        2130970231, 2130970232 };
    public static final int[] dump = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843701, 16843702, 2130968880, 2130968881, 2130968882, 2130968963, 2130969096, 2130969097, 2130969343,
        2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521,
        2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529,
        2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537,
        2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545,
        2130969546, 2130969547, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554,
        2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969561, 2130969562, 2130969566,
        2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969576, 2130969597,
        2130969698, 2130969706, 2130969713, 2130969719 };
    public static final int[] forceCloseConnection = { 16842964, 2130968962, 2130969340, 2130969604, 2130969902,
        2130970014, 2130970218 };
    public static final int[] getStateLabel = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130969165,
        2130969173, 2130969707, 2130969952 };
    public static final int[] isCurrent = { 16842931, 16842996, 16842997, 16843137 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$4 = { 2130969437, 2130969441 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$5 = { 16843697, 2130969606 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$2 = { 16843436, 16843437 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$6 = { 2130968999, 2130969383, 2130969384 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$3 = { 2130968855, 2130969449, 2130969455,
        2130969893, 2130970233, 2130970265 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2 = { 2130969628,
        2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636,
        2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection = { 2130969444,
        2130969445, 2130969782 };
    public static final int[] postOrRun = { 2130968838, 2130968863, 2130968936, 2130968937, 2130968938, 2130968939,
        2130968940, 2130968941, 2130968942, 2130969498, 2130969499, 2130969500, 2130969501, 2130969622,
        2130969646, 2130969647, 2130970210, 2130970211, 2130970212, 2130970213, 2130970214, 2130970215,
        2130970216, 2130970217, 2130970223, 2130970269 };
    public static final int[] onServiceDisconnected = { 2130968864, 2130968865, 2130968866, 2130968867 };
    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$1 = { 2130969655,
        2130969656, 2130969657, 2130969658, 2130969659, 2130969660 };
    public static final int[] fromMediaItemList = { 16843296, 2130969960, 2130969961 };
    public static final int[] MediaBrowserCompat$MediaItem = { 16842964, 16843191, 16843192, 16843193, 16843194,
        16843237, 2130968871, 2130968872, 2130969124, 2130969206, 2130969371, 2130969373, 2130969374,
        2130969375, 2130969377, 2130969378, 2130969883, 2130969907, 2130969910, 2130970013, 2130970014 };
    public static final int[] fromMediaItem = { 2130968969, 2130969904, 2130969966 };
    public static final int[] describeContents = { 16843277, 2130969150, 2130969151, 2130969152, 2130969153,
        2130969765, 2130969867, 2130970266, 2130970267, 2130970268 };
    public static final int[] MediaBrowserCompat$MediaBrowserServiceCallbackImpl = { 16843191, 16843192, 16843193,
        16843194, 2130969459, 2130969472, 2130969473, 2130969480, 2130969481, 2130969485 };
    public static final int[] isBrowsable = { 16843237, 2130968946, 2130968971, 2130968973, 2130968974, 2130968975,
        2130968976, 2130969883, 2130969907, 2130969910, 2130970006, 2130970013, 2130970014 };
    public static final int[] getFlags = { 2130968934, 2130968961, 2130970222 };
    public static final int[] getMediaId = { 2130969166, 2130969171, 2130969172, 2130969174, 2130969497 };
    public static final int[] isPlayable = { 2130968934, 2130970222 };
    public static final int[] getDescription = { 2130969907, 2130969910 };
    public static final int[] newArray = { 16843958, 16844159, 2130969601 };
    public static final int[] MediaBrowserCompat$MediaItem$1 = { 16842804, 16844159, 2130969601 };
    public static final int[] createFromParcel = { 2130969012, 2130969490 };
    public static final int[] toString = { 2130969624, 2130969626, 2130969759, 2130970022, 2130970159 };
    public static final int[] writeToParcel = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public static final int[] MediaBrowserCompat$MediaItem$Flags = { 16842754, 16842766, 16842960, 16843014,
        16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968800,
        2130968820, 2130968822, 2130968836, 2130969100, 2130969377, 2130969378, 2130969781, 2130969945,
        2130970180 };
    public static final int[] MediaBrowserCompat$SearchCallback = { 16842926, 16843052, 16843053, 16843054, 16843055,
        16843056, 16843057, 2130969852, 2130970015 };
    public static final int[] onSearchResult = { 2130969720, 2130969721, 2130969722, 2130969723, 2130969724,
        2130969725 };
    public static final int[] MediaBrowserCompat$ServiceBinderWrapper = { 2130968839, 2130968841, 2130969186,
        2130969749, 2130969751, 2130969813, 2130969858, 2130969859, 2130969860, 2130970197 };
    public static final int[] MediaBrowserCompat$SearchResultReceiver = { 2130969739, 2130969740, 2130969741,
        2130969742, 2130969743, 2130969744, 2130969745, 2130969746 };
    public static final int[] getMediaItem = { 2130969784, 2130969787 };
    public static final int[] sendRequest = { 16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108,
        16843692, 16844085, 2130968896, 2130968897, 2130969888, 2130970108, 2130970109, 2130970110, 2130970111,
        2130970112, 2130970128, 2130970129, 2130970130, 2130970131, 2130970133, 2130970134, 2130970135,
        2130970136 };
    public static final int[] removeSubscription = { 2130968845, 2130969137, 2130969503, 2130969727, 2130969750,
        2130969954 };
    public static final int[] addSubscription = { 2130969155, 2130969505 };
    public static final int[] registerCallbackMessenger = { 2130970065, 2130970066, 2130970067 };
    public static final int[] getCallback = { 2130969356, 2130969363, 2130969881, 2130969955 };
    public static final int[] MediaBrowserCompat$Subscription = { 16843093, 16843097, 16843173, 2130969648,
        2130969907 };
    public static final int[] getCallbacks = { 2130968871, 2130969206, 2130969454, 2130969456, 2130969463,
        2130969464, 2130969469, 2130969470, 2130969471, 2130969483, 2130969484, 2130969485, 2130969495,
        2130969708 };
    public static final int[] getOptionsList = { 2130969348, 2130969467, 2130969709, 2130969797, 2130969803 };
    public static final int[] unregisterCallbackMessenger = { 16842931, 16842964, 16842973, 16843039, 2130968902,
        2130969171, 2130969172, 2130969197, 2130969206, 2130969348, 2130969456, 2130969460, 2130969462,
        2130969463, 2130969464, 2130969466, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475,
        2130969476, 2130969477, 2130969478, 2130969482, 2130969485, 2130969486, 2130969708, 2130969907,
        2130969910, 2130970016, 2130970017, 2130970018, 2130970019, 2130970181 };
    public static final int[] onChildrenLoaded = { 2130969766, 2130969767, 2130969768, 2130969769, 2130969770,
        2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778,
        2130969779 };
    public static final int[] putCallback = { 2130969028, 2130969702, 2130969715 };
    public static final int[] MediaBrowserCompat$SubscriptionCallback = { 2130969008, 2130970064 };
    public static final int[] isEmpty = { 2130968853, 2130969183, 2130969184, 2130969185, 2130969600, 2130969692,
        2130969705, 2130969755, 2130969763, 2130969789, 2130969884, 2130969981, 2130969982, 2130969983,
        2130969984, 2130969985, 2130970183, 2130970184, 2130970185 };
    public static final int[] setSubscription = { 16843087, 2130968964, 2130970070 };
    public static final int[] MediaBrowserCompat$SubscriptionCallback$StubApi26 = { 2130969791, 2130969792,
        2130969793 };
    public static final int[] MediaBrowserCompatApi21 = { 2130969821, 2130969822, 2130969823, 2130969824, 2130969825,
        2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832, 2130969833,
        2130969834, 2130969835, 2130969836, 2130969837, 2130969838 };
    public static final int[] createBrowser = { 2130969510, 2130969573, 2130969577, 2130969578, 2130969579,
        2130969580, 2130969581, 2130969582, 2130969583, 2130969595 };
    public static final int[] applyOptions = { 2130969654, 2130969820, 2130970012 };
    public static final int[] MediaBrowserCompat$SubscriptionCallback$StubApi21 = { 16843126, 16843465, 2130969794 };
    public static final int[] MediaBrowserCompatApi21$MediaItem = { 2130970003 };
    public static final int[] createSubscriptionCallback = { 16842972, 16843551, 2130969548, 2130969750, 2130970234 };
    public static final int[] MediaBrowserCompatApi21$ConnectionCallback = { 2130969350, 2130970253 };
    public static final int[] MediaBrowserCompatApi21$ConnectionCallbackProxy = { 2130969683 };
    public static final int[] createConnectionCallback = { 2130969716, 2130970225 };
    public static final int[] createItemCallback = { 2130969796, 2130969802 };
    public static final int[] MediaBrowserCompatApi23 = { 16842948, 16842987, 16842993, 2130969265, 2130969266,
        2130969267, 2130969268, 2130969269, 2130969506, 2130969882, 2130969975, 2130969988 };
    public static final int[] MediaBrowserCompatApi21$SubscriptionCallback = { 2130969123, 2130969124 };
    public static final int[] MediaBrowserCompatApi23$ItemCallback = { 2130969447 };
    public static final int[] MediaBrowserCompatApi21$SubscriptionCallbackProxy = { 2130968890 };
    public static final int[] MediaBrowserCompatApi26$SubscriptionCallbackProxy = { 16843087 };
    public static final int[] MediaBrowserCompatApi23$ItemCallbackProxy = { 2130969894 };
    public static final int[] MediaBrowserCompatApi26 = { 16842970, 16843039, 16843088, 16843296, 16843364,
        2130968799, 2130969014, 2130969090, 2130969156, 2130969342, 2130969379, 2130969502, 2130969861,
        2130969862, 2130969895, 2130969896, 2130970020, 2130970029, 2130970235 };
    public static final int[] MediaDescriptionCompat = { 2130969704, 2130969718, 2130969866, 2130969903, 2130970141 };
    public static final int[] MediaBrowserCompatApi26$SubscriptionCallback = { 2130969453, 2130969457, 2130969458,
        2130969465, 2130969964, 2130969965, 2130970114, 2130970116 };
    public static final int[] getIconUri = { 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969125,
        2130969126, 2130969127, 2130969128, 2130969129 };
    public static final int[] fromMediaDescription = { 2130969107, 2130969108, 2130969109, 2130969110, 2130969111,
        2130969112, 2130969113, 2130969907, 2130969910, 2130970013, 2130970014 };
    public static final int[] getMediaDescription = { 2130969919, 2130969920, 2130969921, 2130969922, 2130969923,
        2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929, 2130969930, 2130969931,
        2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938 };
    public static final int[] getIconBitmap = { 16842997, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916,
        2130969917, 2130969918 };
    public static final int[] getMediaUri = { 2130969382, 2130970068 };
    public static final int[] build = { 2130969939, 2130969940, 2130969941 };
    public static final int[] MediaDescriptionCompat$1 = { 2130968930, 2130969066, 2130969889 };
    public static final int[] getTitle = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969345, 2130969346,
        2130969493, 2130969494, 2130970140, 2130970142, 2130970143, 2130970144, 2130970145, 2130970149,
        2130970150, 2130970151, 2130970155, 2130970187, 2130970188, 2130970189, 2130970191 };
    public static final int[] MediaDescriptionCompat$Builder = { 2130969969, 2130969970, 2130969971 };
    public static final int[] getSubtitle = { 16843039, 2130968821, 2130968843, 2130968868, 2130968871, 2130968872,
        2130969206, 2130969693 };
    public static final int[] setExtras = { 2130968933, 2130969973, 2130969974 };
    public static final int[] setIconUri = { 16842930, 16843126, 16843131, 16843362, 2130969847 };
    public static final int[] setIconBitmap = { 16842754, 16843087 };
    public static final int[] setMediaId = { 2130969990, 2130969991 };
    public static final int[] setDescription = { 16842960, 2130969098 };
    public static final int[] setTitle = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] setMediaUri = { 16843161 };
    public static final int[] fromParcel = { 2130969157 };
    public static final int[] MediaDescriptionCompatApi21 = { 16843044, 16843045, 16843074, 2130969956, 2130969980,
        2130970030, 2130970031, 2130970033, 2130970146, 2130970147, 2130970148, 2130970186, 2130970193,
        2130970194 };
    public static final int[] setSubtitle = { 2130970222 };
    public static final int[] MediaMetadataCompat = { 16842754, 16842994, 16843087 };
    public static final int[] MediaDescriptionCompatApi23 = { 2130970034, 2130970035, 2130970036, 2130970037,
        2130970038, 2130970039, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044, 2130970045,
        2130970046, 2130970049, 2130970050, 2130970051, 2130970052, 2130970053, 2130970054, 2130970055,
        2130970056, 2130970057, 2130970059, 2130970061, 2130970062, 2130970063 };
    public static final int[] MediaDescriptionCompatApi21$Builder = { 16842901, 16842902, 16842903, 16842904,
        16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969311, 2130969320,
        2130970069, 2130970127 };
    public static final int[] MediaDescriptionCompatApi23$Builder = { 16842901, 16842902, 16842903, 16843087,
        16843105, 16843106, 16843107, 16843108, 16843692, 2130968896, 2130968897, 2130970118, 2130970128,
        2130970129 };
    public static final int[] newInstance = { 2130970122 };
    public static final int[] getBundle = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
        2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913,
        2130968914, 2130968915, 2130968916, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134,
        2130969135, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969226,
        2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969236, 2130969351,
        2130969352, 2130969353, 2130969354, 2130969360, 2130969361, 2130969364, 2130969365, 2130969808,
        2130969809, 2130969810, 2130969811, 2130969812, 2130969840, 2130969841, 2130969842, 2130969849,
        2130969850, 2130969851, 2130969907, 2130969910, 2130969998, 2130969999, 2130970000, 2130970001,
        2130970002, 2130970026, 2130970027, 2130970028 };
    public static final int[] fromMediaMetadata = { 2130969211 };
    public static final int[] getBitmap = { 16842804, 2130969223, 2130969224 };
    public static final int[] getLong = { 16842901, 16842904, 16842964, 2130969009, 2130969323, 2130969324,
        2130969325, 2130969326, 2130969327, 2130969328, 2130969602, 2130969901, 2130969902, 2130970168,
        2130970182 };
    public static final int[] containsKey = { 16842927, 16843072, 2130968924, 2130969022, 2130969023, 2130969101,
        2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969623, 2130969625, 2130969696,
        2130969708, 2130969757, 2130969758, 2130969847, 2130970021, 2130970023, 2130970024, 2130970158,
        2130970162, 2130970163, 2130970164, 2130970165, 2130970166, 2130970167, 2130970170, 2130970171 };
    public static final int[] getRating = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
        2130968871 };
    public static final int[] keySet = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
        16843559, 16843560, 16843770, 16843840, 2130970195 };
    public static final int[] getText = { 16842960, 2130968861, 2130969094, 2130969095, 2130969201, 2130969505,
        2130969747, 2130969813, 2130969989, 2130970196, 2130970198 };
    public static final int[] getString = { 16842964, 2130969262, 2130969263, 2130969264, 2130969902 };
    public static final int[] getMediaMetadata = { 2130969214, 2130969215 };
    public static final int[] size = { 2130969098, 2130969876, 2130969877, 2130969878, 2130969879 };
    public static final int[] MediaMetadataCompat$Builder = { 16842752, 16842970, 2130969798, 2130969801, 2130970137 };
    public static final int[] scaleBitmap = { 16842964, 2130968871, 2130968872 };
    public static final int[] MediaMetadataCompat$1 = { 16842948 };
    public static final int[] MediaMetadataCompat$BitmapKey = { 2130970236, 2130970237, 2130970238, 2130970239,
        2130970240, 2130970241 };
    public static final int[] putRating = { 16842960, 16842994, 16842995 };
    public static final int[] putText = { 16842960, 2130968783, 2130968784, 2130969007, 2130969201, 2130969380,
        2130969381, 2130969747, 2130969752, 2130969788, 2130969813, 2130969906, 2130970196, 2130970219,
        2130970229 };
    public static final int[] putString = { 2130970242 };
    public static final int[] putBitmap = { 2130970251, 2130970252 };
    public static final int[] putLong = { 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
        2130969182 };
    public static final int[] MediaMetadataCompat$LongKey = { 2130969076, 2130969078, 2130969079, 2130969085,
        2130969086, 2130969088 };
    public static final int[] MediaMetadataCompatApi21$Builder = { 2130969077, 2130969081, 2130969082, 2130969083,
        2130969084, 2130969089 };
    public static final int[] MediaMetadataCompatApi21 = { 2130969080, 2130969087 };
    public static final int[] MediaMetadataCompat$TextKey = { 2130969093 };
    public static final int[] MediaMetadataCompat$RatingKey = { 2130970270, 2130970271, 2130970273, 2130970276 };
    public static final int[] newHeartRating = { 2130970272, 2130970274, 2130970277, 2130970278, 2130970279 };
    public static final int[] newPercentageRating = { 2130970275 };
    
    public styleable() {}
  }
}
