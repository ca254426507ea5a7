package values;

import java.util.Map;

/**
 * A script object: its own properties by name.
 */
public class ScriptObject extends ScriptValue {

    private final Map<String, ScriptValue> properties;

    public ScriptObject(Map<String, ScriptValue> properties) {
        this.properties = properties;
    }

    public boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    /**
     * The property's value, or null when the object has no such property.
     */
    public ScriptValue getProperty(String name) {
        return properties.get(name);
    }

    @Override
    public String stringValue() {
        return "[object Object]";
    }
}
