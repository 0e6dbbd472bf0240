/*
 * Drives the route list's buttons on the TXT set, and checks each change both in the editor's
 * arrays and in the safety copy. routes() asserts that the list matches the names in the safety
 * copy's route records, so an edit that is not stored fails there. select moves the selected row,
 * paint's kije2, with arrow keys. Buttons used: 1 MENT, 2 VISSZA, 3 KIJELÖL, 4 MÁSOL, 5 TÖRÖL, 6
 * ÚJ, 7 ÁTHELYEZ, 8 BEILLESZT, 9 JÁRATNÉV, 10 GÖRD.KIÍRÁS.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The route list's buttons, route names and the rolling notice. */
public class RouteListTest {
    Editor ed;

    @Before public void start() throws Exception {
        ed = new Editor();
        ed.loadTxt(); // routes "12 Tokaj" and "33 Diósgyőr"
    }

    @After public void stop() throws Exception { ed.close(); }

    /** The route names in the list and, in the same order, in the safety copy. */
    List<String> routes() throws Exception {
        // az is the last route's index, so the list is its first az + 1 names.
        List<String> list = new ArrayList<>(Arrays.asList(paint.járat).subList(0, paint.az + 1));
        String copy = ed.safetyCopy();
        List<String> kept = new ArrayList<>();
        // The part before the first ¤ is split on $. Each piece with % after its first character
        // gives the text between them: a piece starting "\"12 Tokaj%Csak" gives "12 Tokaj". The
        // empty piece before the leading $ is skipped.
        for (String r : copy.substring(0, copy.indexOf('¤')).split("\\$"))
            if (r.indexOf('%') > 0) kept.add(r.substring(1, r.indexOf('%')));
        assertEquals(list, kept);
        return list;
    }

    /**
     * Sends one arrow key per step until kije2 equals route: up while the index is larger, down
     * while it is smaller.
     */
    void select(int route) throws Exception {
        while (ed.selected() > route) ed.key(KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED);
        while (ed.selected() < route) ed.key(KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
    }

    @Test public void routesAreAddedDeletedCopiedInsertedAndSwapped() throws Exception {
        ed.click(6); // ÚJ
        assertEquals(List.of("12 Tokaj", "33 Diósgyőr", "járat"), routes());
        ed.click(5); // TÖRÖL the new one
        ed.yes();
        assertEquals(List.of("12 Tokaj", "33 Diósgyőr"), routes());
        ed.click(6);
        select(1);
        ed.click(3); // KIJELÖL
        select(2);
        ed.click(4); // MÁSOL over the new route
        assertEquals(List.of("12 Tokaj", "33 Diósgyőr", "33 Diósgyőr"), routes());
        // MÁSOL copies the short name and end stops too; járat3 is read one place past route 2,
        // and járat2[5] is that route's second end stop.
        assertEquals("0033", paint.járat3[3]);
        assertEquals("Búza tér", paint.járat2[5]);
        select(0);
        // The copy comes from the marked route, still route 1's "33 Diósgyőr", and goes in front
        // of the selected first route.
        ed.click(8); // BEILLESZT in front of the first
        assertEquals(List.of("33 Diósgyőr", "12 Tokaj", "33 Diósgyőr", "33 Diósgyőr"), routes());
        assertEquals("Diósgyőr", paint.járat2[0]);
        assertEquals("Tokaj", paint.járat2[2]);
        select(1);
        ed.click(7); // ÁTHELYEZ: the first click arms it, the arrows pick the other route
        while (paint.mas2 < 2) ed.key(KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
        // The loop above sent down arrows until mas2 reached 2, so this second click swaps routes
        // 1 and 2.
        ed.click(7);
        assertEquals(List.of("33 Diósgyőr", "33 Diósgyőr", "12 Tokaj", "33 Diósgyőr"), routes());
        assertEquals("0012", paint.járat3[3]);
        ed.click(2); // VISSZA, confirmed
        ed.yes();
        assertEquals(4, paint.rajz);
    }

    @Test public void theOnlyRouteIsNotDeleted() throws Exception {
        ed.click(2);
        ed.yes();
        ed.click(1); // Új menetrend
        // A new timetable has one route; its TÖRÖL is refused, with kapcs staying 0 and the route
        // kept.
        ed.click(5);
        assertEquals(0, paint.kapcs);
        assertEquals("0000 járat", paint.járat[0]);
    }

    @Test public void aPasteGivesTheMarkedRoutesOwnData() throws Exception {
        ed.click(6);
        select(1);
        ed.click(3); // mark "33 Diósgyőr"
        ed.click(5); // and delete it
        ed.yes();
        select(1);
        // The mark was taken before the deletion, so MÁSOL over "járat", now route 1, still gives
        // it the deleted route's name, short name and end stops.
        ed.click(4); // MÁSOL over "járat"
        assertEquals(List.of("12 Tokaj", "33 Diósgyőr"), routes());
        assertEquals("0033", paint.járat3[2]);
        assertEquals("Diósgyőr", paint.járat2[2]);
        assertEquals("Búza tér", paint.járat2[3]);
        assertTrue(ed.safetyCopy().contains("¤Tokaj%0012%Újgyőr%Diósgyőr%0033%Búza tér%¤"));
    }

    @Test public void aRouteIsRenamedOrLeftAsItWas() throws Exception {
        select(1);
        ed.click(9); // JÁRATNÉV
        assertEquals(2, paint.rajz);
        ed.retype("33 Diósgyőr-Búza tér");
        ed.click(2); // MENTÉS
        assertEquals(0, paint.rajz);
        assertEquals("33 Diósgyőr-Búza tér", paint.járat[1]);
        ed.click(9);
        ed.retype("másik");
        // VISSZA, once confirmed, drops the typed "másik" and keeps the name saved before.
        ed.click(3); // VISSZA
        ed.yes();
        assertEquals("33 Diósgyőr-Búza tér", paint.járat[1]);
        ed.save("atnevezett.mxe");
        // In the saved file, the second route record starts with the new name, right after the
        // first route's full record.
        assertTrue(ed.read("atnevezett.mxe").startsWith("$\"12 Tokaj%Csak hétköznap\"#05 - 10 40 06 - 10 30 50 \"munkaszüneti nap\"#07 - 15 $\"33 Diósgyőr-Búza tér%"));
    }

    @Test public void theRollingNoticeIsSavedOrRestored() throws Exception {
        ed.click(10); // GÖRD.KIÍRÁS
        assertEquals(2, paint.rajz);
        ed.retype("Új menetrend december 1-től");
        ed.click(2);
        assertEquals("Új menetrend december 1-től", paint.szovegtxt);
        ed.click(10);
        ed.retype("elvetve");
        ed.click(3);
        ed.yes();
        assertEquals("Új menetrend december 1-től", paint.szovegtxt);
        ed.save("gordulo.mxe");
        assertTrue(ed.read("gordulo.mxe").contains("¤Új menetrend december 1-től¤"));
    }

    @Test public void theFirstRouteCanBeMarked() throws Exception {
        // After loading, the selection is on route 0, so this marks the first route.
        ed.click(3); // KIJELÖL "12 Tokaj"
        select(1);
        ed.click(4); // MÁSOL
        assertEquals(List.of("12 Tokaj", "12 Tokaj"), routes());
    }

    @Test public void theDialogsNemLeavesTheNoticeAsItIs() throws Exception {
        String notice = paint.szovegtxt;
        ed.click(10);
        ed.click(3); // VISSZA, then NEM
        // NEM returns to the notice screen, and MENTÉS there saves the text unchanged.
        ed.no();
        ed.click(2);
        assertEquals(notice, paint.szovegtxt);
    }

    @Test public void theListsArrowsSelectRoutesOnly() throws Exception {
        ed.click(13);
        ed.click(10); // the end stops, two lines
        ed.click(2);
        ed.click(1); // MENT
        select(1);
        ed.click(10);
        // The arrows sent by select must have moved the route selection, not the notice's cursor,
        // so HELLO goes in at the start of the notice.
        ed.type("HELLO");
        ed.click(2);
        assertEquals("HELLOJó utat mindenkinek!", paint.szovegtxt);
    }
}
