/*
 * Specializes onNotifyMessageChannelReady to onPostMessageServiceConnected holders, adding no
 * members.
 */
package o;

public interface PostMessageServiceConnection<VH extends onPostMessageServiceConnected> extends onNotifyMessageChannelReady<VH> {
}
