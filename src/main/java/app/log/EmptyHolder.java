/*
 * Empty marker type; SpanBuilder.of passes a new instance only to select the SpanBuilder
 * constructor.
 */
package app.log;

public class EmptyHolder {

}
