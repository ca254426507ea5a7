/*
 * Holds a public static final array with a single integer element.
 */
package app.support;

public final class ResourceIds {

    public static final int[] ids = {2130969016};
}
