package com.airbnb.lottie.s.b;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws, measures and outlines the child contents in h under the optional transform k.
 */
public class d_2 implements e_2, m_2, com.airbnb.lottie.s.c.a.b_2, com.airbnb.lottie.u.f_2 {

    private Paint a = new com.airbnb.lottie.s.a();
    private RectF b = new RectF();
    private final Matrix c = new Matrix();
    private final Path d = new Path();
    private final RectF e = new RectF();

    private final String f;
    private final com.airbnb.lottie.f_2 i;
    private final boolean g;
    private final List<c_2> h;
    @Nullable
    private com.airbnb.lottie.s.c.o k;
    @Nullable
    private List<m_2> j;


    public d_2(com.airbnb.lottie.f_2 lottieDrawable, com.airbnb.lottie.u.l.a layer, com.airbnb.lottie.u.k.n group) {
        // The same model list supplies both the children and the transform.
        this(lottieDrawable, layer, group.b(), group.c(), a(lottieDrawable, layer, group.a()), a(group.a()));
    }

    private static List<c_2> a(com.airbnb.lottie.f_2 lottieDrawable, com.airbnb.lottie.u.l.a layer, List<com.airbnb.lottie.u.k.b_2> contentModels) {
        List<c_2> contents = new ArrayList<>(contentModels.size());
        for (int i = 0; i < contentModels.size(); i++) {
            // Models that return null are dropped, so h can be shorter than the model list.
            c_2 content = contentModels.get(i).a(lottieDrawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    @Override
    public void a() {
        i.invalidateSelf();
    }

    @Override
    public void a(List<c_2> contentsBefore, List<c_2> contentsAfter) {
        // Walks children from last to first. Child i gets the outer contents plus every child with
        // a higher index as "before", and the children below i (a view of h) as "after".
        List<c_2> myContentsBefore = new ArrayList<>(contentsBefore.size() + h.size());
        myContentsBefore.addAll(contentsBefore);
        for (int i = h.size() - 1; i >= 0; i--) {
            c_2 content = h.get(i);
            content.a(myContentsBefore, h.subList(0, i));
            myContentsBefore.add(content);
        }
    }

    @Override
    public void a(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden group draws nothing.
        if (g) return;

        c.set(parentMatrix);
        int alpha = parentAlpha;
        if (k != null) {
            c.preConcat(k.b());
            // Transform opacity runs from 0 to 100 and counts as 100 when absent. For example,
            // opacity 50 with parent alpha 200 gives 50/100*200/255*255 = 100.
            int transformAlpha = k.c() == null ? 100 : k.c().f();
            alpha = (int) (transformAlpha / 100f * alpha / 255f * 255f);
        }

        boolean isWithinAlphaLayer = false;
        // Used only when i.r() holds, at least two children draw, and alpha is below 255. The
        // group alpha is then applied once through paint a, and the children draw at 255.
        if (i.r()) {
            isWithinAlphaLayer = e() && alpha != 255;
            if (isWithinAlphaLayer) {
                // Reset first, because the bounds method unions into the rect it is given.
                b.set(0, 0, 0, 0);
                a(b, c, true);
                a.setAlpha(alpha);
                com.airbnb.lottie.x.h_2.a(canvas, b, a);
            }
        }

        if (isWithinAlphaLayer) {
            alpha = 255;
        }

        // The last child draws first, so lower indices end up on top.
        for (int i = h.size() - 1; i >= 0; i--) {
            Object content = h.get(i);
            if (content instanceof e_2) {
                ((e_2) content).a(canvas, c, alpha);
            }
        }

        // Must pair with the layer opened above.
        if (isWithinAlphaLayer) {
            canvas.restore();
        }
    }

    @Override
    public void a(RectF outBounds, Matrix parentMatrix, boolean applyParentTransform) {
        // c is a shared scratch matrix; drawing, bounds and b() all overwrite it.
        c.set(parentMatrix);
        if (k != null) {
            c.preConcat(k.b());
        }

        // outBounds is not reset here. RectF.union treats 0,0,0,0 as empty, so callers that start
        // from zero get just the children's union.
        e.set(0, 0, 0, 0);
        for (int i = h.size() - 1; i >= 0; i--) {
            c_2 content = h.get(i);
            if (content instanceof e_2) {
                ((e_2) content).a(e, c, applyParentTransform);
                outBounds.union(e);
            }
        }
    }

    @Override
    public void a(com.airbnb.lottie.u.e_2 keyPath, int depth, List<com.airbnb.lottie.u.e_2> accumulator, com.airbnb.lottie.u.e_2 currentPartialKeyPath) {
        if (!keyPath.c(getName(), depth)) {
            return;
        }

        // A group named "__container" adds no key path segment, and its children are matched at
        // the same depth.
        if (!"__container".equals(getName())) {
            currentPartialKeyPath = currentPartialKeyPath.a(getName());

            if (keyPath.a(getName(), depth)) {
                accumulator.add(currentPartialKeyPath.a(this));
            }
        }

        if (keyPath.d(getName(), depth)) {
            // Children are matched at the depth keyPath.b advances to.
            int newDepth = depth + keyPath.b(getName(), depth);
            for (int i = 0; i < h.size(); i++) {
                c_2 content = h.get(i);
                if (content instanceof com.airbnb.lottie.u.f_2) {
                    ((com.airbnb.lottie.u.f_2) content).a(keyPath, newDepth, accumulator, currentPartialKeyPath);
                }
            }
        }
    }

    @Override
    public <T> void a(T property, @Nullable com.airbnb.lottie.y.c_2<T> callback) {
        // Without a transform, property callbacks are ignored.
        if (k != null) {
            k.a(property, callback);
        }
    }

    @Override
    public Path b() {
        // The path uses only this group's transform, not the parent's.
        c.reset();

        if (k != null) {
            c.set(k.b());
        }

        d.reset();

        // A hidden group returns the reset, empty path.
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

    List<m_2> c() {
        // Built on the first call; later changes to h are not seen.
        if (j == null) {
            j = new ArrayList<>();
            for (int i = 0; i < h.size(); i++) {
                c_2 content = h.get(i);
                if (content instanceof m_2) {
                    j.add((m_2) content);
                }
            }
        }
        return j;
    }

    /**
     * Returns k's own matrix or the shared scratch c; a caller holding it sees later overwrites.
     */
    Matrix d() {
        if (k != null) {
            return k.b();
        }

        c.reset();
        return c;
    }

    @Override
    public String getName() {
        return f;
    }

    d_2(com.airbnb.lottie.f_2 lottieDrawable, com.airbnb.lottie.u.l.a layer, String name, boolean hidden, List<c_2> contents, @Nullable com.airbnb.lottie.u.j.l_2 transform) {
        f = name;
        i = lottieDrawable;
        g = hidden;
        h = contents;

        if (transform != null) {
            k = transform.a();
            k.a(layer);
            k.a(this);
        }

        // Merge paths are gathered last to first and then applied in reverse, so they run in
        // content order. Each one gets an iterator starting at the end of contents.
        List<j_2> mergePaths = new ArrayList<>();
        for (int i = contents.size() - 1; i >= 0; i--) {
            c_2 content = contents.get(i);
            if (content instanceof j_2) {
                mergePaths.add((j_2) content);
            }
        }

        for (int i = mergePaths.size() - 1; i >= 0; i--) {
            mergePaths.get(i).a(contents.listIterator(contents.size()));
        }
    }

    @Nullable
    static com.airbnb.lottie.u.j.l_2 a(List<com.airbnb.lottie.u.k.b_2> contents) {
        for (int i = 0; i < contents.size(); i++) {
            com.airbnb.lottie.u.k.b_2 content = contents.get(i);
            if (content instanceof com.airbnb.lottie.u.j.l_2) {
                return (com.airbnb.lottie.u.j.l_2) content;
            }
        }
        return null;
    }

    /**
     * Returns as soon as a second drawable child is found.
     */
    private boolean e() {
        int count = 0;
        for (int i = 0; i < h.size(); i++) {
            if (h.get(i) instanceof e_2) {
                count++;

                if (count >= 2) {
                    return true;
                }
            }
        }
        return false;
    }
}
