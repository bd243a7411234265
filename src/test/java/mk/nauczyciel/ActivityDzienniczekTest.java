/*
 * Drives the grade-book activity in Robolectric against a DziennikServer that is started once for
 * the class on a free port and serves stubs/data. The server keeps its grades in memory for the
 * whole class, and tests add grades and change homework, so tests compare against values read at
 * their start rather than fixed ones. open reaches the activity the way a user does. The helpers
 * read icons back as resource ids, the grade strip as a string and list rows through the adapter,
 * and tick runs the heartbeat.
 */
package mk.nauczyciel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dziennik.DziennikServer;

import java.nio.file.Paths;
import java.time.Duration;

import org.apmem.tools.layouts.FlowLayout;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityDzienniczekTest {
    /**
     * Static, so that ActivityZadanieTest, which calls startServer and stopServer, uses the same
     * field.
     */
    static DziennikServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new DziennikServer(0, Paths.get("stubs/data"));
        // Robolectric creates the Application for each test after @BeforeClass, so
        // ApplicationFBC.onCreate reads this address and its first requests already reach the
        // server.
        System.setProperty("dziennik.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The grade book as the user reaches it: ActivityMain, then klasa3a, which finishes it. */
    static ActivityDzienniczek open() {
        ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class).setup();
        main.get().findViewById(R.id.klasa3a).performClick();
        // klasa3a finishes ActivityMain, so its lifecycle is run to the end before the grade book
        // is built from the intent it started.
        main.pause().stop().destroy();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityDzienniczek.class, intent).setup().get();
    }

    static int resId(ImageView view) {
        // getCreatedFromResId gives the resource a drawable was loaded from; no drawable gives 0,
        // the same value noteIcon uses for no grade.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void tick() {
        // Moves the main looper's clock on 5 seconds and runs every callback that falls due, which
        // heartbeatRefreshesGradesAndHomeworks expects to include one refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** The grade icons of the strip, one a slot (0 for an empty slot). */
    static String strip(ActivityDzienniczek dz) {
        FlowLayout fl = dz.findViewById(R.id.flowLayoutB);
        StringBuilder s = new StringBuilder();
        // Each slot is three children, a grade image and two spacers, so every third child is
        // read; "dz_note_5" becomes "5" and an empty slot becomes "_". gradeStripRules shows 48
        // children, that is 16 slots, with fewer than 16 grades.
        for (int i = 0; i < fl.getChildCount(); i += 3) {
            int id = resId((ImageView) fl.getChildAt(i));
            s.append(id == 0 ? "_" : dz.getResources().getResourceEntryName(id).replace("dz_note_", ""));
        }
        return s.toString();
    }

    static boolean panelsShown(ActivityDzienniczek dz) {
        return dz.findViewById(R.id.zadania).getVisibility() == View.VISIBLE
                && dz.findViewById(R.id.constraintLayoutDzienniczek).getVisibility() == View.VISIBLE
                && dz.findViewById(R.id.linearLayoutOceny).getVisibility() == View.VISIBLE
                && dz.findViewById(R.id.list).getVisibility() == View.VISIBLE
                && dz.findViewById(R.id.imageSelect).getVisibility() == View.GONE
                && dz.findViewById(R.id.imageNoData).getVisibility() == View.GONE;
    }

    static View row(ActivityDzienniczek dz, int position) {
        ListView list = dz.findViewById(R.id.list);
        // With no recycled view, the adapter builds a new row from its current arrays rather than
        // returning the row on screen.
        return list.getAdapter().getView(position, null, list);
    }

    static void clickRow(ActivityDzienniczek dz, int position) {
        ListView list = dz.findViewById(R.id.list);
        list.performItemClick(row(dz, position), position, position);
    }

    @Test
    public void opensOnSelectPromptWithServerGradesAndHomeworks() {
        // Read before opening, since other tests may already have added grades to the shared
        // server.
        String notes = ApplicationFBC.get().getMathNotes();
        ActivityDzienniczek dz = open();
        assertEquals(View.VISIBLE, dz.findViewById(R.id.imageSelect).getVisibility());
        assertEquals(View.GONE, dz.findViewById(R.id.zadania).getVisibility());
        assertEquals(View.GONE, dz.findViewById(R.id.list).getVisibility());
        int[] buttons = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4,
                R.id.imageButton5, R.id.imageButton6, R.id.imageButton7, R.id.imageButton8,
                R.id.imageButton9, R.id.imageButton10};
        for (int i = 0; i < 10; i++) {
            assertEquals(dz.getResources().getIdentifier("uczen_button_" + (i + 1), "drawable", dz.getPackageName()),
                    resId(dz.findViewById(buttons[i])));
        }
        String expected = notes.replace("\n", "");
        // The strip has 16 slots filled from the left: with notes "3\n5\n" the expected value is
        // "35" followed by 14 underscores, from substring(2) of the 16.
        assertEquals(expected + "________________".substring(expected.length()), strip(dz));
        View first = row(dz, 0);
        assertEquals("Ułamki zwykłe", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("Zadania 1-5, str. 34", ((TextView) first.findViewById(R.id.subtitle)).getText().toString());
        assertEquals(R.drawable.list_icon_math, resId(first.findViewById(R.id.imgPrzedmiot)));
        assertEquals(R.drawable.list_icon_note_unknown, resId(first.findViewById(R.id.imgOcena)));
        // The test expects the data's second row to be graded 4 and its third, not handed in, to
        // have no grade icon, which resId reads as 0.
        assertEquals(R.drawable.list_icon_note_4, resId(row(dz, 1).findViewById(R.id.imgOcena)));
        assertEquals(0, resId(row(dz, 2).findViewById(R.id.imgOcena)));
    }

    @Test
    public void studentTwoShowsPanelsOthersShowNoData() {
        ActivityDzienniczek dz = open();
        ImageButton two = dz.findViewById(R.id.imageButton2);
        two.performClick();
        // The selected student's button switches to its "s" drawable, and the previously selected
        // one reverts.
        assertEquals(R.drawable.uczen_button_2s, resId(two));
        assertTrue(panelsShown(dz));

        ImageButton seven = dz.findViewById(R.id.imageButton7);
        seven.performClick();
        assertEquals(R.drawable.uczen_button_7s, resId(seven));
        assertEquals(R.drawable.uczen_button_2, resId(two));
        assertEquals(View.VISIBLE, dz.findViewById(R.id.imageNoData).getVisibility());
        assertEquals(View.GONE, dz.findViewById(R.id.zadania).getVisibility());
        assertEquals(View.GONE, dz.findViewById(R.id.list).getVisibility());
        assertEquals("Brak dostępu do danych ucznia", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noteButtonPostsMathGrade() {
        ActivityDzienniczek dz = open();
        String before = ApplicationFBC.get().getMathNotes();
        dz.findViewById(R.id.noteButton5).performClick();
        assertEquals(before + "5\n", ApplicationFBC.get().getMathNotes());
    }

    @Test
    public void heartbeatRefreshesGradesAndHomeworks() {
        ActivityDzienniczek dz = open();
        String before = strip(dz);
        // Both changes go straight to the server, so only the heartbeat can bring them into the
        // activity.
        ApplicationFBC.get().postData(ApplicationFBC.server + "index.php?action=addMathNote&note=2", "");
        ApplicationFBC.get().setMathHomeworkNote(4, 6);
        ShadowToast.reset();
        tick();
        assertEquals("Aktualizacja dzienniczka", ShadowToast.getTextOfLatestToast());
        // A new grade is appended after the others, so it fills the first empty slot: "35___"
        // becomes "352__". This holds while fewer than 16 grades are held.
        assertEquals(before.replaceFirst("_", "2"), strip(dz));
        // Homework id 4 is row 3 of the list.
        assertEquals(R.drawable.list_icon_note_6, resId(row(dz, 3).findViewById(R.id.imgOcena)));

        // Nothing changed on the server: no toast; a server that is down leaves what was held.
        ShadowToast.reset();
        tick();
        String server = ApplicationFBC.server;
        // The test relies on nothing listening on port 1 of the loopback address, so every request
        // fails and ApplicationFBC keeps what it holds; finally restores the address for later
        // tests.
        ApplicationFBC.server = "http://127.0.0.1:1/";
        try {
            tick();
        } finally {
            ApplicationFBC.server = server;
        }
        // No toast in either tick: the first found nothing new, and the second got no reply.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(before.replaceFirst("_", "2"), strip(dz));
        assertEquals(R.drawable.list_icon_note_6, resId(row(dz, 3).findViewById(R.id.imgOcena)));
    }

    @Test
    public void plusShowsUnavailableDialog() {
        ActivityDzienniczek dz = open();
        dz.findViewById(R.id.plus).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Dodaj nowe zadanie", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Dodawanie zadania tymczasowo niedostępne."));
        assertEquals("Rozumiem", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void homeworkRowsOpenOnlyWorkWaitingForAGrade() {
        ActivityDzienniczek dz = open();
        clickRow(dz, 1);
        assertEquals("Ta praca już jest oceniona", ShadowToast.getTextOfLatestToast());
        clickRow(dz, 2);
        assertEquals("Brak pracy do oceny", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dz).getNextStartedActivity());

        clickRow(dz, 0);
        assertEquals(1, ApplicationFBC.id);
        assertEquals(ActivityZadanie.class.getName(),
                shadowOf(dz).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dz.isFinishing());
    }

    @Test
    public void backReturnsToMainAndNextOpenShowsSelectPrompt() {
        // With the flag set, the activity opens with the panels already shown; the second launch
        // expects the prompt again, so the test relies on the back press clearing the flag.
        ApplicationFBC.backFromZadania = true;
        ActivityDzienniczek dz = Robolectric.setupActivity(ActivityDzienniczek.class);
        assertTrue(panelsShown(dz));
        dz.onBackPressed();
        assertTrue(dz.isFinishing());
        assertEquals(ActivityMain.class.getName(),
                shadowOf(dz).getNextStartedActivity().getComponent().getClassName());
        dz = Robolectric.setupActivity(ActivityDzienniczek.class);
        assertEquals(View.VISIBLE, dz.findViewById(R.id.imageSelect).getVisibility());
        assertEquals(View.GONE, dz.findViewById(R.id.list).getVisibility());
    }

    @Test
    public void gradeStripRules() {
        ActivityDzienniczek dz = open();
        FlowLayout fl = dz.findViewById(R.id.flowLayoutB);
        // Only lines that trim to a grade from 1 to 6 count: "3", "", " x ", "7", "0" and " 5 "
        // leave "3" and "5", and the strip still has all 16 slots.
        dz.addNotesForSubject(fl, "3\n\n x \n7\n0\n 5 \n");
        assertEquals(48, fl.getChildCount());
        assertEquals("35______________", strip(dz));
        assertEquals(R.drawable.trans_10x10, resId((ImageView) fl.getChildAt(1)));
        assertEquals(R.drawable.trans_10x10, resId((ImageView) fl.getChildAt(2)));

        dz.addNotesForSubject(fl, "");
        assertEquals("________________", strip(dz));

        // Eighteen grades give eighteen slots: the strip grows past 16 rather than dropping
        // grades.
        dz.addNotesForSubject(fl, "1\n2\n3\n4\n5\n6\n1\n2\n3\n4\n5\n6\n1\n2\n3\n4\n5\n6\n");
        assertEquals("123456123456123456", strip(dz));
    }
}
