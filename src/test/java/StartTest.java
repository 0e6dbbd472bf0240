/*
 * Checks the start. paint's main, run in its own JVM, must end by itself. The editor built by
 * Editor opens on the start menu (4), whose first button opens a new timetable with one route.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The start and a new timetable. */
public class StartTest {
    Editor ed;

    @Before public void start() throws Exception { ed = new Editor(); }
    @After public void stop() throws Exception { ed.close(); }

    @Test public void mainStopsAtTheLogoCheckWithThePlaceholderLogo() throws Exception {
        // Uses the same Java and class path, windows-1250 as the file encoding, and the copied
        // program folder as the working directory.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Dfile.encoding=windows-1250", "-cp", System.getProperty("java.class.path"), "paint")
                .directory(ed.dir.toFile()).inheritIO().start();
        assertTrue("main must end after the check", p.waitFor(30, java.util.concurrent.TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());
    }

    @Test public void newTimetableOpensTheRouteListWithOneRoute() throws Exception {
        assertEquals(4, paint.rajz);
        assertEquals(0, paint.allap);
        assertTrue(ed.app.isVisible());
        ed.click(1); // Új menetrend
        assertEquals(0, paint.rajz);
        assertEquals(0, paint.az);
        assertEquals("0000 járat", paint.járat[0]);
        assertEquals("twelve buttons and one route row", 13, ed.buttons());
    }
}
