package runtime;

import java.util.Map;

import values.ScriptProperty;
import values.ScriptValue;

/**
 * The variables a script runs with.
 */
public class ScriptContext {

    private final Map<String, ScriptValue> variables;

    public ScriptContext(Map<String, ScriptValue> variables) {
        this.variables = variables;
    }

    /**
     * A name of one of the variables evaluates to that variable's value; any other value
     * evaluates to itself.
     */
    public ScriptValue evaluate(ScriptValue expression) {
        if (expression instanceof ScriptProperty) {
            String name = ((ScriptProperty) expression).value;
            if (variables.containsKey(name)) {
                return variables.get(name);
            }
        }
        return expression;
    }
}
