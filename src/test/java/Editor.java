import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/** Drives the editor as its user does: clicks at the rectangles a screen registered with tárol(), keys, file dialogs. */
class Editor {
    private static final Map<Field, Object> START = new HashMap<>();
    static {
        // dev, the special version's switch, is left for a test to set before it creates the editor.
        for (Field f : paint.class.getDeclaredFields())
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.getName().equals("dev")) {
                f.setAccessible(true);
                try { START.put(f, copy(f.get(null))); } catch (IllegalAccessException e) { throw new AssertionError(e); }
            }
    }

    final Path dir;
    paint app;

    /** A fresh program folder (a copy of app/) and the editor created behind the logo check, as main would. */
    Editor() throws Exception { this(Path.of("app")); }

    /** The editor started again on a copy of another program folder, as after a restart. */
    Editor(Path from) throws Exception {
        dir = Files.createTempDirectory("menetrend");
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = dir.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t); else Files.copy(p, t);
            }
        }
        for (Map.Entry<Field, Object> e : START.entrySet()) e.getKey().set(null, copy(e.getValue()));
        paint.elerut = dir.toString();
        EventQueue.invokeLater(() -> app = new paint());
        flush();
        settle();
    }

    private static Object copy(Object v) {
        if (v instanceof Object[]) return ((Object[]) v).clone();
        if (v instanceof int[]) return ((int[]) v).clone();
        if (v instanceof StringBuffer) return new StringBuffer((StringBuffer) v);
        return v;
    }

    /** The selected row of the route list or route data screen (paint's private kije2). */
    int selected() throws Exception {
        Field f = paint.class.getDeclaredField("kije2");
        f.setAccessible(true);
        return f.getInt(app);
    }

    File file(String name) { return dir.resolve(name).toFile(); }

    String read(String name) throws IOException { return new String(Files.readAllBytes(dir.resolve(name)), "windows-1250"); }

    /** The safety copy the editor keeps after each change. */
    String safetyCopy() throws IOException { return read("Biztonsagi mentes/_ideigmesterex.mxe"); }

    void close() throws Exception {
        app.thread.interrupt();
        EventQueue.invokeLater(app::dispose);
        flush();
    }

    /** Lets the queued events and the repaints they ask for run; an editor that stops answering fails the test. */
    void settle() throws Exception {
        for (int i = 0; i < 4; i++) {
            Thread.sleep(50);
            Toolkit.getDefaultToolkit().sync();
            flush();
        }
    }

    private static void flush() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        EventQueue.invokeLater(done::countDown);
        if (!done.await(20, TimeUnit.SECONDS)) throw new AssertionError("the editor hangs");
    }

    void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) settle();
        if (!done.getAsBoolean()) throw new AssertionError("the editor did not get there");
    }

    /** The number of buttons the current screen registered. */
    int buttons() {
        int n = 0;
        while (paint.ada[n * 4 + 1] != -1) n++;
        return n;
    }

    /** Clicks the middle of button n (counted from 1, as joklik counts), without waiting. */
    void press(int n) {
        int[] a = paint.ada;
        int i = (n - 1) * 4;
        point(a[i] + a[i + 2] / 2, a[i + 1] + a[i + 3] / 2);
    }

    void point(int x, int y) {
        post(new MouseEvent(app, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
    }

    void click(int n) throws Exception {
        press(n);
        settle();
    }

    /** Clicks the registered button that covers (x, y). */
    void clickAt(int x, int y) throws Exception {
        int[] a = paint.ada;
        boolean covered = false;
        for (int i = 0; a[i + 1] != -1; i += 4)
            covered |= x >= a[i] && x < a[i] + a[i + 2] && y >= a[i + 1] && y < a[i + 1] + a[i + 3];
        if (!covered) throw new AssertionError("no button at " + x + "," + y);
        point(x, y);
        settle();
    }

    /** Clicks past the end of an hour's row on the table screen (3), where the minutes go on. */
    void row(int hour) throws Exception { clickAt(400, 100 + (hour - 1) * 20 + 10); }

    /** IGEN and NEM of the confirm dialog, which every screen draws at the same place. */
    void yes() throws Exception { clickAt(app.getWidth() / 2 - 80, app.getHeight() / 2); }

    void no() throws Exception { clickAt(app.getWidth() / 2 + 80, app.getHeight() / 2); }

    /** A key press, as the keyboard sends it. */
    void key(int code, char c) throws Exception {
        hit(code, c);
        settle();
    }

    /** A key press, and the repaint it asks for, as between a typist's keys. */
    private void hit(int code, char c) throws Exception {
        post(new KeyEvent(app, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, c));
        for (int i = 0; i < 3; i++) flush();
    }

    void type(String s) throws Exception {
        for (char c : s.toCharArray()) hit(KeyEvent.getExtendedKeyCodeForChar(c), c);
        settle();
    }

    /** Replaces the edited line's text: to its end by arrows, Backspace over it all, then the new text. */
    void retype(String s) throws Exception {
        int n = paint.sze[paint.karY + 1].length();
        for (int i = 0; i < n; i++) hit(KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
        for (int i = 0; i < n; i++) hit(KeyEvent.VK_BACK_SPACE, '\b');
        type(s);
    }

    private void post(AWTEvent e) {
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(e);
    }

    /** Start menu: TXT fájlok, with the old TXT set of src/test/resources/txt. */
    void loadTxt() throws Exception {
        press(2);
        for (String f : new String[] {"mester.txt", "adat.txt", "szoveg.txt"}) answer(new File("src/test/resources/txt", f));
    }

    /** Route list MENT, then the start menu's EXTRA fájl save with its dialog. */
    void save(String name) throws Exception {
        click(1);
        press(5);
        answer(file(name));
    }

    /** Start menu: EXTRA fájl load. */
    void load(File f) throws Exception {
        press(3);
        answer(f);
    }

    /** Answers the next file dialog with f; returns the dialog's title. */
    String answer(File f) throws Exception {
        FileDialog[] d = new FileDialog[1];
        waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof FileDialog && w.isVisible()) d[0] = (FileDialog) w;
            return d[0] != null;
        });
        String title = d[0].getTitle();
        EventQueue.invokeLater(() -> {
            d[0].setDirectory(f.getParent() + File.separator);
            d[0].setFile(f.getName());
            d[0].setVisible(false);
        });
        waitFor(() -> !d[0].isVisible());
        settle();
        return title;
    }
}
