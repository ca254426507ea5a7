/*
 * Static helpers for a script runtime: a capacity growth rule, a non-negative modulo, and method
 * dispatch on a script object. callObjectFunction first looks the name up as a property of the
 * object and calls it when it is a ScriptFunction. Otherwise it falls back to the single built-in
 * hasOwnProperty, and any other name throws.
 */
package app.script;

import java.util.List;

import checks.ArgumentChecker;

import runtime.ScriptContext;

import values.ScriptFunction;
import values.ScriptObject;
import values.ScriptProperty;
import values.ScriptValue;

public final class ScriptFunctions {
    /**
     * Below 3 it adds one; up to 2^30 it divides by 0.75 and adds one, so 12 becomes 16 + 1 = 17;
     * beyond that it caps at Integer.MAX_VALUE.
     */
    public static int grownCapacity(int oldCapacity) {
        if (oldCapacity < 3) {
            return oldCapacity + 1;
        }

        if (oldCapacity < 1073741824) {
            return (int) (oldCapacity / 0.75f + 1.0f);
        }

        return Integer.MAX_VALUE;
    }

    /**
     * Example: -7 % 3 is -1, which is shifted to 2; a zero y throws ArithmeticException.
     */
    public static final int floorMod(int x, int y) {
        int r = x % y;
        // a negative remainder is shifted up by the divisor
        if (r < 0) {
            r += y;
        }
        return r;
    }

    public static ScriptValue callObjectFunction(ScriptObject self, ScriptValue nameValue, ScriptContext context, List<ScriptValue> arguments) {
        // The cast throws ClassCastException unless the caller passes a ScriptProperty.
        ScriptProperty name = (ScriptProperty) nameValue;
        // A property on the object named hasOwnProperty shadows the built-in below.
        if (self.hasProperty(name.value)) {
            ScriptValue value = self.getProperty(name.value);
            if (value instanceof ScriptFunction) {
                ScriptFunction function = (ScriptFunction) value;
                return function.call(context, arguments);
            } else {
                throw new IllegalArgumentException(String.format("%s is not a function", name.value));
            }
        } else if ("hasOwnProperty".equals(name.value)) {
            ArgumentChecker.checkArgumentCount("hasOwnProperty", 1, arguments);
            // The single argument is evaluated in the context before it is turned into a property
            // name string.
            if (self.hasProperty(context.evaluate(arguments.get(0)).stringValue())) {
                return ScriptValue.TRUE;
            } else {
                return ScriptValue.FALSE;
            }
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", name.value));
        }
    }

}
