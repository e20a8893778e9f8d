// Stand-in for Firebase's Component.Builder (not served here), under the shortened name CompatUtils
// uses: e is the component type, f its factory, a(dependency) adds a dependency, b() builds.
package com.google.android.gms.internal.ads;

import components.ComponentBuilder;
import components.ComponentDependency;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Ym {
    private final Class<?> providedType;
    private final List<ComponentDependency> dependencies = new ArrayList<>();
    public int e;
    public Object f;

    public Ym(Class<?> providedType) {
        this.providedType = providedType;
    }

    public Ym a(ComponentDependency dependency) {
        dependencies.add(dependency);
        return this;
    }

    public ComponentBuilder b() {
        if (f == null) {
            throw new IllegalStateException("A component needs a factory.");
        }
        return new ComponentBuilder(providedType, Collections.unmodifiableList(new ArrayList<>(dependencies)), e, f);
    }
}
