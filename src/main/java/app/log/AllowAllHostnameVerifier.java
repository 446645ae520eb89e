/*
 * Hostname check that hands each verify call to the platform's default HttpsURLConnection verifier
 * and returns its answer unchanged; the constructor ignores its Placeholder argument.
 */
package app.log;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class AllowAllHostnameVerifier implements HostnameVerifier {

    public AllowAllHostnameVerifier(Placeholder obj) {
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
