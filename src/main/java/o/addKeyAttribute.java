/*
 * addKeyCycle subclass in which m_ always returns false, and onMessageChannelReady is true only
 * when onRelationshipValidationResult returns this object. Both p_ and onPostMessage always throw
 * IllegalStateException.
 */
package o;

public class addKeyAttribute extends addKeyCycle {
    @Override
    public boolean m_() {
        return false;
    }

    @Override
    public boolean p_() {
        // The cast is never reached, because onPostMessage always throws.
        return (Boolean) (Object) onPostMessage();
    }

    public final boolean onMessageChannelReady() {
        return onRelationshipValidationResult() == this;
    }

    public final Void onPostMessage() {
        throw new IllegalStateException("head cannot be removed".toString());
    }
}
