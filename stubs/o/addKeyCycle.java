// Stands in for kotlinx.coroutines' LockFreeLinkedListNode (kotlinx.coroutines.internal) under the release's name
// o.addKeyCycle: m_ is its isRemoved, p_ its remove, onRelationshipValidationResult its getNext. For o.addKeyAttribute
// (the list head). Its nested onMessageChannelReady is the pre-1.7 node's PrepareOp (gone from the served 1.7):
// onNavigationEvent is its finishPrepare, for o.Spread.
package o;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class addKeyCycle extends LockFreeLinkedListNode {
    public boolean m_() {
        return super.isRemoved();
    }

    public boolean p_() {
        return super.remove();
    }

    @Override
    public boolean isRemoved() {
        return m_();
    }

    @Override
    public boolean remove() {
        return p_();
    }

    public final Object onRelationshipValidationResult() {
        return getNext();
    }

    public interface onMessageChannelReady {
        void onNavigationEvent();
    }
}
