// Stand-in for the NoHttp library (not served by any registry): plain HttpURLConnection requests,
// GET parameters in the query, POST parameters as a form (multipart when a file is added).
package com.yolanda.nohttp;

import android.content.Context;

import com.yolanda.nohttp.cookie.DBCookieStore;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.ParseError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.Response;
import com.yolanda.nohttp.rest.RestResponse;
import com.yolanda.nohttp.rest.StringRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public class NoHttp {
    private static Config config = new Config();

    /**
     * The context is ignored and only the two timeouts of the config take effect.
     */
    public static void initialize(Context context, Config c) {
        config = c;
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(3);
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new StringRequest(url, method);
    }

    public static <T> Response<T> startRequestSync(Request<T> request) {
        long start = System.currentTimeMillis();
        Headers headers = null;
        try {
            String form = form(request);
            boolean multipart = false;
            for (Map.Entry<String, Object> p : request.getParams())
                multipart |= p.getValue() instanceof FileBinary;
            String url = request.url();
            if (request.getRequestMethod() == RequestMethod.GET && !form.isEmpty())
                url += (url.contains("?") ? "&" : "?") + form;
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(config.connectTimeout);
            conn.setReadTimeout(config.readTimeout);
            conn.setRequestMethod(request.getRequestMethod().name());
            if (request.getRequestMethod() == RequestMethod.POST) {
                conn.setDoOutput(true);
                String boundary = "----NoHttpStandIn" + start;
                byte[] body = multipart ? multipart(request, boundary) : form.getBytes(StandardCharsets.UTF_8);
                conn.setRequestProperty("Content-Type", multipart ? "multipart/form-data; boundary=" + boundary
                        : "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = conn.getResponseCode();
            headers = new Headers(code);
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            byte[] bytes = read(in);
            conn.disconnect();
            T result;
            try {
                result = code < 400 ? request.parseResponse(headers, bytes) : null;
            } catch (Exception e) {
                Logger.e(e);
                return new RestResponse<>(request, false, headers, null, System.currentTimeMillis() - start,
                        new ParseError(String.valueOf(e.getMessage())));
            }
            return new RestResponse<>(request, false, headers, result, System.currentTimeMillis() - start, null);
        } catch (MalformedURLException e) {
            return failure(request, headers, start, new URLError(e.getMessage()));
        } catch (UnknownHostException e) {
            return failure(request, headers, start, new UnKnownHostError(e.getMessage()));
        } catch (SocketTimeoutException e) {
            return failure(request, headers, start, new TimeoutError(e.getMessage()));
        } catch (IOException e) {
            return failure(request, headers, start, new NetworkError(e.getMessage()));
        }
    }

    private static <T> Response<T> failure(Request<T> request, Headers headers, long start, Exception e) {
        return new RestResponse<>(request, false, headers, null, System.currentTimeMillis() - start, e);
    }

    private static String form(Request<?> request) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> p : request.getParams()) {
            if (p.getValue() instanceof FileBinary) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(p.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    private static byte[] multipart(Request<?> request, String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> p : request.getParams()) {
            StringBuilder head = new StringBuilder("--").append(boundary)
                    .append("\r\nContent-Disposition: form-data; name=\"").append(p.getKey()).append('"');
            byte[] data;
            if (p.getValue() instanceof FileBinary) {
                java.io.File f = ((FileBinary) p.getValue()).getFile();
                head.append("; filename=\"").append(f.getName()).append("\"\r\nContent-Type: application/octet-stream");
                data = Files.readAllBytes(f.toPath());
            } else {
                data = String.valueOf(p.getValue()).getBytes(StandardCharsets.UTF_8);
            }
            out.write(head.append("\r\n\r\n").toString().getBytes(StandardCharsets.UTF_8));
            out.write(data);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in == null) return out.toByteArray();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    public static class Config {
        private int connectTimeout = 10000;
        private int readTimeout = 10000;

        public Config setConnectTimeout(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        public Config setReadTimeout(int timeout) {
            readTimeout = timeout;
            return this;
        }

        /**
         * Returns the config unchanged, whereas NoHttp switches its connection layer to the given
         * executor.
         */
        public Config setNetworkExecutor(NetworkExecutor executor) {
            return this;
        }

        /**
         * Returns the config unchanged, so no cookies are kept or sent between requests, whereas
         * NoHttp stores them in the given cookie store.
         */
        public Config setCookieStore(DBCookieStore cookieStore) {
            return this;
        }
    }
}
