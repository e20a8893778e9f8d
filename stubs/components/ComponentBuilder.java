// Stand-in for Firebase's Component (not served here): what a library registers, with its type,
// dependencies and factory. of(type) starts its builder (Ym).
package components;

import com.google.android.gms.internal.ads.Ym;

import java.util.List;

public final class ComponentBuilder {
    public final Class<?> providedType;
    public final List<ComponentDependency> dependencies;
    public final int type;
    public final Object factory;

    public ComponentBuilder(Class<?> providedType, List<ComponentDependency> dependencies, int type, Object factory) {
        this.providedType = providedType;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static Ym of(Class<?> providedType) {
        return new Ym(providedType);
    }
}
