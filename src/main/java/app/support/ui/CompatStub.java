/*
 * An empty class with no fields, methods or behavior.
 */
package app.support.ui;

public class CompatStub {
}
