import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stop tables of a route (screen 111) and a table's stops (screen 2). */
public class StopListTest {
    Editor ed;

    @Before public void start() throws Exception {
        ed = new Editor();
        ed.loadTxt();
        ed.click(13); // the first route: table A 00 Tokaji F, 02 Szervezet u, 05 Digép; table B
        ed.click(8); // MEGÁLLÓK
        assertEquals(111, paint.rajz);
    }

    @After public void stop() throws Exception { ed.close(); }

    /** Selects stop k of the open table: its row is a button after the suggestions. */
    void stopRow(int k) throws Exception { ed.click(ed.buttons() - 2 * (paint.megaplus + 1) + 1 + k); }

    void deleteStop(int k) throws Exception { ed.click(ed.buttons() - (paint.megaplus + 1) + 1 + k); }

    /** Types the minutes over the first two places, then replaces the name. */
    void stopLine(String minutes, String name) throws Exception {
        ed.type(minutes);
        int n = paint.sze[0].length() - 3;
        for (int i = 0; i < n; i++) ed.key(KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
        for (int i = 0; i < n; i++) ed.key(KeyEvent.VK_BACK_SPACE, '\b');
        ed.type(name);
    }

    @Test public void stopsAreRenamedAddedInsertedAndDeleted() throws Exception {
        ed.click(8); // table A
        assertEquals("00 Tokaji F", paint.sze[0]);
        stopRow(2);
        stopLine("04", "Diósgyőri út");
        ed.click(3); // ÚJ: a stop at the end
        stopLine("09", "Tetemvár");
        ed.click(4); // ÚJ BEILL.: a stop in front of the edited one
        stopRow(3);
        stopLine("06", "Bulgárföld");
        stopRow(0); // leaving a stop keeps its line
        deleteStop(1);
        ed.click(2); // MENTÉS
        assertEquals(111, paint.rajz);
        ed.click(1); // MENT
        assertEquals(1, paint.rajz);
        assertTrue(ed.safetyCopy().contains("¤Tokaji F*@Diósgyőri út*BBulgárföld*BTetemvár*C€Újgyőri*@Vasgyár*C€÷@@AAĐ"));
    }

    @Test public void anOffsetBelowTheNextStopsIsRefused() throws Exception {
        ed.click(8);
        stopRow(1);
        ed.type("09"); // Szervezet u after Digép's 05
        ed.click(2);
        assertEquals(2, paint.vltmhiba);
        assertTrue(paint.mega.startsWith("Tokaji F*@Szervezet u*BDigép*C€"));
    }

    @Test public void theFirstStopsOffsetIsCheckedAgainstTheNext() throws Exception {
        ed.click(8);
        ed.type("03"); // Tokaji F after Szervezet u's 02
        stopRow(1); // leaving it
        assertEquals(2, paint.vltmhiba);
        stopRow(0);
        ed.type("03");
        ed.click(2); // MENTÉS
        assertEquals(2, paint.vltmhiba);
        assertTrue(paint.mega.startsWith("Tokaji F*@Szervezet u*BDigép*C€"));
    }

    @Test public void aNameIsTakenFromTheSuggestions() throws Exception {
        ed.click(8);
        stopRow(1); // leaving "Tokaji F" files it under T
        stopLine("02", "T");
        assertEquals(1, paint.z3Clone);
        ed.click(5);
        assertEquals("02 Tokaji F", paint.sze[0]);
    }

    @Test public void tablesAreAddedCopiedAndDeleted() throws Exception {
        ed.click(6); // ÚJ: table C
        ed.click(3); // KIJELÖL, then table A
        assertEquals("the prompt bar stays under the tables", 0, ed.selected());
        ed.click(8);
        ed.click(4); // MÁSOL, then table C
        ed.click(10);
        ed.click(5); // TÖRÖL, then table B
        ed.click(9);
        assertEquals("Tokaji F*@Szervezet u*BDigép*C€Tokaji F*@Szervezet u*BDigép*C€÷@@AA", paint.mega);
        ed.click(1);
        assertTrue(ed.safetyCopy().contains("¤Tokaji F*@Szervezet u*BDigép*C€Tokaji F*@Szervezet u*BDigép*C€÷@@AAĐ"));
    }

    @Test public void aReversedTableKeepsTheGapsBetweenItsStops() throws Exception {
        ed.click(7); // MEGFORDÍT, then table A: 0, 2, 5 becomes 0, 3, 5
        ed.click(8);
        assertEquals("Digép*@Szervezet u*CTokaji F*B€Újgyőri*@Vasgyár*C€÷@@AA", paint.mega);
    }
}
