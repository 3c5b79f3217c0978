/*
 * Reads one shape entry and hands it to the content parser chosen by its type key, returning what
 * that parser builds. It returns null when the type is missing or unknown. The first loop reads
 * keys listed in NAMES until it reaches "ty". The type string then picks one of fourteen parsers,
 * through a hash switch followed by an index switch. After the parser runs, any remaining entries
 * are drained and extraCallbackWithResult is called.
 */
package o;

import androidx.annotation.Nullable;

import java.io.IOException;

class ShapeContentParser {
    /**
     * In selectName results, index 0 is "ty" and index 1 is "d".
     */
    private static final setIconUri.onNavigationEvent NAMES = setIconUri.onNavigationEvent.onNavigationEvent("ty", "d");

    ShapeContentParser() {
    }

    @Nullable
    static MediaBrowserCompat$MediaBrowserImplBase$3 parse(setIconUri jsonreader, setDefaultImpl lottiecomposition) throws IOException {
        jsonreader.extraCallback();
        // The hash switch overwrites this value in every case, and -1 marks an unknown type.
        int i = 2;
        // Keeps the default of 2 when no "d" key is read before "ty".
        int d = 2;
        String str = null;
        // Read until the type is known; later keys are skipped below
        while (jsonreader.onRelationshipValidationResult()) {
            int selectName = jsonreader.extraCallback(NAMES);
            if (selectName == 0) {
                str = jsonreader.onTransact();
                // Reading stops at the type, leaving later keys to the chosen parser and the drain
                // loop. A "d" that comes after "ty" is therefore not read here.
                break;
            } else if (selectName != 1) {
                jsonreader.ICustomTabsCallback$Stub$Proxy();
                jsonreader.setDefaultImpl();
            } else {
                d = jsonreader.onPostMessage();
            }
        }
        MediaBrowserCompat$MediaBrowserImplBase$3 contentModel = null;
        // With no "ty" key, no parser is chosen and null is returned.
        if (str == null) {
            return null;
        }
        // Each case is a precomputed String hashCode; for example, "el" is 101*31+108 = 3239. The
        // equals check rules out hash collisions. A failed equals falls through the later cases,
        // whose equals checks fail too, down to default.
        switch (str.hashCode()) {
            case 3239:
                if (str.equals("el")) {
                    i = 0;
                    break;
                }
            case 3270:
                if (str.equals("fl")) {
                    i = 1;
                    break;
                }
            case 3295:
                if (str.equals("gf")) {
                    i = 2;
                    break;
                }
            case 3307:
                if (str.equals("gr")) {
                    i = 3;
                    break;
                }
            case 3308:
                if (str.equals("gs")) {
                    i = 4;
                    break;
                }
            case 3488:
                if (str.equals("mm")) {
                    i = 5;
                    break;
                }
            case 3633:
                if (str.equals("rc")) {
                    i = 6;
                    break;
                }
            case 3634:
                if (str.equals("rd")) {
                    i = 7;
                    break;
                }
            case 3646:
                if (str.equals("rp")) {
                    i = 8;
                    break;
                }
            case 3669:
                if (str.equals("sh")) {
                    i = 9;
                    break;
                }
            case 3679:
                if (str.equals("sr")) {
                    i = 10;
                    break;
                }
            case 3681:
                if (str.equals("st")) {
                    i = 11;
                    break;
                }
            case 3705:
                if (str.equals("tm")) {
                    i = 12;
                    break;
                }
            case 3710:
                if (str.equals("tr")) {
                    i = 13;
                    break;
                }
            default:
                i = -1;
                break;
        }
        // Only the "el" and "sr" parsers also receive d.
        switch (i) {
            case 0:
                contentModel = setSubscription.extraCallback(jsonreader, lottiecomposition, d);
                break;
            case 1:
                contentModel = getTitle.ICustomTabsCallback(jsonreader, lottiecomposition);
                break;
            case 2:
                contentModel = MediaBrowserCompatApi21$ConnectionCallbackProxy.extraCallback(jsonreader, lottiecomposition);
                break;
            case 3:
                contentModel = MediaDescriptionCompat$Builder.extraCallback(jsonreader, lottiecomposition);
                break;
            case 4:
                contentModel = createConnectionCallback.extraCallback(jsonreader, lottiecomposition);
                break;
            case 5:
                contentModel = MediaBrowserCompatApi26$SubscriptionCallbackProxy.extraCallbackWithResult(jsonreader);
                // A merge-path shape still gets its model, and this message is also passed to
                // lottiecomposition.extraCallback.
                lottiecomposition.extraCallback("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
                break;
            case 6:
                contentModel = getMediaUri.onMessageChannelReady(jsonreader, lottiecomposition);
                break;
            case 7:
                contentModel = fromMediaDescription.ICustomTabsCallback(jsonreader, lottiecomposition);
                break;
            case 8:
                contentModel = getMediaDescription.onNavigationEvent(jsonreader, lottiecomposition);
                break;
            case 9:
                contentModel = MediaDescriptionCompat$1.ICustomTabsCallback(jsonreader, lottiecomposition);
                break;
            case 10:
                contentModel = MediaBrowserCompatApi23$ItemCallbackProxy.extraCallbackWithResult(jsonreader, lottiecomposition, d);
                break;
            case 11:
                contentModel = getSubtitle.extraCallbackWithResult(jsonreader, lottiecomposition);
                break;
            case 12:
                contentModel = build.onNavigationEvent(jsonreader, lottiecomposition);
                break;
            case 13:
                contentModel = getCallback.extraCallback(jsonreader, lottiecomposition);
                break;
            default:
                // An unknown type is reported with its string. contentModel stays null, but the
                // drain loop below still runs.
                setSubtitle.onNavigationEvent("Unknown shape type " + str);
                break;
        }
        // Calls setDefaultImpl while onRelationshipValidationResult is true, then calls
        // extraCallbackWithResult, whether or not a parser produced a model.
        while (jsonreader.onRelationshipValidationResult()) {
            jsonreader.setDefaultImpl();
        }
        jsonreader.extraCallbackWithResult();
        return contentModel;
    }
}
