/*
 * Checks the picture screen (5), reached from a new timetable through KÉPBEVITEL. picture writes a
 * blank image of a chosen size, in the format its name ends in. load answers the dialog of button
 * 2 (title picture) or button 3 (menu picture). kephiba reports the outcome: 0 for an accepted
 * picture, 1 for a wrong size and 2 for a JPEG offered as the title picture.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The title picture and the menu pictures. */
public class PictureTest {
    Editor ed;

    @Before public void start() throws Exception {
        ed = new Editor();
        ed.click(1); // Új menetrend
        ed.click(11); // KÉPBEVITEL
        assertEquals(5, paint.rajz);
    }

    @After public void stop() throws Exception { ed.close(); }

    File picture(String name, int w, int h) throws Exception {
        File f = ed.file(name);
        // The last three letters choose the writer, so "cim.png" gives png and "menu.jpg" gives
        // jpg.
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), name.substring(name.length() - 3), f);
        return f;
    }

    byte[] bytes(String name) throws Exception { return Files.readAllBytes(ed.file(name).toPath()); }

    void load(int button, File f) throws Exception {
        ed.press(button);
        ed.answer(f);
    }

    @Test public void theTitlePictureMustBe128By128Png() throws Exception {
        load(2, picture("cim.png", 128, 128));
        assertEquals(0, paint.kephiba);
        assertArrayEquals(bytes("cim.png"), bytes("Biztonsagi mentes/kepek/cimkep.png"));
        load(2, picture("kicsi.png", 64, 64));
        assertEquals(1, paint.kephiba);
        // A rejected title picture leaves cimkep.png as a copy of alap.png, not of the picture
        // accepted before it.
        assertArrayEquals(bytes("Biztonsagi mentes/kepek/alap.png"), bytes("Biztonsagi mentes/kepek/cimkep.png"));
        load(2, picture("cim.jpg", 128, 128));
        assertEquals(2, paint.kephiba);
    }

    @Test public void menuPicturesAreCheckedAndTheLastDeleted() throws Exception {
        load(3, picture("menu.jpg", 128, 52));
        load(3, picture("menu2.jpg", 128, 52));
        // pic counts the menu pictures, and the second one is stored as 2.jpg.
        assertEquals(2, paint.pic);
        assertArrayEquals(bytes("menu2.jpg"), bytes("Biztonsagi mentes/kepek/2.jpg"));
        ed.click(4); // TÖRLÉS
        assertEquals(1, paint.pic);
        assertFalse(ed.file("Biztonsagi mentes/kepek/2.jpg").exists());
        assertNull("the second slot reads NINCS KÉP", ed.app.ke[1]);
        load(3, picture("rossz.jpg", 100, 40));
        // A 100×40 menu picture is refused with kephiba 1 and takes no slot.
        assertEquals(1, paint.kephiba);
        assertEquals(1, paint.pic);
        assertFalse(ed.file("Biztonsagi mentes/kepek/2.jpg").exists());
        assertNull(ed.app.ke[1]);
        ed.click(1); // MENTÉS
        assertEquals(0, paint.rajz);
    }

    @Test public void anUnreadableTitlePictureIsReplacedByTheDefault() throws Exception {
        Files.write(ed.file("Biztonsagi mentes/kepek/cimkep.png").toPath(), new byte[] {1, 2, 3});
        ed.close();
        // Restarts on the same folder with a three-byte cimkep.png; opening the picture screen
        // again must put the default back.
        ed = new Editor(ed.dir);
        ed.click(1);
        ed.click(11);
        assertEquals(1, paint.kephiba);
        assertArrayEquals(bytes("Biztonsagi mentes/kepek/alap.png"), bytes("Biztonsagi mentes/kepek/cimkep.png"));
    }
}
