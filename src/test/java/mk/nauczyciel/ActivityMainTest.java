/*
 * Checks that ActivityMain shows the eight class buttons, logs its heartbeat and opens the grade
 * book from klasa3a.
 */
package mk.nauczyciel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    @Test
    public void startsWithClassButtonsAndHeartbeat() {
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        for (int id : new int[] {R.id.klasa1a, R.id.klasa1b, R.id.klasa1c, R.id.klasa2a, R.id.klasa2b,
                R.id.klasa3a, R.id.klasa3b, R.id.klasa3c}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        // Clearing first drops the entries from setup, so only the ten seconds of looper time
        // below are counted, and they must give exactly two "HB Main" entries.
        ShadowLog.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, ShadowLog.getLogsForTag("HB Main").size());
    }

    @Test
    public void klasa3aOpensGradeBookAndFinishes() {
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        main.findViewById(R.id.klasa3a).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDzienniczek.class.getName(), next.getComponent().getClassName());
        // Choosing a class finishes ActivityMain instead of leaving it on the back stack.
        assertTrue(main.isFinishing());
    }
}
