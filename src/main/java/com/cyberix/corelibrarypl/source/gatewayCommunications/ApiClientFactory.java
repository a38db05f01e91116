/*
 * Builds Retrofit clients for the gateway. Their OkHttp layer trusts only two certificates read
 * from the app's assets, and it also pins the gateway hosts to two public-key hashes. Both
 * createRetrofit overloads first store their Context in the static context field and then call
 * buildHttpClient. That calls buildSslSocketFactory, which opens the assets through context and
 * fills the static trustManager. Each call builds a new client.
 */
package com.cyberix.corelibrarypl.source.gatewayCommunications;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientFactory {

    private static Retrofit retrofit;

    private static String hostName = "*.gateway.example";
    static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Sets five-minute connect, write and read timeouts, the custom socket factory and the pinner.
     * Java evaluates arguments left to right, so buildSslSocketFactory runs and assigns
     * trustManager before trustManager is read as the second argument; swapping them would pass
     * the previous or null value. Any exception from the builder is rethrown unchecked.
     */
    public static OkHttpClient buildHttpClient() {
        OkHttpClient okHttpClient = null;
        try {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES) // write timeout
                    .readTimeout(5, TimeUnit.MINUTES) // read timeout
                    .sslSocketFactory(buildSslSocketFactory(), trustManager)
                    .certificatePinner(buildCertificatePinner())
                    .build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return okHttpClient;
    }

    /**
     * Both pins apply to the same wildcard host pattern. OkHttp accepts a connection when any one
     * pin matches a certificate in the chain, so either key may be served.
     */
    private static CertificatePinner buildCertificatePinner() {
        return new CertificatePinner.Builder()
                .add(hostName,
                        "sha256/ki+moIEfDTEQ1+enWRvC0j/8u6o6byB0QwHLxJHradY=")
                .add(hostName,
                        "sha256/XGFiCRZRq60rQQv4rwJjCRyetpyD69fInrGngjUatvA=")
                .build();
    }

    /**
     * Starts from the five-minute client and overrides all three timeouts in seconds; for example,
     * timeout 30 gives 30-second connect, write and read limits, while newBuilder keeps the socket
     * factory and pinner.
     */
    public static Retrofit createRetrofit(Context applicationContext, String url, long timeout) {
        context = applicationContext;

        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(buildHttpClient().newBuilder()
                        .connectTimeout(timeout, TimeUnit.SECONDS)
                        .writeTimeout(timeout, TimeUnit.SECONDS)
                        .readTimeout(timeout, TimeUnit.SECONDS)
                        .build())
                .build();
    }

    /**
     * Keeps buildHttpClient's five-minute timeouts; the arguments come url first, the reverse of
     * the other overload.
     */
    public static Retrofit createRetrofit(final String url, Context context) {
        ApiClientFactory.context = context;

        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(buildHttpClient())
                .build();
    }

    static Context context;

    /**
     * Assigned as a side effect of buildSslSocketFactory and passed to OkHttp alongside the socket
     * factory, both coming from the same TrustManagerFactory.
     */
    private static X509TrustManager trustManager;

    private static SSLSocketFactory buildSslSocketFactory() {

        SSLSocketFactory sslSocketFactory = null;
        try {
            CertificateFactory cf = null;
            KeyStore keyStore = null;

            cf = CertificateFactory.getInstance("X.509");

            InputStream caInput = null;
            InputStream caInput2 = null;

            Certificate ca = null;
            Certificate ca2 = null;

            caInput = context.getAssets().open("fitdev.cer");
            caInput2 = context.getAssets().open("app_certificate.cer");
            try {
                ca = cf.generateCertificate(caInput);
                ca2 = cf.generateCertificate(caInput2);
            } finally {
                caInput.close();
                caInput2.close();
            }

            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null arguments initializes an empty keystore, which must happen before
            // setCertificateEntry or that call throws.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
            keyStore.setCertificateEntry("caNew", ca2);

            // Create an SSLContext
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Trust comes from only the two entries above, so a server chain must lead to one of
            // these certificates rather than to the system CAs.
            tmf.init(keyStore);
            trustManager = (X509TrustManager) tmf.getTrustManagers()[0];

            String TlsVersion = "TLSv1.2";

            // From here the local SSLContext named context shadows the static Context field; the
            // returned socket factory comes from this TLSv1.2 context.
            SSLContext context = SSLContext.getInstance(TlsVersion);
            context.init(null, tmf.getTrustManagers(), null);
            SSLEngine engine = context.createSSLEngine();
            engine.setEnabledProtocols(new String[] { TlsVersion });
            sslSocketFactory = context.getSocketFactory();
        } catch (IOException e) {
            // On any of these checked failures the stack trace is printed and null is returned.
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        return sslSocketFactory;
    }

}
