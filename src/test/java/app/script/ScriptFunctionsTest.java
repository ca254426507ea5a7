/*
 * Tests ScriptFunctions: capacity growth, floor modulo and calls of named functions on a script
 * object. self is backed by a map the tests fill in, and the context binds the variable "key" to
 * the name "size", so an argument can be evaluated to another property name.
 */
package app.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import runtime.ScriptContext;
import values.ScriptFunction;
import values.ScriptObject;
import values.ScriptProperty;
import values.ScriptValue;

public class ScriptFunctionsTest {

    private final Map<String, ScriptValue> properties = new HashMap<>();
    private final ScriptObject self = new ScriptObject(properties);
    private final ScriptContext context = new ScriptContext(
            Collections.<String, ScriptValue>singletonMap("key", new ScriptProperty("size")));

    /**
     * Wraps the name as a ScriptProperty and passes the arguments exactly as written.
     */
    private ScriptValue call(String name, ScriptValue... arguments) {
        return ScriptFunctions.callObjectFunction(
                self, new ScriptProperty(name), context, Arrays.asList(arguments));
    }

    @Test
    public void grownCapacity() {
        assertEquals(3, ScriptFunctions.grownCapacity(2));
        assertEquals(17, ScriptFunctions.grownCapacity(12));
        // Growth from 1 << 30 is capped at Integer.MAX_VALUE instead of overflowing.
        assertEquals(Integer.MAX_VALUE, ScriptFunctions.grownCapacity(1 << 30));
    }

    @Test
    public void floorModOfNegativeIsInRange() {
        // −7 = −3 × 3 + 2, so the result is 2 rather than the −1 that % gives.
        assertEquals(2, ScriptFunctions.floorMod(-7, 3));
    }

    @Test
    public void callsOwnFunctionBeforeBuiltIn() {
        final ScriptValue answer = new ScriptProperty("own");
        properties.put("hasOwnProperty", new ScriptFunction() {
            @Override
            public ScriptValue call(ScriptContext context, List<ScriptValue> arguments) {
                return answer;
            }
        });
        // A function stored on the object wins over the built-in of the same name.
        assertSame(answer, call("hasOwnProperty"));
    }

    @Test
    public void hasOwnPropertyEvaluatesItsArgument() {
        properties.put("size", new ScriptProperty("12"));
        // "key" evaluates through the context to "size", which self has, giving TRUE; "colour" is
        // not a variable, so it stays "colour", which self lacks, giving FALSE.
        assertSame(ScriptValue.TRUE, call("hasOwnProperty", new ScriptProperty("key")));
        assertSame(ScriptValue.FALSE, call("hasOwnProperty", new ScriptProperty("colour")));
    }

    @Test(expected = IllegalArgumentException.class)
    public void hasOwnPropertyNeedsOneArgument() {
        // Zero arguments fails the count check.
        call("hasOwnProperty");
    }

    @Test(expected = IllegalArgumentException.class)
    public void propertyThatIsNotAFunctionThrows() {
        properties.put("size", new ScriptProperty("12"));
        // A property whose value is not a function cannot be called.
        call("size");
    }

    @Test(expected = IllegalArgumentException.class)
    public void missingFunctionThrows() {
        // self has no "push", and the test expects no built-in to handle it either.
        call("push");
    }
}
