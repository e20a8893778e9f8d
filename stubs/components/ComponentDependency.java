// Stand-in for Firebase's component Dependency (not served here): a required dependency on a type.
package components;

public final class ComponentDependency {
    public final Class<?> type;

    private ComponentDependency(Class<?> type) {
        this.type = type;
    }

    public static ComponentDependency of(Class<?> type) {
        return new ComponentDependency(type);
    }
}
