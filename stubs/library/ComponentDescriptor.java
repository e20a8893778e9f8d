// Stand-in for Firebase's library-version record (not served here): a library name and its version.
package library;

public final class ComponentDescriptor {
    public final String name;
    public final String version;

    public ComponentDescriptor(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
