package com.mivanex.rkscli.data.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * One HTTP GET whose body comes back as a String. The call blocks, so it runs off the UI thread.
 */
public class ApiConnection {

    private final URL url;

    private ApiConnection(String url) throws MalformedURLException {
        // The string is parsed here, so a malformed URL fails in createGET before any connection
        // is opened.
        this.url = new URL(url);
    }

    public static ApiConnection createGET(String url) throws MalformedURLException {
        return new ApiConnection(url);
    }

    /**
     * An error answer, such as 404, throws IOException, as a lost connection does.
     */
    public String requestSyncCall() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            // The whole body is decoded at the end, so a UTF-8 character split across two buffer
            // reads stays whole.
            return body.toString("UTF-8");
        } finally {
            // The connection is released on every path, including a failed read.
            connection.disconnect();
        }
    }
}
