package checks;

import java.util.List;

/**
 * Checks on the arguments a script passes to a built-in function.
 */
public final class ArgumentChecker {

    /**
     * Throws IllegalArgumentException unless exactly count arguments were passed to the function.
     */
    public static void checkArgumentCount(String function, int count, List<?> arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format(
                    "%s requires %d arguments, got %d", function, count, arguments.size()));
        }
    }
}
