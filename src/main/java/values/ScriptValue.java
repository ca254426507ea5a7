package values;

/**
 * A value of the script language.
 */
public abstract class ScriptValue {

    public static final ScriptValue TRUE = constant("true");
    public static final ScriptValue FALSE = constant("false");

    /**
     * The value as text, as the script sees it when it needs a string.
     */
    public abstract String stringValue();

    private static ScriptValue constant(final String text) {
        return new ScriptValue() {
            @Override
            public String stringValue() {
                return text;
            }
        };
    }
}
