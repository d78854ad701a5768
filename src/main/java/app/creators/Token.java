/*
 * Immutable holder wrapping a single string value set once at construction.
 */
package app.creators;

public final class Token {

    public final String value;

    public Token(String value) {
        this.value = value;
    }
}
