/*
 * Callback for clicks on a ClickableElement, with an optional map of extra values.
 */
package o;

import java.util.Map;

public interface ElementClickListener {
    void onElementClick(ClickableElement element, final Map<String, ?> extraValues);

    public final class DefaultImpls {
        public static void onElementClick$default(final ElementClickListener elementClickListener, final ClickableElement element, final Map map, final int mask, final Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onElementClick");
            }
            // Bit 0x2 of mask marks the map as omitted, so null is passed instead; any non-null
            // handler is refused.
            elementClickListener.onElementClick(element, (mask & 0x2) != 0x0 ? null : map);
        }
    }
}
