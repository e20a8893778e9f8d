package factory;

/**
 * Gives the Lottie network cache code in TaggedWrapper the context whose cache directory holds its
 * files.
 */
public final class ComponentFactory {
    public final Object host;

    public ComponentFactory(Object host) {
        this.host = host;
    }
}
