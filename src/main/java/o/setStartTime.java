/*
 * An interface with three accessors returning a setStartTime, a getLength2D and a list of strings.
 */
package o;

import java.util.List;

public interface setStartTime {
    public setStartTime extraCallbackWithResult();

    public getLength2D onMessageChannelReady();

    public List<String> onNavigationEvent();
}
