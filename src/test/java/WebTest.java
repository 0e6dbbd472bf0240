/*
 * Runs the Editor with paint.dev set to 1 against a local HttpServer that serves the files under
 * stubs/web or the per-test pages. convert writes a file of links into the editor's "Biztonsagi
 * mentes" folder, opens screen 9 with button 7, starts the bus or tram conversion and polls
 * atalakitott.mxe until it ends with "Đ". The tests check the header, hour rows and closing
 * sections of that output, and some reload it with paint.dev back at 0 as an ordinary timetable.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The special version: web timetables converted, from the stand-in site in stubs/web. */
public class WebTest {
    HttpServer site;
    /** Pages a test serves beside the stand-in site's, by path. */
    Map<String, String> pages = new HashMap<>();
    /**
     * Base URL with a trailing slash, built after the server starts so that the chosen port is
     * known.
     */
    String address;
    Editor ed;

    @Before public void start() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            Path page = Path.of("stubs/web", path);
            // A page in the pages map wins over a file, keyed by the full request path such as
            // "/busz/8.html"; if neither exists, body is null.
            byte[] body = pages.containsKey(path) ? pages.get(path).getBytes("UTF-8") : Files.isRegularFile(page) ? Files.readAllBytes(page) : null;
            // A missing page gets 404 with length -1, meaning no body is sent.
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) ex.getResponseBody().write(body);
            ex.close();
        });
        site.start();
        address = "http://127.0.0.1:" + site.getAddress().getPort() + "/";
        // Set before the Editor is built and reset in stop so later tests start from 0.
        paint.dev = 1;
        ed = new Editor();
    }

    @After public void stop() throws Exception {
        ed.close();
        paint.dev = 0;
        site.stop(0);
    }

    /** Writes the link file, then WEB ÁTALAKÍTÁS and the bus (1) or tram (2) button; returns the converted file. */
    String convert(String linkFile, int button, String... pages) throws Exception {
        StringBuilder links = new StringBuilder();
        // Each page becomes one line holding an opening anchor tag whose href is the server
        // address plus the page path.
        for (String p : pages) links.append("<a href=\"").append(address).append(p).append("\">\n");
        // The link file must exist before button 7 starts the conversion.
        Files.writeString(ed.dir.resolve("Biztonsagi mentes/" + linkFile), links);
        ed.click(7);
        assertEquals(9, paint.rajz);
        ed.click(button);
        // A one-element array lets the lambda hand back the text.
        String[] done = new String[1];
        ed.waitFor(() -> {
            try {
                String mxe = ed.read("Biztonsagi mentes/atalakitott.mxe");
                // The file can be read while still being written, so it counts only once it ends
                // with "Đ"; until the file exists, the IOException just means to poll again.
                if (mxe.endsWith("Đ")) done[0] = mxe;
            } catch (java.io.IOException notYet) { }
            return done[0] != null;
        });
        return done[0];
    }

    /** The converted file, loaded after a restart as a saved timetable. */
    void loadConverted() throws Exception {
        ed.close();
        paint.dev = 0;
        // ed.dir is read from the old editor before ed is replaced, so the new one opens the same
        // folder.
        ed = new Editor(ed.dir);
        ed.load(ed.file("Biztonsagi mentes/atalakitott.mxe"));
        assertEquals(0, paint.rajz);
    }

    @Test public void busPagesAreConverted() throws Exception {
        String mxe = convert("webData.txt", 1, "busz/7.html", "busz/9.html");
        assertTrue(mxe, mxe.startsWith("$\"Busz - 7   %Tokaj\rMunkanap\"\r#05 - 10 40\r06 - 10 30 50\r\"Tokaj\rSzabadnap\"\r#05 -\r06 - 15\r"
                + "\"Újgyőr\rMunkanap\"\r#05 - 25 55\r07 - 05\r\"Újgyőr\rSzabadnap\"\r#05 -\r07 - 35\r\""));
        assertTrue(mxe, mxe.contains("$\"Busz - 9   %Diósgyőr\rMunkanap\"\r#22 - 00 40\r23 - 20\r\"Búza tér\rMunkanap\"\r#04 - 50\r\""));
        // The route list names each line between its end stops, with Tokaj, 7 and Újgyőr first,
        // then Diósgyőr, 9 and Búza tér.
        assertTrue(mxe, mxe.contains("\r¤Tokaj%7   %Újgyőr%Diósgyőr%9   %Búza tér%\r"));
        assertTrue(mxe, mxe.contains("sűrűbben"));
        assertTrue(mxe, mxe.endsWith("¤Tokaj*@Szervezet utca*BÚjgyőr*C€Újgyőr*@Szervezet utca*CTokaj*B€÷@@AAĐ"
                + "Diósgyőr*@Tetemvár*DBúza tér*E€Búza tér*@Tetemvár*EDiósgyőr*D€÷@AĐ"));
        loadConverted();
        assertEquals(1, paint.az);
        assertEquals("Busz - 9   ", paint.járat[1]);
        assertEquals("Diósgyőr", paint.járat2[2]);
        assertEquals("Búza tér", paint.járat2[3]);
        assertEquals("7   ", paint.járat3[1]);
    }

    @Test public void tramPagesAreConvertedHourByHour() throws Exception {
        String mxe = convert("webDatav.txt", 2, "villamos/4.html");
        StringBuilder munkanap = new StringBuilder();
        // Tram output lists all 24 hours from 00 to 23, and only hours 5, 6 and 22 have minutes;
        // bus output lists only the hours that appear on the page.
        for (int h = 0; h < 24; h++)
            munkanap.append(String.format("%02d -", h)).append(h == 5 ? " 10 30 50" : h == 6 ? " 15 45" : h == 22 ? " 10" : "").append('\r');
        assertTrue(mxe, mxe.startsWith("$\"Villamos - V4  %Széll Kálmán tér\rMunkanap\"\r#" + munkanap + "\"Széll Kálmán tér\rSzabadnap\"\r#"));
        assertTrue(mxe, mxe.contains("\"Budafok, Városház tér\rMunkanap\"\r#00 -\r01 -\r02 -\r03 -\r04 - 45\r05 -\r"));
        assertTrue(mxe, mxe.endsWith("¤Széll Kálmán tér%V4  %Budafok, Városház tér%\r¤Budapest menetrend DEV\r"
                + "¤Széll Kálmán tér*@Szent Gellért tér*BBudafok, Városház tér*C€Budafok, Városház tér*@Szent Gellért tér*CSzéll Kálmán tér*B€÷@@AĐ"));
        loadConverted();
        assertEquals("Villamos - V4  ", paint.járat[0]);
        assertEquals("Széll Kálmán tér", paint.járat2[0]);
    }

    @Test public void aDeadLinkIsRecordedAndSkipped() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard output goes to a UTF-8 buffer and is restored in finally, even when convert
        // fails.
        System.setOut(new PrintStream(log, true, "UTF-8"));
        String mxe;
        try {
            mxe = convert("webData.txt", 1, "busz/7.html", "busz/nincs.html", "busz/9.html");
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString("UTF-8").contains("06-OS HIBA. Nincs meg a cím!"));
        assertTrue(mxe, mxe.startsWith("$\"Busz - 7   %"));
        assertTrue(mxe, mxe.contains("$\"Busz - 9   %"));
        assertTrue(mxe, mxe.contains("¤Tokaj%7   %Újgyőr%Diósgyőr%9   %Búza tér%\r"));
    }

    @Test public void pagesWithMarksOrNoTablesAreConvertedToTheEnd() throws Exception {
        String page = Files.readString(Path.of("stubs/web/busz/7.html"));
        // Page 8 is copied from page 7 with 10 and 15 wrapped in red bold markup and the &nbsp;
        // cells replaced by x.
        pages.put("/busz/8.html", page.replace(">10 40<", "><font color=#ff0000><b>10</b></font> 40<")
            .replace(">15<", "><font color=#ff0000><b>15</b></font><").replace(">&nbsp;<", ">x<"));
        // The copy with its table rows removed yields no hours, yet the run still reaches page 9.
        pages.put("/busz/ures.html", page.replaceAll("<tr><td(><a| id=perc).*\n", ""));
        String mxe = convert("webData.txt", 1, "busz/8.html", "busz/ures.html", "busz/9.html");
        // A marked minute comes out after a Q, and the x cell is kept as x.
        assertTrue(mxe, mxe.contains("Munkanap\"\r#05 -Q10 40\r"));
        assertTrue(mxe, mxe.contains("Szabadnap\"\r#05 -x\r06 -Q15\r"));
        assertTrue(mxe, mxe.contains("$\"Busz - 7   %\"A-alacsonypadlós"));
        assertTrue(mxe, mxe.contains("$\"Busz - 9   %"));
    }

    @Test public void aTramPageWithoutTablesIsSkipped() throws Exception {
        pages.put("/villamos/ures.html", Files.readString(Path.of("stubs/web/villamos/4.html"))
            .replaceAll("(?s)<a href.*?\n|<table align=.center. border=.1.><tr><td><h5>.*</table>\n", ""));
        String mxe = convert("webDatav.txt", 2, "villamos/ures.html", "villamos/4.html");
        assertTrue(mxe, mxe.contains("$\"Villamos - V4  %Széll Kálmán tér\rMunkanap\""));
    }
}
