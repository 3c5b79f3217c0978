/*
 * Group node in a vector-animation render tree. It holds child content nodes built from model
 * factories, plus an optional transform proxy that supplies a matrix and an opacity and reports
 * changes back by invalidating the host. Paths, drawing and bounds are combined over the children
 * in reverse list order, and key-path queries are forwarded to children in forward order. The
 * scratch matrix groupMatrix is shared by getPath, draw, getBounds and getTransformationMatrix, so
 * each call overwrites it.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public class ShapeGroup implements DrawableNode, PathNode, NodeOwner.Callback, KeyPathElement {
    private final Paint layerPaint;
    private final RectF layerBounds;
    private final Matrix groupMatrix;
    private final Path groupPath;
    private final RectF unionBounds;
    private final RenderHost renderHost;
    private final List<ContentNode> children;
    private final String groupName;
    @Nullable
    private final ShapeProxy proxy;
    /**
     * Set from the model's hidden flag. When true, draw does nothing and getPath returns an empty
     * path.
     */
    private final boolean isInvertedLayer;
    @Nullable
    private List<PathNode> cachedPathNodes;

    ShapeGroup(RenderHost renderHost, RenderOptions renderOptions, String name, boolean isInvertedLayer, List<ContentNode> children, @Nullable ProxySpec proxySpec) {
        this.layerPaint = new ShapePaint();
        this.layerBounds = new RectF();
        this.groupMatrix = new Matrix();
        this.groupPath = new Path();
        this.unionBounds = new RectF();
        this.groupName = name;
        this.renderHost = renderHost;
        this.isInvertedLayer = isInvertedLayer;
        this.children = children;
        if (proxySpec != null) {
            this.proxy = proxySpec.createProxy();
            this.proxy.attachTo(renderOptions);
            this.proxy.addCallback(this);
        } else {
            this.proxy = null;
        }
        // Collects list-aware children from the back, then walks the collected list from its end,
        // so absorbContents runs in forward child order. For example, children [A(list-aware), B,
        // C(list-aware)] collect as [C, A], and A absorbs before C. Each call receives a fresh
        // iterator positioned at the end of children.
        List<ListAwareNode> listAwareNodes = new ArrayList();

        int i;
        ContentNode content;
        for(i = children.size() - 1; i >= 0; --i) {
            content = (ContentNode)children.get(i);
            if (content instanceof ListAwareNode) {
                listAwareNodes.add((ListAwareNode)content);
            }
        }

        for(i = listAwareNodes.size() - 1; i >= 0; --i) {
            ((ListAwareNode)listAwareNodes.get(i)).absorbContents(children.listIterator(children.size()));
        }

    }

    /**
     * Factories that return null are dropped, so the result can be shorter than the model list.
     */
    private static List<ContentNode> toContents(RenderHost renderHost, RenderOptions renderOptions, List<NodeFactory> list) {
        List<ContentNode> contents = new ArrayList(list.size());
        for(int i = 0; i < list.size(); ++i) {
            NodeFactory contentNodeFactory = (NodeFactory)list.get(i);
            ContentNode content = contentNodeFactory.toContent(renderHost, renderOptions);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    @Nullable
    static ProxySpec findProxySpec(List<NodeFactory> contentModels) {
        for(int i = 0; i < contentModels.size(); ++i) {
            NodeFactory contentModel = (NodeFactory)contentModels.get(i);
            if (contentModel instanceof ProxySpec) {
                return (ProxySpec)contentModel;
            }
        }

        return null;
    }

    public ShapeGroup(RenderHost renderHost, RenderOptions renderOptions, NodeSpec shapeGroup) {
        this(renderHost, renderOptions, shapeGroup.getName(), shapeGroup.isHidden(), toContents(renderHost, renderOptions, shapeGroup.getItems()), findProxySpec(shapeGroup.getItems()));
    }

    @Override
    public void onChanged() {
        this.renderHost.invalidateSelf();
    }

    @Override
    public String getName() {
        return this.groupName;
    }

    @Override
    public void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter) {
        List<ContentNode> myContentsBefore = new ArrayList(contentsBefore.size() + this.children.size());
        myContentsBefore.addAll(contentsBefore);
        for(int i = this.children.size() - 1; i >= 0; --i) {
            ContentNode content = (ContentNode)this.children.get(i);
            // Each child sees the outer contents plus the children after it as contents before,
            // and the children before it as contents after. Trace with children [A, B, C] and
            // outer [X]: C gets [X] and [A, B]; B gets [X, C] and [A]; A gets [X, C, B] and [].
            content.setContents(myContentsBefore, this.children.subList(0, i));
            myContentsBefore.add(content);
        }

    }

    List<PathNode> getPathNodes() {
        if (this.cachedPathNodes == null) {
            this.cachedPathNodes = new ArrayList();
            for(int i = 0; i < this.children.size(); ++i) {
                ContentNode content = (ContentNode)this.children.get(i);
                if (content instanceof PathNode) {
                    this.cachedPathNodes.add((PathNode)content);
                }
            }
        }

        return this.cachedPathNodes;
    }

    /**
     * Without a proxy this returns the shared identity matrix, which later draw or bounds calls
     * overwrite, so callers should not keep it.
     */
    Matrix getTransformationMatrix() {
        if (this.proxy != null) {
            return this.proxy.getMatrix();
        } else {
            this.groupMatrix.reset();
            return this.groupMatrix;
        }
    }

    @Override
    public Path getPath() {
        // Only the proxy transform is applied here, not a parent matrix. Each child path is
        // appended with that transform.
        this.groupMatrix.reset();
        if (this.proxy != null) {
            this.groupMatrix.set(this.proxy.getMatrix());
        }

        this.groupPath.reset();
        if (this.isInvertedLayer) {
            return this.groupPath;
        } else {
            for(int i = this.children.size() - 1; i >= 0; --i) {
                ContentNode content = (ContentNode)this.children.get(i);
                if (content instanceof PathNode) {
                    this.groupPath.addPath(((PathNode)content).getPath(), this.groupMatrix);
                }
            }

            return this.groupPath;
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (!this.isInvertedLayer) {
            this.groupMatrix.set(parentMatrix);
            if (this.proxy != null) {
                this.groupMatrix.preConcat(this.proxy.getMatrix());
                // Scale the incoming alpha by the proxy's opacity percentage.
                parentAlpha = (int)((this.proxy.getOpacity() == null ? 100 : ((Integer)this.proxy.getOpacity().getValue()).intValue()) / 100.0F * parentAlpha / 255.0F * 255.0F);
            }

            // Overlapping children share the group alpha through an offscreen layer.
            boolean drawLayer = this.renderHost.isLayerAlphaEnabled() && this.hasTwoOrMoreDrawables() && parentAlpha != 255;
            // Worked alpha example: opacity 50 and incoming alpha 200 give 50 / 100 * 200 / 255 *
            // 255 = 100.
            int childAlpha;
            if (drawLayer) {
                // The rectangle is cleared first because getBounds only unions into it.
                this.layerBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
                // Passes parentMatrix rather than groupMatrix because getBounds applies the proxy
                // transform itself.
                this.getBounds(this.layerBounds, parentMatrix, true);
                this.layerPaint.setAlpha(parentAlpha);
                LayerUtils.saveLayer(canvas, this.layerBounds, this.layerPaint);
            }

            // With a layer, children draw fully opaque and the layer paint applies the group alpha
            // once. Without one, each child receives the alpha directly.
            childAlpha = drawLayer ? 255 : parentAlpha;

            // Walking backward draws the last child first, leaving earlier children on top.
            for(int i = this.children.size() - 1; i >= 0; --i) {
                ContentNode contentCopy = (ContentNode)this.children.get(i);
                if (contentCopy instanceof DrawableNode) {
                    ((DrawableNode)contentCopy).draw(canvas, this.groupMatrix, childAlpha);
                }
            }

            if (drawLayer) {
                // Pairs with the saveLayer above, so the layer is composited before returning.
                canvas.restore();
            }

        }
    }

    /**
     * Stops at the second drawable child, since only "two or more" matters.
     */
    private boolean hasTwoOrMoreDrawables() {
        int drawableCount = 0;

        for(int i = 0; i < this.children.size(); ++i) {
            if (this.children.get(i) instanceof DrawableNode) {
                ++drawableCount;
                if (drawableCount >= 2) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.groupMatrix.set(parentMatrix);
        if (this.proxy != null) {
            this.groupMatrix.preConcat(this.proxy.getMatrix());
        }

        // Each drawable child writes its bounds into this scratch rectangle, and the result is
        // unioned into outBounds. outBounds is never cleared here.
        this.unionBounds.set(0.0F, 0.0F, 0.0F, 0.0F);

        for(int i = this.children.size() - 1; i >= 0; --i) {
            ContentNode content = (ContentNode)this.children.get(i);
            if (content instanceof DrawableNode) {
                ((DrawableNode)content).getBounds(this.unionBounds, this.groupMatrix, applyParents);
                outBounds.union(this.unionBounds);
            }
        }

    }

    @Override
    public void resolveKeyPath(KeyPath query, int depth, List<KeyPath> outerResults, KeyPath currentPath) {
        // A group named "__container" matches any query and is not added to the path, so it is
        // transparent to key paths.
        if (query.matches(this.getName(), depth) || "__container".equals(this.getName())) {
            if (!"__container".equals(this.getName())) {
                currentPath = currentPath.addKey(this.getName());
                if (query.fullyResolvesTo(this.getName(), depth)) {
                    outerResults.add(currentPath.resolve(this));
                }
            }

            if (query.propagateToChildren(this.getName(), depth)) {
                // Children are queried at the depth this group's name advances the query to.
                int newDepth = depth + query.incrementDepthBy(this.getName(), depth);

                for(int i = 0; i < this.children.size(); ++i) {
                    ContentNode child = (ContentNode)this.children.get(i);
                    if (child instanceof KeyPathElement) {
                        ((KeyPathElement)child).resolveKeyPath(query, newDepth, outerResults, currentPath);
                    }
                }
            }

        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Value callbacks reach only the proxy. Without one they are ignored.
        if (this.proxy != null) {
            this.proxy.applyValueCallback(property, callback);
        }

    }
}
