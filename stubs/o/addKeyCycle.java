// Stands in for kotlinx.coroutines' LockFreeLinkedListNode (kotlinx.coroutines.internal) under the release's name
// o.addKeyCycle: m_ is its isRemoved, p_ its remove, onRelationshipValidationResult its getNext. For o.addKeyAttribute
// (the list head).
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
}
