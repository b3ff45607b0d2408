/*
 * Checks the window's behaviour by driving its components directly and looking for the effects.
 * Each test starts from a fresh M2 and an emptied recorder log. It then selects chapters, fills
 * the letter and number fields, and presses Go! or Enter. It checks the PDF copies under m.path,
 * and it checks the lines the recording viewer and browser add to the log. tearDown removes the
 * copies the window counted in num and disposes the window, so no test sees another's files.
 */
package m2;

import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Permission;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * What the window does, with the recording viewer and browser of src/test/resources/xdg.
 */
public class M2Test {

    M2 m;
    /**
     * The XDG_DATA_HOME variable must be set, since Paths.get throws on a null first part and
     * every test would then fail to construct.
     */
    Path log = Paths.get(System.getenv("XDG_DATA_HOME"), "opened.log");

    @Before
    public void setUp() throws Exception {
        // Clearing the log first means opened() cannot match a line left by an earlier test.
        Files.deleteIfExists(log);
        m = new M2();
    }

    @After
    public void tearDown() {
        // Only the first num entries of pdfFiles are copies made during this test. Removing them
        // keeps checks such as missingSolutionShowsDialogAndCopiesNothing's from seeing stale
        // files.
        for (int i = 0; i < m.num; i++) {
            m.pdfFiles[i].delete();
        }
        m.dispose();
    }

    //waits for the recorder to log a line holding text
    boolean opened(String text) throws Exception {
        // The log is written outside this thread and may appear late, so this polls 100 times at
        // 100 ms, about ten seconds, and then gives up with false.
        for (int i = 0; i < 100; i++) {
            if (Files.exists(log) && new String(Files.readAllBytes(log)).contains(text)) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    void key(java.awt.Component c, int id, int code, char ch) {
        c.dispatchEvent(new KeyEvent(c, id, 0, 0, code, ch));
    }

    @Test
    public void startShowsWindowAndChapters() {
        assertTrue(m.isShowing());
        assertTrue(m.getTitle().startsWith("S1 Solution Bank"));
        JList list = m.list;
        String[] want = {"Chapter 1", "Chapter 2", "Chapter 3", "Chapter 4", "Chapter 5", "Chapter 6", "Chapter 7",
            "Chapter 8", "Chapter 9", "Practice Paper", "Review Exercise 1", "Review Exercise 2"};
        // The order matters: later tests rely on index 9 being Practice Paper and index 10 being
        // Review Exercise 1.
        assertEquals(want.length, list.getModel().getSize());
        for (int i = 0; i < want.length; i++) {
            assertEquals(want[i], list.getModel().getElementAt(i));
        }
    }

    @Test
    public void goCopiesChapterSolutionAndOpensIt() throws Exception {
        m.list.setSelectedIndex(1);
        m.ex.setText("B");
        m.nu.setText("3");
        m.btn.doClick();
        // The copy name is built from the list index plus one, the lower-cased letter and the
        // number: index 1, "B" and "3" give s1_2_b_3.pdf.
        File copy = new File(m.path + "s1_2_b_3.pdf");
        assertArrayEquals(m.getClass().getResourceAsStream("pdfs/s1_2_b_3.pdf").readAllBytes(), Files.readAllBytes(copy.toPath()));
        assertTrue(opened("s1_2_b_3.pdf"));
    }

    @Test
    public void reviewAndPracticeFixLetterA() throws Exception {
        m.ex.setText("C");
        m.list.setSelectedIndex(10);
        assertFalse(m.ex.isVisible());
        assertEquals("A", m.ex.getText());
        m.nu.setText("17");
        // Enter on the list must start the same copy as Go!: index 10 maps to rev1 and, below,
        // index 9 to mex1, both with letter a.
        key(m.list, KeyEvent.KEY_PRESSED, KeyEvent.VK_ENTER, '\n');
        assertTrue(new File(m.path + "s1_rev1_a_17.pdf").exists());
        m.list.setSelectedIndex(9);
        m.nu.setText("7");
        m.btn.doClick();
        assertTrue(new File(m.path + "s1_mex1_a_7.pdf").exists());
        m.list.setSelectedIndex(0);
        assertTrue(m.ex.isVisible());
    }

    @Test
    public void missingSolutionShowsDialogAndCopiesNothing() throws Exception {
        m.list.setSelectedIndex(1);
        // Two failure cases are checked: a letter with no bundled solution, and an empty question
        // number.
        m.ex.setText("Z");
        m.nu.setText("3");
        assertTrue(goShowsDialog());
        m.ex.setText("B");
        m.nu.setText("");
        assertTrue(goShowsDialog());
        assertEquals(0, m.num);
        assertFalse(new File(m.path + "s1_2_z_3.pdf").exists());
    }

    //presses Go! and closes the dialog it blocks on
    boolean goShowsDialog() throws Exception {
        // A one-element array lets the anonymous thread report back. Go! blocks while its modal
        // dialog shows, so this thread polls every 50 ms and disposes the dialog. Interrupting and
        // joining it ensures seen is read only after the thread ends.
        final boolean[] seen = {false};
        Thread closer = new Thread() {
            public void run() {
                while (true) {
                    for (Window w : Window.getWindows()) {
                        if (w instanceof JDialog && w.isShowing()) {
                            seen[0] = true;
                            w.dispose();
                        }
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        closer.start();
        m.btn.doClick();
        closer.interrupt();
        closer.join();
        return seen[0];
    }

    @Test
    public void fieldsTakeDigitsAndOneLetter() {
        // The number filter drops "1a" as a whole, so the empty field stays empty.
        m.nu.setText("1a");
        assertEquals("", m.nu.getText());
        m.nu.setText("12");
        key(m.nu, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, 'x');
        assertEquals("12", m.nu.getText());
        // With the field's single letter in place, typing a lower-case c after it leaves only "C",
        // so the field holds one upper-case letter.
        m.ex.setCaretPosition(1);
        key(m.ex, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, 'c');
        assertEquals("C", m.ex.getText());
    }

    @Test
    public void linkOpensInBrowser() throws Exception {
        for (java.awt.Component c : m.getContentPane().getComponents()) {
            if (c instanceof JLabel && ((JLabel) c).getText().contains("Updates")) {
                // A single click at (5,5) reaches the label's LinkListener synchronously, and the
                // recording browser then logs the address.
                c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
            }
        }
        assertTrue(opened("http://updates.example/"));
    }

    @Test
    public void closeDeletesCopies() {
        m.nu.setText("1");
        m.btn.doClick();
        File copy = new File(m.path + "s1_1_a_1.pdf");
        assertTrue(copy.exists());
        // checkExit throws so that the close handler's exit surfaces here as a SecurityException
        // instead of ending the JVM. The empty checkPermission allows everything else, including
        // the reset in finally.
        System.setSecurityManager(new SecurityManager() {
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            public void checkPermission(Permission p) {
            }
        });
        try {
            m.dispatchEvent(new WindowEvent(m, WindowEvent.WINDOW_CLOSING));
            fail("no exit");
        } catch (SecurityException e) {
        } finally {
            System.setSecurityManager(null);
        }
        // The copy must already be gone when exit is attempted, so deletion happens before the
        // exit call.
        assertFalse(copy.exists());
    }

    @Test
    public void everyNameHasItsPdf() {
        for (Object name : m.names) {
            // The name is the failure message, and each name is looked up under pdfs/ relative to
            // M2's package.
            assertNotNull(name.toString(), m.getClass().getResource("pdfs/" + name));
        }
    }
}
