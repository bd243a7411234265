/*
 * Loads the grade book's data from the server over HTTP and keeps it in static fields. onCreate
 * stores the instance for get(), reads the server address, allows network calls on the main
 * thread, then loads the homework rows and the maths grades. Every call goes through request,
 * which returns the body as newline-ended lines or null; the loaders keep what they hold when it
 * returns null. The five homework arrays are parallel: index i of each describes one row.
 */
package mk.nauczyciel;

import android.app.Application;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The app's state and its link to the grade-book server. The activities call it on the UI thread
 * and use the results at once, so every request is synchronous; a request that fails leaves what
 * was held as it was.
 */
public class ApplicationFBC extends Application {
    private static ApplicationFBC app;
    /** Base address of the grade-book server; the system property dziennik.server sets it. */
    public static String server = "https://dziennik.example/";
    /** The homework being graded in ActivityZadanie. */
    public static int id;
    public static boolean backFromZadania = false;
    public static String mathNotes = "";
    public static String lastMathNotes = "";
    // One entry a homework row; getHomeworks refreshes them in place for the grade book's adapter.
    public static String[] maintitle = new String[0];
    public static String[] subtitle = new String[0];
    public static Integer[] imgPrzedmiot = new Integer[0];
    public static Integer[] imgOcena = new Integer[0];
    public static int[] idZadanie = new int[0];

    public static ApplicationFBC get() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // When the property is unset, the field keeps its initial value; the tests set the
        // property before the Application is created, so requests reach their local server.
        server = System.getProperty("dziennik.server", server);
        // The requests run on the UI thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // The grade book draws both as soon as it opens.
        getHomeworks();
        // mathNotes is still "" here, so a failed first request leaves no grades.
        mathNotes = getMathNotes();
    }

    public void postData(String url, String data) {
        request("POST", url, data);
    }

    public void setMathHomeworkNote(int id, int note) {
        // The id and the grade travel in the query string, with an empty body; the result is
        // discarded, so a failed write only shows in the log.
        postData(server + "index.php?action=setMathHomeworkNote&id=" + id + "&note=" + note, "");
    }

    /** The maths grades, one a line, oldest first; those held when the request fails. */
    public String getMathNotes() {
        String notes = request("GET", server + "index.php?action=getMathNotes", null);
        return notes == null ? mathNotes : notes;
    }

    /** Reads the server's homework list, one "id;title;subtitle;state" line a row. */
    public void getHomeworks() {
        String text = request("GET", server + "index.php?action=getHomeworks", null);
        if (text == null) {
            return;
        }
        // An empty reply means zero rows, since "".split would give one empty row; split drops the
        // empty string after the final newline, so "1;a;b;?\n" gives one row.
        String[] rows = text.isEmpty() ? new String[0] : text.split("\n");
        // The arrays are replaced only when the row count changes; otherwise they are filled in
        // place, so an adapter built on them shows the new values after notifyDataSetChanged.
        if (rows.length != maintitle.length) {
            maintitle = new String[rows.length];
            subtitle = new String[rows.length];
            imgPrzedmiot = new Integer[rows.length];
            imgOcena = new Integer[rows.length];
            idZadanie = new int[rows.length];
        }
        for (int i = 0; i < rows.length; i++) {
            // Limit -1 keeps empty trailing fields: "5;t;s;" still yields a fourth field, "",
            // which noteIcon maps to 0.
            String[] field = rows[i].split(";", -1);
            idZadanie[i] = Integer.parseInt(field[0].trim());
            maintitle[i] = field[1];
            subtitle[i] = field[2];
            imgPrzedmiot[i] = R.drawable.list_icon_math;
            imgOcena[i] = noteIcon(field[3].trim());
        }
    }

    /** "?" waits for a grade, "1".."6" is the grade, anything else ("-") is not handed in. */
    private static int noteIcon(String state) {
        switch (state) {
            case "?": return R.drawable.list_icon_note_unknown;
            case "1": return R.drawable.list_icon_note_1;
            case "2": return R.drawable.list_icon_note_2;
            case "3": return R.drawable.list_icon_note_3;
            case "4": return R.drawable.list_icon_note_4;
            case "5": return R.drawable.list_icon_note_5;
            case "6": return R.drawable.list_icon_note_6;
            // 0 names no resource, so the row shows no grade image.
            default: return 0;
        }
    }

    /** The response's lines, each ended by "\n", or null when the request fails. */
    private String request(String method, String url, String data) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (data != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Only 200 is success; any other status yields null, just like a network error.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e("ApplicationFBC", method + " " + url + ": HTTP " + connection.getResponseCode());
                return null;
            }
            StringBuilder text = new StringBuilder();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    connection.getInputStream(), StandardCharsets.UTF_8))) {
                // readLine strips "\n" or "\r\n" and each line gets "\n" back, so a non-empty
                // result always ends in a newline.
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    text.append(line).append('\n');
                }
            }
            return text.toString();
        } catch (IOException e) {
            Log.e("ApplicationFBC", method + " " + url + ": " + e);
            return null;
        }
    }

    /** Writes to android.util.Log. */
    public static class Log {
        public static void d(String tag, String msg) {
            android.util.Log.d(tag, msg);
        }

        public static void e(String tag, String msg) {
            android.util.Log.e(tag, msg);
        }
    }
}
