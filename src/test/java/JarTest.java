/*
 * Builds the phone JARs from a new timetable with a second route, and checks what lands in Kesz
 * menetrend. A test may first write menu pictures into the safety folder. toNames then saves the
 * route list and answers the JAR save dialog, and makeJars types the three names in turn on screen
 * 2, each followed by MENTÉS. check reads one jar and its jad, comparing the manifest, the size
 * kept in me.txt and the jad's size and URL lines.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The phone JARs. */
public class JarTest {
    Editor ed;

    @Before public void start() throws Exception {
        ed = new Editor();
        ed.click(1); // Új menetrend
        ed.click(6); // ÚJ: a second route
    }

    @After public void stop() throws Exception { ed.close(); }

    /**
     * Writes n blank 128×52 JPEGs named 1.jpg to n.jpg, the size PictureTest shows being accepted
     * for menu pictures.
     */
    void pictures(int n) throws Exception {
        for (int i = 1; i <= n; i++)
            ImageIO.write(new BufferedImage(128, 52, BufferedImage.TYPE_INT_RGB), "jpg", ed.file("Biztonsagi mentes/kepek/" + i + ".jpg"));
    }

    /** Route list MENT, then JAR elkészítése and its save dialog: screen 2 asks for the MIDlet name. */
    void toNames() throws Exception {
        ed.click(1);
        // MENT leaves the route list for the start menu (4), whose sixth button makes the JARs.
        assertEquals(4, paint.rajz);
        ed.press(6);
        ed.answer(ed.file("busz.mxe"));
        assertEquals(2, paint.rajz);
        assertEquals(3, paint.szerk);
    }

    void makeJars() throws Exception {
        toNames();
        // The three names go in this order: the MIDlet name, the jar's file name and the
        // MIDlet-Name, as check expects them.
        ed.retype("Busz");
        ed.click(2);
        ed.retype("busz");
        ed.click(2);
        ed.retype("Busz menetrend");
        ed.click(2);
        // Building the jars can take many settle rounds, so this waits up to 400 of them for the
        // route list (0).
        ed.waitFor(() -> paint.rajz == 0);
    }

    List<String> check(String jar, String midlet) throws Exception {
        File f = ed.file("Kesz menetrend/" + jar + ".jar");
        List<String> names = new ArrayList<>();
        try (JarFile j = new JarFile(f)) {
            for (ZipEntry e : Collections.list(j.entries())) names.add(e.getName());
            Manifest m = j.getManifest();
            assertEquals(midlet + ",/zoz/Icon.png,zoz.Megallok", m.getMainAttributes().getValue("MIDlet-1"));
            assertEquals("Busz menetrend", m.getMainAttributes().getValue("MIDlet-Name"));
            long mester = j.getEntry("mester.mxet").getSize();
            // me.txt holds mester.mxet's size as decimal text, so a 1234-byte entry gives "1234".
            assertEquals(String.valueOf(mester), new String(j.getInputStream(j.getEntry("me.txt")).readAllBytes()));
            assertTrue(mester > 0);
        }
        String jad = ed.read("Kesz menetrend/" + jar + ".jad");
        // The jad's size must be the written jar's length, and its lines end in CRLF.
        assertTrue(jad, jad.contains("MIDlet-Jar-Size: " + f.length() + "\r\n"));
        assertTrue(jad, jad.contains("MIDlet-Jar-URL: " + jar + ".jar\r\n"));
        assertTrue(jad, jad.contains("MIDlet-1: Busz,/zoz/Icon.png") && jad.contains("MIDlet-Name: Busz menetrend\r\n"));
        return names;
    }

    @Test public void jarsHoldTheBaseTheManifestTheDataAndThePictures() throws Exception {
        pictures(2);
        makeJars();
        // List equality also fixes the order of the entries in the jar.
        List<String> want = List.of("META-INF/MANIFEST.MF", "zoz/Icon.png", "mester.mxet", "me.txt", "cimkep.png", "1.jpg", "2.jpg");
        assertEquals(want, check("busz", "Busz"));
        // The second jar's file name and MIDlet name are the typed ones with MIDP2 added.
        assertEquals(want, check("buszMIDP2", "BuszMIDP2"));
        assertTrue(ed.file("Kesz menetrend/egyedi.mxet").length() > 0);
        assertTrue(ed.file("busz.mxe").length() > 0);
    }

    @Test public void sevenMenuPicturesAreAllPacked() throws Exception {
        pictures(7);
        makeJars();
        for (String jar : new String[] {"busz", "buszMIDP2"})
            assertTrue(check(jar, jar.equals("busz") ? "Busz" : "BuszMIDP2").containsAll(List.of("1.jpg", "7.jpg")));
    }

    @Test public void leavingTheNameScreensKeepsTheShortName() throws Exception {
        // The short name is read before the name screens, because VISSZA and IGEN there must leave
        // it untouched.
        String shortName = paint.járat3[paint.gome + 1];
        toNames();
        ed.click(3); // VISSZA
        ed.yes();
        assertEquals(shortName, paint.járat3[paint.gome + 1]);
    }
}
