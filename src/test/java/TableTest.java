/*
 * Drives an Editor on the first day table and checks the hour rows in paint.sze and the saved
 * string in paint.ahm[0]. start clicks 13 then 12 and asserts screen 3 with hours 5 and 6 filled,
 * so every test begins from that table.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A day table's minutes (screen 3). */
public class TableTest {
    Editor ed;

    @Before public void start() throws Exception {
        ed = new Editor();
        ed.loadTxt();
        ed.click(13);
        ed.click(12); // the first day table
        assertEquals(3, paint.rajz);
        assertEquals("05 » 10 40 ", paint.sze[5]);
        assertEquals("06 » 10 30 50 ", paint.sze[6]);
    }

    @After public void stop() throws Exception { ed.close(); }

    @Test public void minutesAreTypedFilledCopiedAndSaved() throws Exception {
        ed.row(7);
        ed.type("3015");
        // Typed digits are paired in typing order, so "3015" shows as 30 15.
        assertEquals("07 » 30 15", paint.sze[7]);
        ed.row(8);
        ed.click(15); // every 15 minutes
        assertEquals("08 » 00 15 30 45", paint.sze[8]);
        ed.click(4); // KIJELÖL the line
        ed.row(9);
        ed.click(5); // MÁSOL it to hour 9
        assertEquals("09 » 00 15 30 45", paint.sze[9]);
        ed.click(2); // MENT: the minutes of an hour are sorted
        assertEquals(1, paint.rajz);
        // Saving sorts each hour, so hour 7's 30 15 is stored as 15 30, and the hours from 04 to
        // 10 run on with no separator between them.
        assertEquals("04 - 05 - 10 4006 - 10 30 5007 - 15 3008 - 00 15 30 4509 - 00 15 30 4510 - ", paint.ahm[0]);
        ed.click(1);
        assertTrue(ed.safetyCopy().startsWith("$\"12 Tokaj%Csak hétköznap\"#04 - 05 - 10 4006 - 10 30 5007 - 15 3008"));
    }

    @Test public void leavingWithoutSavingKeepsTheTable() throws Exception {
        ed.row(7);
        ed.type("15");
        ed.click(3); // VISSZA, confirmed
        ed.yes();
        assertEquals(1, paint.rajz);
        assertEquals("05 - 10 40 06 - 10 30 50 ", paint.ahm[0]);
        ed.click(12);
        // The unsaved 15 is gone once the table is reopened.
        assertEquals("07 » ", paint.sze[7]);
        ed.click(3);
        ed.yes();
        assertEquals("05 - 10 40 06 - 10 30 50 ", paint.ahm[0]);
    }
}
