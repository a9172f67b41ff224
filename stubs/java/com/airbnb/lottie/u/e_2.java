// Stand-in for com.airbnb.lottie.model.KeyPath (Lottie, served 5.2.0) under the obfuscated name
// com.airbnb.lottie.u.e_2: hands on to a served KeyPath. c(name, depth) = matches, a(name, depth) = fullyResolvesTo,
// d(name, depth) = propagateToChildren, b(name, depth) = incrementDepthBy, a(key) = addKey, a(element) = resolve.
package com.airbnb.lottie.u;

import com.airbnb.lottie.model.KeyPath;

public class e_2 {
    private final KeyPath keyPath;
    private final f_2 resolvedElement;

    public e_2(String... keys) {
        this(new KeyPath(keys), null);
    }

    private e_2(KeyPath keyPath, f_2 resolvedElement) {
        this.keyPath = keyPath;
        this.resolvedElement = resolvedElement;
    }

    public boolean c(String key, int depth) {
        return keyPath.matches(key, depth);
    }

    public boolean a(String key, int depth) {
        return keyPath.fullyResolvesTo(key, depth);
    }

    public boolean d(String key, int depth) {
        return keyPath.propagateToChildren(key, depth);
    }

    public int b(String key, int depth) {
        return keyPath.incrementDepthBy(key, depth);
    }

    public e_2 a(String key) {
        return new e_2(keyPath.addKey(key), resolvedElement);
    }

    public e_2 a(f_2 element) {
        return new e_2(keyPath, element);
    }

    public f_2 getResolvedElement() {
        return resolvedElement;
    }
}
