/*
 * Sends one HTTP POST to a given URL and returns the reply text. A non-empty body is written as
 * UTF-8. A 200 reply is read line by line into a string, with each line ending in "\n". Any other
 * status code, and any thrown error, gives "", so callers only need to test for an empty result.
 * The reader and stream are closed in the finally block on every path.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpPoster {
    public static String postForm(Context context, String urlStr, String body) {
        StringBuilder responseContent = new StringBuilder();
        InputStream is = null;
        BufferedReader br = null;
        try {
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            // Both timeouts are 5000 ms, so a stalled connect or read ends in the empty result
            // after about five seconds.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setUseCaches(false);
            conn.addRequestProperty("Accept-Charset", "UTF-8");

            // For a null or empty body nothing is written, and the connection is only opened
            // before the status is read.
            if (!TextUtils.isEmpty(body)) {
                DataOutputStream out = new DataOutputStream(new BufferedOutputStream(conn.getOutputStream()));
                out.write(body.getBytes("UTF-8"));
                out.flush();
                out.close();
            } else {
                conn.connect();
            }

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                String line;
                // The reader uses the platform default charset, not the UTF-8 used for the request
                // body.
                br = new BufferedReader(new InputStreamReader(is));
                while ((line = br.readLine()) != null) {
                    responseContent.append(line).append("\n");
                }
                return responseContent.toString();
            } else {
                return "";
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

}
