/*
 * Runs the app under Robolectric against a DziennikServer on a fixed port, so it can be watched
 * from outside while it runs.
 */
package mk.nauczyciel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import dziennik.DziennikServer;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app in its host, not a test: the stand-in server serves stubs/data on -Dport (8080),
 * Robolectric starts the app and ActivityMain, taps klasa3a and keeps the grade book running for
 * -Dseconds (60), printing the app's log. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void startServer() throws Exception {
        DziennikServer server = new DziennikServer(Integer.getInteger("port", 8080), Paths.get("stubs/data"));
        System.setProperty("dziennik.server", server.url());
        System.out.println("Grade-book stand-in at " + server.url());
        // Robolectric's log output goes to standard output, so the app's Log calls show on the
        // console.
        ShadowLog.stream = System.out;
    }

    @Test
    public void run() throws Exception {
        ActivityDzienniczekTest.open();
        System.out.println("ActivityDzienniczek open, homeworks: " + ApplicationFBC.maintitle.length
                + ", maths grades: " + ApplicationFBC.mathNotes.replace("\n", " "));
        // Each pass sleeps one real second and then moves the main looper on one second, so
        // heartbeats run at about real pace while the server stays reachable from outside.
        for (int second = Integer.getInteger("seconds", 60); second > 0; second--) {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
