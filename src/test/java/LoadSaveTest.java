/*
 * Checks loading the old TXT set, saving and reloading .mxe files, restoring the safety copy and
 * appending a file's routes. Each test builds its own Editor. A restart closes that editor and
 * builds another, either on a fresh copy of app/ or on the old folder to keep what was written.
 * assertTxtRoutes checks the TXT set's two routes starting at a given route index.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;

/** The old TXT files, saved timetables, the safety copy and appending. */
public class LoadSaveTest {
    Editor ed;

    @After public void stop() throws Exception { ed.close(); }

    /**
     * járat2 keeps two end stops per route, and járat3 is read one place past the route index:
     * first 2 checks járat[2], járat3[3] and járat2[4], [5] and [7].
     */
    static void assertTxtRoutes(int first) {
        assertEquals("12 Tokaj", paint.járat[first]);
        assertEquals("33 Diósgyőr", paint.járat[first + 1]);
        assertEquals("0012", paint.járat3[first + 1]);
        assertEquals("Tokaj", paint.járat2[first * 2]);
        assertEquals("Újgyőr", paint.járat2[first * 2 + 1]);
        assertEquals("Búza tér", paint.járat2[first * 2 + 3]);
    }

    @Test public void oldTxtFilesFillTheRouteListAndTheRouteData() throws Exception {
        ed = new Editor();
        ed.loadTxt();
        assertEquals(0, paint.rajz);
        // az is the last route's index, so 1 means two routes.
        assertEquals(1, paint.az);
        assertTxtRoutes(0);
        assertEquals("Jó utat mindenkinek!", paint.szovegtxt);
        // There are twelve screen buttons plus one row per route, so 13 is the first route's row.
        assertEquals(14, ed.buttons());
        ed.click(13); // the first route's row
        assertEquals(1, paint.rajz);
        assertEquals(2, paint.jas);
        assertEquals("Csak hétköznap", paint.aht[0]);
        assertEquals("munkaszüneti nap", paint.aht[1]);
        assertEquals("05 - 10 40 06 - 10 30 50 ", paint.ahm[0]);
        assertEquals("Tokaji F*@Szervezet u*BDigép*C€Újgyőri*@Vasgyár*C€÷@@AA", paint.mega);
    }

    @Test public void aFirstFileNotNamedMesterTxtReturnsToTheStartMenu() throws Exception {
        ed = new Editor();
        ed.press(2);
        // The first dialog's title asks for mester.txt; answering with another file leads back to
        // the start menu (4) with allap 0.
        assertEquals("mester.txt", ed.answer(new File("src/test/resources/txt/adat.txt")));
        assertEquals(4, paint.rajz);
        assertEquals(0, paint.allap);
    }

    @Test public void aSavedTimetableGetsMxeAndLoadsBackTheSame() throws Exception {
        ed = new Editor();
        ed.loadTxt();
        // Saved without an extension, the file still appears as busz.mxe; reloading it in a fresh
        // editor and saving again must give the same bytes.
        ed.save("busz");
        File saved = ed.file("busz.mxe");
        assertTrue(saved.exists());
        ed.close();
        ed = new Editor();
        ed.load(saved);
        assertEquals(0, paint.rajz);
        assertTxtRoutes(0);
        assertEquals("Jó utat mindenkinek!", paint.szovegtxt);
        ed.save("ujra.mxe");
        assertArrayEquals(Files.readAllBytes(saved.toPath()), Files.readAllBytes(ed.file("ujra.mxe").toPath()));
    }

    @Test public void theSafetyCopyRestoresTheLastState() throws Exception {
        ed = new Editor();
        ed.loadTxt();
        ed.click(6); // ÚJ: a third route, kept in the safety copy
        ed.close();
        // Building the editor on the old folder copies it, safety copy included, so button 4 can
        // bring back the third route (az 2).
        ed = new Editor(ed.dir);
        ed.click(4); // Bizt.másolat betöltése
        assertEquals(0, paint.rajz);
        assertEquals(1, paint.allap);
        assertEquals(2, paint.az);
        assertTxtRoutes(0);
    }

    @Test public void aMissingSafetyCopyLeavesTheStartMenu() throws Exception {
        ed = new Editor();
        ed.click(4);
        assertEquals(4, paint.rajz);
        assertEquals(0, paint.allap);
        ed.click(1); // and the start menu still works
        assertEquals("0000 járat", paint.járat[0]);
    }

    @Test public void appendingAddsTheFilesRoutesAfterTheOpenOnes() throws Exception {
        ed = new Editor();
        ed.loadTxt();
        ed.save("busz.mxe");
        ed.click(12); // .mxe hozzáfűzése
        ed.answer(ed.file("busz.mxe"));
        // The file's two routes follow the two open ones as routes 2 and 3.
        assertEquals(3, paint.az);
        assertTxtRoutes(0);
        assertTxtRoutes(2);
    }

    @Test public void appendingToANewTimetableKeepsTheFirstEndStop() throws Exception {
        ed = new Editor();
        ed.loadTxt();
        ed.save("busz.mxe");
        File saved = ed.file("busz.mxe");
        ed.close();
        ed = new Editor();
        ed.click(1); // Új menetrend
        ed.click(12);
        ed.answer(saved);
        assertEquals(2, paint.az);
        // The new timetable's own route stays first, so the file's routes start at index 1.
        assertTxtRoutes(1);
        ed.save("egyutt.mxe");
        // The text "ull" would catch, for example, the word null written into the file.
        assertFalse(ed.read("egyutt.mxe").contains("ull"));
    }
}
