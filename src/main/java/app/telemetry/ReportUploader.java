/*
 * Collects report entries given as JSON strings, sends them as one batch, and keeps unsent ones in
 * LogFile for the next call. report reads the level saved by setLogLevel and, unless it is -2,
 * hands a Runnable to a.a. In that Runnable, mergeQueue joins up to 11 saved entries with the new
 * ones filtered by level and keeps the last 10. buildPayload then posts the batch through
 * HttpPoster. A reply whose "code" is 0 empties the file; any other reply writes the batch back
 * through persistQueue. mergeQueue empties the file once it has decoded it, so unsent entries
 * return only through persistQueue.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.Helper;
import cn.com.chinatelecom.account.api.d.g_2;

import java.net.URLEncoder;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportUploader extends cn.com.chinatelecom.account.api.c.a {
    private static final String TAG = ReportUploader.class.getSimpleName();

    private static final String REPORT_STRATEGY_LEVEL_V_KEY = "key_c_l_l_v";

    /**
     * Passes the level to c_2.a with REPORT_STRATEGY_LEVEL_V_KEY, the same key loadLevel passes to
     * c_2.b. An exception is printed and not rethrown.
     */
    private static void saveLevel(Context context, int level) {
        try {
            cn.com.chinatelecom.account.api.d.c_2.a(context, REPORT_STRATEGY_LEVEL_V_KEY, level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -2 turns reporting off, -1 keeps only entries whose "rt" is not 0, 0 keeps all entries
    public static void setLogLevel(Context context, String level) {
        int logLevel;
        // level must not be null, since switching on a null String throws NullPointerException.
        // The match is case-sensitive, so any other text, such as "error" or "DEBUG", maps to 0
        // like "ALL".
        switch (level) {
            case "ERROR":
                logLevel = -1;
                break;
            case "OFF":
                logLevel = -2;
                break;
            case "ALL":
            default:
                logLevel = 0;
                break;
        }
        saveLevel(context, logLevel);
    }

    /**
     * At level -2 nothing is filtered, sent or saved, and entries already in LogFile stay there.
     * Other levels pass the entries and level on to sendAsync, where the filtering happens.
     */
    public static void report(Context context, List<String> epvs) {
        int logLevel = loadLevel(context);
        if (logLevel == -2) {
            return;
        }
        sendAsync(context, epvs, logLevel);
    }

    /**
     * Returns 0, the keep-all level, if the call throws.
     */
    private static int loadLevel(Context context) {
        int logLevel = 0;
        try {
            logLevel = cn.com.chinatelecom.account.api.d.c_2.b(context, REPORT_STRATEGY_LEVEL_V_KEY, 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return logLevel;
    }

    private static String postPayload(Context context, String str) {
        // The target URL is taken from g_2.c() on every call.
        String url = g_2.c();
        return HttpPoster.postForm(context, url, str);
    }

    /**
     * Parses each queued string into a JSON array, dropping any that fail to parse, and returns ""
     * without posting when none survive. Otherwise the array text goes through Helper.guulam and
     * then URL encoding as UTF-8. The result is posted, and HttpPoster's reply, or "" on failure,
     * is returned.
     */
    private static String buildPayload(Context context, Queue<String> queue) {
        JSONArray array = new JSONArray();
        // params holds the text of the still-empty array, "[]". If guulam or the encoding throws
        // below, that text is what gets posted.
        String params = array.toString();

        if (!queue.isEmpty()) {
            for (String json : queue) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    array.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (array.length() <= 0) {
            return "";
        }

        String content = array.toString();
        if (!TextUtils.isEmpty(content)) {
            try {
                params = URLEncoder.encode(Helper.guulam(context, content), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return postPayload(context, params);
    }

    private static void sendAsync(Context context, List<String> epvs, int logLevel) {
        cn.com.chinatelecom.account.api.c.a.a(new Runnable() {
            @Override
            public void run() {
                try {
                    Queue<String> queue = mergeQueue(context, epvs, logLevel);
                    if (!queue.isEmpty()) {
                        String result = buildPayload(context, queue);
                        // Success needs a non-empty reply that parses as JSON with an integer
                        // "code" of 0. An empty reply, non-JSON text or a missing "code" all leave
                        // success false, and the batch is saved again.
                        boolean success = false;
                        try {
                            if (!TextUtils.isEmpty(result)) {
                                JSONObject jo = new JSONObject(result);
                                int code = jo.getInt("code");
                                if (code == 0) {
                                    success = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (success) {
                            clearQueue(context);
                            queue.clear();
                        } else {
                            persistQueue(context, queue, logLevel);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Re-saves a failed batch. At level -1, entries whose "rt" is 0 are dropped without counting.
     * An entry that fails to parse is not stored but still counts toward the limit. The array text
     * is passed through Helper.eneulret. An empty array, or an exception from eneulret, leaves
     * content empty or null, so nothing is written.
     */
    private static void persistQueue(Context context, Queue<String> items, int logLevel) {
        String content = "";

        JSONArray array = new JSONArray();

        if (items != null && !items.isEmpty()) {
            int i = 0;
            for (String json : items) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // skipped entries do not count toward the limit
                    if (logLevel == -1 && jsonObject.getInt("rt") == 0) {
                        continue;
                    }
                    array.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i++;
                // The loop stops once i exceeds 10. With 15 stored entries and none skipped, i
                // reaches 11 after the eleventh, so 11 are kept.
                if (i > 10) {
                    break;
                }
            }
        }

        if (array.length() > 0) {
            content = array.toString();
            try {
                content = Helper.eneulret(content);
            } catch (Exception e) {
                e.printStackTrace();
                content = null;
            }
        }

        if (!TextUtils.isEmpty(content)) {
            LogFile.write(context, content);
        }

    }

    /**
     * synchronized on the class, so two runs cannot read and clear the file at the same time.
     * Saved entries are queued first and new ones after, so the trim at the end drops the oldest
     * first.
     */
    private static synchronized Queue<String> mergeQueue(Context context, List<String> epvs, int logLevel) {
        Queue<String> queue = new ConcurrentLinkedQueue<>();

        String oldQueue = LogFile.read(context);
        if (!TextUtils.isEmpty(oldQueue)) {
            // A saved text that fails to decode is skipped like one that fails to parse, so the new
            // entries are still sent or saved, and saving them replaces it.
            try {
                // The saved text is passed to c_2.a, the bytes to Helper.dneulret, and the result
                // is read as a JSON array. Only elements 0 through 10, at most 11, are taken.
                byte[] gz = cn.com.chinatelecom.account.api.a.c_2.a(oldQueue);
                byte[] raw = Helper.dneulret(gz);
                String content = new String(raw);
                JSONArray array = new JSONArray(content);
                for (int i = 0, count = array.length(); i < count && i <= 10; i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    if (jsonObject != null) {
                        queue.add(jsonObject.toString());
                    }
                }
                // The file is emptied only after a successful decode. From here the entries live
                // only in the queue until persistQueue writes them back.
                LogFile.write(context, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Level -1 keeps new entries whose "rt" is non-zero and drops those that fail to parse or
        // lack "rt". Level 0 adds all of them as given. Any other value adds none.
        if (logLevel == -1) {
            for (String json : epvs) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int rt = jsonObject.getInt("rt");
                    if (rt != 0) {
                        queue.add(json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (logLevel == 0) {
            queue.addAll(epvs);
        }

        // Example: 11 saved plus 4 new gives 15 entries, so the 5 oldest saved ones are polled off
        // and 10 remain.
        while (queue.size() > 10) {
            queue.poll();
        }
        return queue;
    }

    private static void clearQueue(Context context) {
        LogFile.write(context, "");
    }

}
