package app.resume;

public final class StringUtils {

    /**
     * Concatenates a prefix and a CharSequence into a single String.
     *
     * @param prefix  The prefix to prepend.
     * @param value   The CharSequence to append.
     *
     * @return A new String that is the concatenation of the prefix and the value.
     */
    public static String concat(String prefix, CharSequence value) {
        // Java concatenation turns a null value into "null". For example, concat("", "ab") gives
        // "ab".
        return prefix + value;
    }
}
