/*
 * Tests the homework screen against the same local server as the grade-book tests. Each test sets
 * ApplicationFBC.id before creating ActivityZadanie, since that is the homework the screen shows.
 * reopened follows the intent the screen starts when it leaves, back into a grade book.
 */
package mk.nauczyciel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ActivityZadanieTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Reuses ActivityDzienniczekTest's setup, so the dziennik.server property is set before
        // the Application is created.
        ActivityDzienniczekTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ActivityDzienniczekTest.stopServer();
    }

    /** The grade book that ActivityZadanie reopens when it leaves. */
    static ActivityDzienniczek reopened(ActivityZadanie zadanie) {
        assertTrue(zadanie.isFinishing());
        Intent intent = shadowOf(zadanie).getNextStartedActivity();
        assertEquals(ActivityDzienniczek.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityDzienniczek.class, intent).setup().get();
    }

    @Test
    public void webViewLoadsHomeworkPictureFromServer() throws Exception {
        ApplicationFBC.id = 3;
        ActivityZadanie zadanie = Robolectric.setupActivity(ActivityZadanie.class);
        WebView webView = zadanie.findViewById(R.id.webView);
        ShadowWebView.LoadDataWithBaseURL load = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertEquals(ApplicationFBC.server, load.baseUrl);
        assertTrue(load.data, load.data.contains("<img src=\"/img/3.jpg\" />"));
        // The page's relative src resolves against baseUrl just as the WebView would; a 200 means
        // the server has a picture for homework 3.
        URL picture = new URL(new URL(load.baseUrl), "/img/3.jpg");
        assertEquals(200, ((HttpURLConnection) picture.openConnection()).getResponseCode());
    }

    @Test
    public void gradeButtonGradesHomeworkAndReopensPanels() {
        // Homework 4 is row 3 of the list, which is why imgOcena[3] is checked after reloading.
        ApplicationFBC.id = 4;
        ActivityZadanie zadanie = Robolectric.setupActivity(ActivityZadanie.class);
        zadanie.findViewById(R.id.imageButtonOcena3).performClick();
        assertEquals("Ocena 3", ShadowToast.getTextOfLatestToast());
        // The activity posted the grade to the server; reloading is the only way to see it in the
        // arrays.
        ApplicationFBC.get().getHomeworks();
        assertEquals(R.drawable.list_icon_note_3, (int) ApplicationFBC.imgOcena[3]);
        assertTrue(ActivityDzienniczekTest.panelsShown(reopened(zadanie)));
    }

    @Test
    public void backReopensPanelsWithoutGrading() {
        // Homework 1, row 0, waits for a grade; leaving by back must keep it at "?".
        ApplicationFBC.id = 1;
        ActivityZadanie zadanie = Robolectric.setupActivity(ActivityZadanie.class);
        zadanie.onBackPressed();
        assertTrue(ActivityDzienniczekTest.panelsShown(reopened(zadanie)));
        ApplicationFBC.get().getHomeworks();
        assertEquals(R.drawable.list_icon_note_unknown, (int) ApplicationFBC.imgOcena[0]);
    }
}
