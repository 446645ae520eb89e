/*
 * Empty class that declares no fields or methods.
 */
package app.placeholder;

public class Placeholder {
}
