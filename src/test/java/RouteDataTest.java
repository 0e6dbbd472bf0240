/*
 * Edits the first TXT route's data screen (1), which its row, button 13, opens. Text is changed on
 * screen 2 by retype and kept by MENTÉS (button 2). The route list's MENT (button 1) then writes
 * the safety copy, which the tests read to see that the edits were stored. down sends the down
 * arrow to move between lines or tables.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A route's data screen. */
public class RouteDataTest {
    Editor ed;

    @Before public void start() throws Exception {
        ed = new Editor();
        ed.loadTxt();
    }

    @After public void stop() throws Exception { ed.close(); }

    void down() throws Exception { ed.key(KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED); }

    @Test public void shortNameEndStopsAndFeatureTextAreCommitted() throws Exception {
        ed.click(13); // the first route
        ed.click(9); // short name
        assertEquals("0012", paint.sze[0]);
        ed.retype("12A");
        ed.click(2); // MENTÉS
        // The short name comes back with a trailing space: "12A " has four characters, like
        // "0012".
        assertEquals("12A ", paint.járat3[1]);
        ed.click(10); // end stops, with the names used so far offered
        // There are three screen buttons plus one per end-stop name in use, which makes four names
        // for the TXT set.
        assertEquals(3 + 4, ed.buttons());
        ed.click(4);
        assertEquals("Búza tér", paint.sze[0]);
        ed.click(2);
        ed.click(11); // feature text
        ed.retype("Csak munkanapokon");
        ed.click(2);
        assertEquals(1, paint.rajz);
        ed.click(1); // MENT
        assertEquals(0, paint.rajz);
        String copy = ed.safetyCopy();
        assertTrue(copy, copy.startsWith("$\"12 Tokaj%Csak munkanapokon\"#05 - 10 40 06 - 10 30 50 \"munkaszüneti nap\"#07 - 15 $"));
        assertTrue(copy, copy.contains("¤Búza tér%12A%Újgyőr%Diósgyőr%0033%Búza tér%¤"));
    }

    @Test public void dayTablesAreAddedCopiedSwappedAndDeletedKeepingOne() throws Exception {
        ed.click(13);
        ed.click(6); // ÚJ
        assertEquals(3, paint.jas);
        ed.click(3); // KIJELÖL the first table
        // Two arrows move the selection from the marked first table to the new third one.
        down();
        down();
        ed.click(4); // MÁSOL onto the new one
        assertEquals("Csak hétköznap", paint.aht[2]);
        assertEquals("05 - 10 40 06 - 10 30 50 ", paint.ahm[2]);
        // The first click arms the swap, the arrow moves to the next table, and the second click
        // swaps the two tables.
        ed.click(7); // ÁTHELYEZ the third with the second
        down();
        ed.click(7);
        assertEquals("munkaszüneti nap", paint.aht[2]);
        assertEquals("Csak hétköznap", paint.aht[1]);
        ed.click(5); // TÖRÖL, confirmed
        ed.yes();
        assertEquals(2, paint.jas);
        assertEquals("Csak hétköznap", paint.aht[1]);
        ed.click(5);
        ed.yes();
        ed.click(5); // the last table stays
        assertEquals(0, paint.kapcs);
        assertEquals(1, paint.jas);
        ed.click(1);
        assertTrue(ed.safetyCopy().startsWith("$\"12 Tokaj%Csak hétköznap\"#05 - 10 40 06 - 10 30 50 $\"33 Diósgyőr%"));
    }

    @Test public void leavingAsksAndForgetsTheTables() throws Exception {
        ed.click(13);
        ed.click(6);
        ed.click(2); // VISSZA
        // NEM keeps the data screen; IGEN returns to the list and drops the added table, so
        // reopening the route shows two tables.
        ed.no();
        assertEquals(1, paint.rajz);
        ed.click(2);
        ed.yes();
        assertEquals(0, paint.rajz);
        ed.click(13);
        assertEquals(2, paint.jas);
    }

    @Test public void anEmptyRoutesEndStopEditorOffersTheUsedNames() throws Exception {
        ed.click(6); // ÚJ on the route list: a route with empty end stops
        // Route ÚJ makes a third route, whose row is button 15, after the twelve buttons and two
        // rows.
        ed.click(15);
        ed.click(10);
        assertEquals(3 + 4, ed.buttons());
        ed.click(7);
        assertEquals("Újgyőr", paint.sze[0]);
    }

    @Test public void theEndStopsOfANewTimetableAreOfferedWhenEditedAgain() throws Exception {
        ed.close();
        ed = new Editor();
        ed.click(1); // Új menetrend
        ed.click(13);
        ed.click(10);
        ed.type("Tokaj");
        down();
        ed.type("Miskolc");
        ed.click(2);
        ed.click(10);
        // A new timetable has no other names, so only the two typed here are offered.
        assertEquals(3 + 2, ed.buttons());
    }
}
