/*
 * Supplies one value on demand through its single provide method.
 */
package animation;

public interface ValueProvider {
    Object provide();
}
