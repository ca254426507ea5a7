package app.feature;

/**
 * A named, versioned capability that a service offers or an API call needs.
 */
public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
