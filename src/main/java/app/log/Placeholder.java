/*
 * Empty marker type that the AllowAllHostnameVerifier constructor takes and ignores.
 */
package app.log;

public class Placeholder {

}
