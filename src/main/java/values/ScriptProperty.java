package values;

/**
 * A name as written in a script: the name of an object's property, or of a variable of the
 * context.
 */
public class ScriptProperty extends ScriptValue {

    public final String value;

    public ScriptProperty(String value) {
        this.value = value;
    }

    @Override
    public String stringValue() {
        return value;
    }
}
