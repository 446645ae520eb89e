/*
 * Unchecked exception holding only a message, so callers need not declare it.
 */
package app.client.core.widget.guide;

public class GuideException extends RuntimeException {

    public GuideException(String message) {
        super(message);
    }
}
