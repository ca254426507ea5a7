package values;

import java.util.List;

import runtime.ScriptContext;

/**
 * A function value. Its arguments come as written; the function evaluates them in the context.
 */
public abstract class ScriptFunction extends ScriptValue {

    public abstract ScriptValue call(ScriptContext context, List<ScriptValue> arguments);

    @Override
    public String stringValue() {
        return "function";
    }
}
