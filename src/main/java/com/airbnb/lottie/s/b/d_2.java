/*
 * Draws a Lottie shape group. Its child contents are built from the group's models and drawn in
 * reverse list order under the parent matrix combined with the group's optional transform; b()
 * merges them into one path. The matrix c, path d and rects b and e are scratch objects reused by
 * draw, getBounds, b() and d(), so a value one call leaves in them is overwritten by the next.
 * Transform changes call back into onValueChanged, which invalidates the drawable, and key paths
 * resolve through this group to its children.
 */
package com.airbnb.lottie.s.b;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public class d_2 implements DrawingContent, m_2, BaseKeyframeAnimation.AnimationListener, KeyPathElement {

    /**
     * Carries the group alpha when the children are drawn into a saved layer.
     */
    private Paint a = new LPaint();
    private RectF b = new RectF();
    private final Matrix c = new Matrix();
    private final Path d = new Path();
    private final RectF e = new RectF();

    private final String f;
    private final LottieDrawable i;
    private final boolean g;
    private final List<Content> h;
    @Nullable
    private TransformKeyframeAnimation k;
    @Nullable
    private List<m_2> j;


    public d_2(LottieDrawable lottieDrawable, BaseLayer layer, ShapeGroup group) {
        // The transform is the first AnimatableTransform found among the group's items, or null if
        // there is none.
        this(lottieDrawable, layer, group.getName(), group.isHidden(), a(lottieDrawable, layer, group.getItems()), a(group.getItems()));
    }

    private static List<Content> a(LottieDrawable lottieDrawable, BaseLayer layer, List<ContentModel> contentModels) {
        List<Content> contents = new ArrayList<>(contentModels.size());
        for (int i = 0; i < contentModels.size(); i++) {
            Content content = contentModels.get(i).toContent(lottieDrawable, layer);
            // Models whose toContent returns null are dropped, so the contents list can be shorter
            // than the models list.
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    @Override
    public void onValueChanged() {
        i.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        List<Content> myContentsBefore = new ArrayList<>(contentsBefore.size() + h.size());
        myContentsBefore.addAll(contentsBefore);
        // Example for h = [A, B, C]: C gets the outer contents before it and [A, B] after it. B
        // then gets the outer contents plus [C] before it and [A] after it. A gets the outer
        // contents plus [C, B] before it and nothing after it.
        for (int i = h.size() - 1; i >= 0; i--) {
            Content content = h.get(i);
            content.setContents(myContentsBefore, h.subList(0, i));
            myContentsBefore.add(content);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (g) return;

        c.set(parentMatrix);
        int alpha = parentAlpha;
        if (k != null) {
            c.preConcat(k.getMatrix());
            int transformAlpha = k.getOpacity() == null ? 100 : k.getOpacity().getValue();
            // Opacity is a percent, so an opacity of 50 with a parent alpha of 255 gives 127.5,
            // cut to 127. A missing opacity counts as 100.
            alpha = (int) (transformAlpha / 100f * alpha / 255f * 255f);
        }

        boolean isWithinAlphaLayer = false;
        // Used only when i.isApplyingOpacityToLayersEnabled() holds, at least two children draw, and alpha is below 255. The
        // group alpha is then applied once through paint a, and the children draw at 255.
        if (i.isApplyingOpacityToLayersEnabled()) {
            isWithinAlphaLayer = e() && alpha != 255;
            if (isWithinAlphaLayer) {
                b.set(0, 0, 0, 0);
                // b starts empty, so the layer bounds come only from the children.
                getBounds(b, c, true);
                a.setAlpha(alpha);
                Utils.saveLayerCompat(canvas, b, a);
            }
        }

        if (isWithinAlphaLayer) {
            alpha = 255;
        }

        // Iterates from the end, so the last child is drawn first and the first child ends up on
        // top.
        for (int i = h.size() - 1; i >= 0; i--) {
            Object content = h.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(canvas, c, alpha);
            }
        }

        if (isWithinAlphaLayer) {
            canvas.restore();
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentTransform) {
        c.set(parentMatrix);
        if (k != null) {
            c.preConcat(k.getMatrix());
        }

        // e is reset once, then each drawing child writes its bounds into it before the union.
        e.set(0, 0, 0, 0);
        for (int i = h.size() - 1; i >= 0; i--) {
            Content content = h.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(e, c, applyParentTransform);
                outBounds.union(e);
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        if (!keyPath.matches(getName(), depth)) {
            return;
        }

        // A group named __container adds no key and is never matched itself, but its children are
        // still searched.
        if (!"__container".equals(getName())) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(getName());

            if (keyPath.fullyResolvesTo(getName(), depth)) {
                accumulator.add(currentPartialKeyPath.resolve(this));
            }
        }

        if (keyPath.propagateToChildren(getName(), depth)) {
            // Children are matched at the depth keyPath.incrementDepthBy advances to.
            int newDepth = depth + keyPath.incrementDepthBy(getName(), depth);
            for (int i = 0; i < h.size(); i++) {
                Content content = h.get(i);
                if (content instanceof KeyPathElement) {
                    ((KeyPathElement) content).resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
                }
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Without a transform the callback is ignored.
        if (k != null) {
            k.applyValueCallback(property, callback);
        }
    }

    @Override
    public Path b() {
        // The path uses only the group's own transform, not a parent matrix. A hidden group yields
        // an empty path.
        c.reset();

        if (k != null) {
            c.set(k.getMatrix());
        }

        d.reset();

        if (g) {
            return d;
        }

        for (int i = h.size() - 1; i >= 0; i--) {
            Object content = h.get(i);
            if (content instanceof m_2) {
                d.addPath(((m_2) content).b(), c);
            }
        }
        return d;
    }

    /**
     * Built once on the first call from the m_2 entries of h, in list order; later calls return
     * the same list.
     */
    List<m_2> c() {
        if (j == null) {
            j = new ArrayList<>();
            for (int i = 0; i < h.size(); i++) {
                Content content = h.get(i);
                if (content instanceof m_2) {
                    j.add((m_2) content);
                }
            }
        }
        return j;
    }

    Matrix d() {
        if (k != null) {
            return k.getMatrix();
        }

        // Without a transform this returns the shared c reset to identity, which a later draw,
        // getBounds or b() call overwrites.
        c.reset();
        return c;
    }

    @Override
    public String getName() {
        return f;
    }

    d_2(LottieDrawable lottieDrawable, BaseLayer layer, String name, boolean hidden, List<Content> contents, @Nullable AnimatableTransform transform) {
        f = name;
        i = lottieDrawable;
        g = hidden;
        h = contents;

        if (transform != null) {
            k = transform.createAnimation();
            k.addAnimationsToLayer(layer);
            k.addListener(this);
        }

        // Collected from the end, so the first element is the last j_2 in contents. The next loop
        // walks them back in forward order.
        List<j_2> mergePaths = new ArrayList<>();
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            if (content instanceof j_2) {
                mergePaths.add((j_2) content);
            }
        }

        for (int i = mergePaths.size() - 1; i >= 0; i--) {
            // Each gets an iterator placed after the last element of contents.
            mergePaths.get(i).a(contents.listIterator(contents.size()));
        }
    }

    @Nullable
    static AnimatableTransform a(List<ContentModel> contents) {
        for (int i = 0; i < contents.size(); i++) {
            ContentModel content = contents.get(i);
            if (content instanceof AnimatableTransform) {
                return (AnimatableTransform) content;
            }
        }
        return null;
    }

    /**
     * Stops counting as soon as a second DrawingContent child is seen.
     */
    private boolean e() {
        int count = 0;
        for (int i = 0; i < h.size(); i++) {
            if (h.get(i) instanceof DrawingContent) {
                count++;

                if (count >= 2) {
                    return true;
                }
            }
        }
        return false;
    }
}
