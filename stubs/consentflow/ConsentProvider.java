// Stand-in for the User Messaging Platform's provider of the consent information (not served here).
package consentflow;

public final class ConsentProvider {
    private final ConsentInformation information;

    public ConsentProvider(ConsentInformation information) {
        this.information = information;
    }

    public Object get() {
        return information;
    }
}
