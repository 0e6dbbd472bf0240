/*
 * Opens the line editor on the feature text through buttons 13 and 11, then checks how keys sent
 * through Editor.key and type change the lines in paint.sze and the saved text in paint.aht[0].
 */
import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Keys in the line editor (screen 2). */
public class TypingTest {
    Editor ed;

    @Before public void start() throws Exception {
        ed = new Editor();
        ed.loadTxt();
        ed.click(13);
        ed.click(11); // the feature text "Csak hétköznap"
        assertEquals(2, paint.rajz);
    }

    @After public void stop() throws Exception { ed.close(); }

    void key(int code, int times) throws Exception {
        // Only backspace and Enter carry a character; arrows and other codes send CHAR_UNDEFINED.
        for (int i = 0; i < times; i++) ed.key(code, code == KeyEvent.VK_BACK_SPACE ? '\b' : code == KeyEvent.VK_ENTER ? '\n' : KeyEvent.CHAR_UNDEFINED);
    }

    @Test public void lettersBackspaceArrowsAndEnterActOnTheLine() throws Exception {
        key(KeyEvent.VK_RIGHT, 4);
        ed.type(" űrő");
        assertEquals("Csak űrő hétköznap", paint.sze[0]);
        // Two backspaces remove "rő" and one left puts the cursor before "ű", so Ő lands ahead of
        // it.
        key(KeyEvent.VK_BACK_SPACE, 2);
        key(KeyEvent.VK_LEFT, 1);
        ed.type("Ő");
        assertEquals("Csak Őű hétköznap", paint.sze[0]);
        key(KeyEvent.VK_RIGHT, 1);
        // Enter splits the line at the cursor, and saving joins the lines with \r.
        key(KeyEvent.VK_ENTER, 1);
        assertEquals("Csak Őű", paint.sze[0]);
        assertEquals(" hétköznap", paint.sze[1]);
        ed.click(2);
        assertEquals("Csak Őű\r hétköznap", paint.aht[0]);
    }

    @Test public void deleteTypesNothing() throws Exception {
        ed.key(KeyEvent.VK_DELETE, (char) 127);
        assertEquals("Csak hétköznap", paint.sze[0]);
    }

    @Test public void leftStepsOverTheHoursDivider() throws Exception {
        ed.click(3); // VISSZA, confirmed, then the first day table
        ed.yes();
        ed.click(12);
        ed.row(20);
        ed.type("1545");
        key(KeyEvent.VK_LEFT, 7); // onto column 1, where no minute is taken
        ed.type("05");
        // The 05 typed on column 1 is dropped and the row is unchanged.
        assertEquals("20 » 15 45", paint.sze[20]);
        ed.click(2); // MENT
        // Every hour from 04 to 21 is saved, the empty ones as just their number and " - ".
        assertEquals("04 - 05 - 10 4006 - 10 30 5007 - 08 - 09 - 10 - 11 - 12 - 13 - 14 - 15 - 16 - 17 - 18 - 19 - 20 - 15 4521 - ", paint.ahm[0]);
    }
}
