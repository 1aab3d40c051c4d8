/*
 * Supplies the two TLS pieces an HTTP client sets separately: a socket factory whose only trust
 * manager is CertTrustManager, and a host-name verifier that passes each check to
 * HttpsURLConnection's default one.
 */
package app.util;

import java.security.GeneralSecurityException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * TLS for the HTTP client: the system's certificate check through CertTrustManager.
 */
public class SslSupport {

    public static SSLSocketFactory socketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; null randomness lets the
            // provider pick its own source.
            context.init(null, new TrustManager[]{new CertTrustManager()}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The platform's default host-name check.
     */
    public static class HostVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
