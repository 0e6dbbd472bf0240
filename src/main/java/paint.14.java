import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;

import javax.swing.JFrame;

/**
 * Line editor frame: the current line is sze[karY + 1] and karX is the index of the character left
 * of the insertion point, -1 meaning the line start.
 */
public class paint extends JFrame implements KeyListener, WindowStateListener {

    /**
     * rajz 0 and 1 scroll mas2 or kije2, chosen by mas; with 4 typing is ignored.
     */
    public static byte rajz = 4;

    public static byte jas = 0;
    public static byte rep = 0;

    public static byte kapcs = 0;

    public static byte mas = 0;

    public static byte mas2 = 0;

    public static byte szerk = 0;

    public static int cvtlm14 = 0;

    public static int cvtlm15 = 0;

    public static int megaid = 0;

    /**
     * karY -1 means the first line, sze[0].
     */
    public static int karY = -1, karX = -1;             // kurzor kezdő pozíció

    public static int az;

    public static int sor;

    public static int hura;

    /**
     * A cell is karnX by karnY pixels; cell karX of row karY is erased at x = (karX + 1) * karnX +
     * alapX, y = karnY * karY + alapY, e.g. karX 0 gives x 26.
     */
    public static int karnX = 16;

    public static int karnY = 16;

    public static int alapX = 10;

    public static int alapY = 100;

    public static int maxsX = 40;

    public static int maxsY = 25;

    public static char ch;

    public static String[] sze = new String[200];

    private int rajzk = 0;

    private int szöva;

    private int kije2 = 0;

    public void keyPressed(KeyEvent e) {
        int vlt = 0;
        // While kapcs is nonzero every key is ignored.
        if (kapcs == 0)
        {
            if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
                if (rajz == 3) sor = 23;
                if (rajz == 0) {
                    if (mas == 1) {
                        // Pages by 20 while the next page start is at most az; e.g. az 45 allows
                        // 0, 20, 40.
                        if (((this.mas2 + 20) < az + 1)) {
                            this.mas2 += 20;
                            törlésbe(0, 0, this.getWidth(), this.getHeight());
                            repaint();
                        }
                    } else {
                        if (((this.kije2 + 20) < az + 1)) {
                            this.kije2 += 20;
                            törlésbe(0, 0, this.getWidth(), this.getHeight());
                            repaint();
                        }
                    }
                } else if ((rajz != 1) && (rajz != 4)) {
                    if (sze[karY + 1].length() > (karX + 1)) {
                        int vltm8 = 0;
                        karX++;
                        // With szerk 33 index 1 is never a cursor stop; vltm8 moves the erase back
                        // to the cell actually left.
                        if (szerk == 33 && karX == 1) {
                            karX++;
                            vltm8 = 1;
                        }
                        if (szerk != 33) {
                            törlésbe(((karX - 1) * karnX + alapX + karnX), (karnY * karY + alapY), karnX, karnY);
                        } else {
                            törlésbe(((karX - 1 - vltm8) * karnX + alapX + karnX + cvtlm14), (karnY * karY + alapY + megaid * karnY - karnY * cvtlm15), karnX, karnY);
                        }
                        if (rajz == 3 && karX == 2) karX++;
                        újrajz();

                    } else if ((karY < maxsY - 1) && (karY < sor - 1)) {
                        törlésbe(0, ((karnY - 1) * karY + alapY), maxsX * karnX + alapX, karnY);
                        karX = -1;
                        karY++;
                        if (rajz == 3) {
                            sorrend();
                            törlésbe(0, (karnY) * (karY - 1) + alapY, maxsX * karnX + alapX, karnY);
                            karX++;
                            karX++;
                        }
                        újrajz();
                    }
                }
            }
            if (e.getKeyCode() == KeyEvent.VK_LEFT) {
                if (rajz == 0) {
                    if (mas == 1) {
                        if (((this.mas2 - 20) > -1)) {
                            this.mas2 -= 20;
                            törlésbe(0, 0, this.getWidth(), this.getHeight());
                            repaint();
                        }
                    } else {
                        if (((this.kije2 - 20) > -1)) {
                            this.kije2 -= 20;
                            törlésbe(0, 0, this.getWidth(), this.getHeight());
                            repaint();
                        }
                    }
                }
                int vltm8 = 0;
                if (karX != -2) {
                    karX--;
                    if (szerk == 33 && karX == 1) {
                        karX--;
                        vltm8 = 1;
                    }
                    if (szerk != 33) {
                        törlésbe(((karX + 1) * karnX + alapX + karnX), (karnY * karY + alapY), karnX, karnY);
                    } else {
                        törlésbe(((karX + 1 + vltm8) * karnX + alapX + karnX + cvtlm14), (karnY * karY + alapY + megaid * karnY - karnY * cvtlm15), karnX, karnY);
                    }
                    újrajz();
                }
                // In rajz 3 index 0 is no stop, so reaching it wraps to the end of the line above,
                // or back to 1 on the first line.
                if (rajz == 3 && karX == 0) {
                    if (karY != -1) {
                        karY--;
                        sorrend();
                        törlésbe(0, (karnY) * (karY + 1) + alapY, maxsX * karnX + alapX, karnY);
                        karX = sze[karY + 1].length() - 1;
                        újrajz();
                    } else {
                        karX = 1;
                        újrajz();
                    }
                }
                if (karX == -2)        // a sor elejéről az előző sor végére lép
                {
                    if (karY != -1)
                    {
                        karY--;
                        törlésbe(((karX + 1) * karnX + alapX + karnX), (karnY * karY + alapY + karnY), karnX, karnY);
                        karX = sze[karY + 1].length() - 1;
                        újrajz();
                    } else
                    {
                        karX = -1;
                        újrajz();
                    }
                }
            }
            if (e.getKeyCode() == KeyEvent.VK_UP) {
                if (rajz == 0) {
                    if (mas == 1) {
                        if (this.mas2 > 0) {
                            this.mas2--;
                            törlésbe(0, 0, this.getWidth(), this.getHeight());
                            repaint();
                        }
                    } else {
                        if (this.kije2 > 0) {
                            this.kije2--;
                            törlésbe(0, 0, this.getWidth(), this.getHeight());
                            repaint();
                        }
                    }
                }
                if (rajz == 1) {
                    if (mas == 1) {
                        if (this.mas2 > 0) {
                            this.mas2--;
                            törlésbe(0, 0, this.getWidth(), this.getHeight());
                            repaint();
                        }
                    } else {
                        if (this.kije2 > 0) {
                            this.kije2--;
                            törlésbe(0, 0, this.getWidth(), this.getHeight());
                            repaint();
                        }
                    }
                } else if (karY != -1) {
                    törlésbe((karX * karnX + alapX + karnX), (karnY * karY + alapY), karnX, karnY);
                    // Clamps to the end of the line above so the cursor never sits past its text.
                    if ((sze[karY].length() - 1) < karX) {
                        karX = sze[karY].length() - 1;                          // a kurzor a sor utolsó karakterére kerül
                    }
                    karY--;
                    if (rajz == 3) {
                        sorrend();
                        törlésbe(0, (karnY) * (karY + 1) + alapY, maxsX * karnX + alapX, karnY);
                    }
                    újrajz();
                }

            }
            if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                if (rajz == 0) {
                    if (mas == 1) {
                        if (this.mas2 != (az)) {
                            this.mas2++;
                            törlésbe(0, 0, this.getWidth(), this.getHeight());
                            repaint();
                        }
                    } else {
                        if (this.kije2 != (az)) {
                            this.kije2++;
                            törlésbe(0, 0, this.getWidth(), this.getHeight());
                            repaint();
                        }
                    }
                }
                if (rajz == 1) {
                    if (mas == 1) {
                        // rajz 1 scrolls up to jas - 1, rajz 0 up to az.
                        if (this.mas2 != (jas - 1)) {
                            this.mas2++;
                            törlésbe(0, 0, this.getWidth(), this.getHeight());
                            repaint();
                        }
                    } else {
                        if (this.kije2 != (jas - 1)) {
                            this.kije2++;
                            törlésbe(0, 0, this.getWidth(), this.getHeight());
                            repaint();
                        }
                    }
                } else {
                    // sor is the line count, so the cursor stops on sze[sor - 1].
                    if (karY < sor - 1) {
                        törlésbe((karX * karnX + alapX + karnX), (karnY * karY + alapY), karnX, karnY);
                        // sorrend runs before the row is erased and the cursor moves.
                        if (rajz == 3) {
                            sorrend();
                            törlésbe(0, (karnY) * karY + alapY, maxsX * karnX + alapX, karnY);
                        }
                        if ((sze[karY + 2].length() - 1) < karX) {
                            karX = sze[karY + 2].length() - 1;                     // a kurzor a következő sor utolsó karakterére kerül
                        }
                        karY++;
                        újrajz();
                    }
                }
            }

            if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
                int vlt43 = 0;
                if (szöva == -2) {
                    if (szerk == 0) {
                    }
                    vlt43 = 1;
                }
                if (rajz == 2) {
                    int vlt55 = 0;
                    if (karX == -1) {
                        // With szerk 1, backspace at a line start deletes the last character of
                        // the line above and moves there; the text is refitted and everything from
                        // this row down erased. vlt55 skips the normal path.
                        if (szerk == 1 && karY != -1) {
                            karX = sze[karY].length() - 1;
                            karY--;
                            StringBuffer vltb = new StringBuffer(sze[karY + 1]);
                            vltb.deleteCharAt(karX);
                            sze[karY + 1] = vltb.toString();
                            karX--;
                            törlésbe(((karX) * karnX + alapX + karnX), karnY * karY + alapY, this.getWidth(), karnY);
                            szovossz2();
                            szovegdarab();
                            rep = 3;
                            törlésbe(((-1) * karnX + alapX + karnX), karnY * karY + alapY, maxsX * karnX - ((-2 * karnX + alapX + karnX)), (maxsY + 1) * karnY - (karnY * karY + alapY));
                            újrajz();
                            vlt55 = 1;
                        }
                    }
                    if (vlt55 == 0) {
                        if (karX > -1) {
                            // With szerk 33 indices 0 to 2 cannot be deleted.
                            if (szerk != 33 || karX >= 3) {
                                StringBuffer vltb = new StringBuffer(sze[karY + 1]);
                                vltb.deleteCharAt(karX);
                                sze[karY + 1] = vltb.toString();
                                karX--;
                                if (szerk != 33) törlésbe(((karX) * karnX + alapX + karnX), karnY * karY + alapY, this.getWidth(), karnY);
                                if (szerk == 33) törlésbe(((karX) * karnX + alapX + karnX + cvtlm14), karnY * karY + megaid * karnY + alapY - karnY * cvtlm15, this.getWidth(), karnY);
                                if (szerk == 1) {
                                    szovossz2();
                                    szovegdarab();
                                    rep = 3;
                                    törlésbe(((-1) * karnX + alapX + karnX), karnY * karY + alapY, maxsX * karnX - ((-2 * karnX + alapX + karnX)), (maxsY + 1) * karnY - (karnY * karY + alapY));
                                }
                                újrajz();
                            }
                        } else if (karY != -1) {
                            int vlt2 = 0;
                            // Joins this line onto the one above when both fit; e.g. 30 + 8 = 38
                            // <= 40 joins.
                            if (((sze[karY].length() + sze[karY + 1].length()) <= maxsX)) {
                                // vlt43, set when szöva is -2, blocks the join.
                                if (vlt43 == 0) {
                                    karX = sze[karY].length() - 0;
                                    if (karX < 0) {
                                        karX = 0;
                                    }

                                    vlt = sze[karY].length() - 2;
                                    sze[karY] = new StringBuffer().append(sze[karY]).append(sze[karY + 1]).toString();
                                    // Shifts every later line up one; reads sze[sor + 1], so the
                                    // array needs a slot past the last line.
                                    for (vlt = karY + 1; vlt != sor + 1; vlt++) {
                                        sze[vlt] = sze[vlt + 1];
                                    }
                                    sor--;
                                    törlésbe(0, 0, this.getWidth(), this.getHeight());
                                    hura = 0;
                                    // The cursor ends on the last character of the former line
                                    // above.
                                    karX--;
                                    karY--;
                                    if (szerk == 1) {
                                        szovossz2();
                                        szovegdarab();
                                        rep = 3;
                                    }
                                    újrajz();
                                }
                            } else {
                                // When both lines do not fit in maxsX, only enough characters move
                                // up to fill the line above; e.g. 35 and 12 with maxsX 40 move 5,
                                // leaving 7 here.
                                vlt2 = maxsX - sze[karY].length();
                                sze[karY] = new StringBuffer().append(sze[karY]).append(sze[karY + 1].substring(0, vlt2)).toString();
                                sze[karY + 1] = sze[karY + 1].substring(vlt2, sze[karY + 1].length());
                                törlésbe(0, 0, this.getWidth(), this.getHeight());
                                if (szerk == 1) {
                                    szovossz2();
                                    szovegdarab();
                                    rep = 3;
                                }
                                karX--;
                                karY--;
                                újrajz();
                            }
                        }
                    }
                    // After a partial move karX is -2; this puts the cursor back at the start of
                    // the same row, which now holds the remainder.
                    if (karX < -1) {
                        karX = -1;
                        karY++;
                    }
                }
                if (rajz == 3) {
                    int vlt2 = 0;
                    // a kurzor helye a hármas csoporton belül
                    for (vlt2 = karX; vlt2 > 0; vlt2 = vlt2 - 3) {
                    }
                    // The empty loop above leaves vlt2 at -2 only when karX is 1 more than a
                    // multiple of 3; with karX > 5 (7, 10, ...) a whole group of three goes, e.g.
                    // karX 7 deletes indices 5 to 7 and leaves karX at 4.
                    if (karX > 5 && vlt2 == -2) {
                        StringBuffer vltb = new StringBuffer(sze[karY + 1]);
                        karX++;
                        vltb.delete(karX - 3, karX);
                        sze[karY + 1] = vltb.toString();
                        karX = karX - 4;
                        törlésbe(((karX - 1) * karnX + alapX + karnX), karnY * karY + alapY, this.getWidth(), karnY);
                        újrajz();
                    }
                }
            }

            // In keyPressed, keys without a character report KeyEvent.CHAR_UNDEFINED (0xFFFF),
            // which the upper bound filters out; Backspace (8) and Enter (10) are below 32.
            if ((e.getKeyChar() > 31) && (e.getKeyChar() < 1000)) {
                ch = e.getKeyChar();
                specbeír();
            }

            // These control characters are typed as the listed symbols.
            if (e.getKeyChar() == 31) {
                ch = '*';
                specbeír();
            }
            if (e.getKeyChar() == 28) {
                ch = '<';
                specbeír();
            }
            if (e.getKeyChar() == 25) {
                ch = '>';
                specbeír();
            }
            if (e.getKeyChar() == 3) {
                ch = '&';
                specbeír();
            }
            if (e.getKeyChar() == 24) {
                ch = '#';
                specbeír();
            }
            if (e.getKeyChar() == 22) {
                ch = '@';
                specbeír();
            }

            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                if (rajz != 3) {
                    if (szerk != 1) {
                        // Splits only if the lines still fit in maxsY rows; e.g. maxsY 25, sor 10,
                        // karY 3 needs 3 < 16.
                        if ((karY < maxsY - (sor - karY + 2))) {
                            // Moves lines down from sor to karY + 1; the loop ends with vlt equal
                            // to karY, so sze[vlt + 2] is the copy of the current line.
                            for (vlt = sor; karY != vlt; vlt--) {
                                sze[vlt + 1] = sze[vlt];
                            }
                            törlésbe(0, 0, this.getWidth(), this.getHeight());
                            // The text up to the cursor stays, the rest becomes the new next line,
                            // and the cursor goes to its start.
                            sze[vlt + 1] = sze[vlt + 2].substring(0, karX + 1);
                            sze[vlt + 2] = sze[vlt + 2].substring(karX + 1, sze[vlt + 2].length());
                            sor++;
                            karY++;
                            karX = -1;
                            újrajz();
                        }
                    }
                } else if (rajz == 3) {

                    sorrend();
                    // rajz 3 adds rows only up to index 22, each starting at index 1.
                    if (karY < 22) {
                        karY++;
                        karX = 1;
                        törlésbe(0, 0, this.getWidth(), this.getHeight());
                        újrajz();
                    }
                }
            }
        }
        e.getKeyChar();
    }

    public void specbeír() {
        int vlt = 0;
        int vlt4 = 1;
        if (rajz != 3 && rajz != 4) {
            // With szerk 1 a full line still takes the character when another row fits; szovossz2
            // and szovegdarab then refit the overflow.
            if (szerk == 1 && (sze[karY + 1].length()) == maxsX) {
                if (karY < maxsY - (sor - karY + 2)) {
                    StringBuffer vltb = new StringBuffer(sze[karY + 1]);
                    karX++;
                    vltb.insert(karX, ch);
                    sze[karY + 1] = vltb.toString();
                    törlésbe(((-1) * karnX + alapX + karnX), karnY * karY + alapY, maxsX * karnX - ((-2 * karnX + alapX + karnX)), (maxsY + 1) * karnY - (karnY * karY + alapY));
                    // Reaching column maxsX wraps to the start of the next row.
                    if (karX == (maxsX)) {
                        karX = 0;
                        karY++;
                        törlésbe(0, 0, this.getWidth(), this.getHeight());
                    }
                    szovossz2();
                    szovegdarab();
                    rep = 3;
                    újrajz();
                }
                // After a wrap the next row may not exist yet; it starts empty with the cursor
                // before its first character.
                if (sze[karY + 1] == null) {
                    sze[karY + 1] = "";
                    karX--;
                }
            }
            int vltm41 = 0;
            // With szerk 33 indices 0 and 1 are overwritten in place, so a full line still accepts
            // them.
            if (szerk == 33) if (karX == -1 || karX == 0) vltm41 = 1;
            if ((sze[karY + 1].length()) < maxsX || vltm41 == 1) {
                StringBuffer vltb = new StringBuffer(sze[karY + 1]);
                karX++;
                if (karX > vltb.length()) {
                    karX = vltb.length();
                }
                if (szerk != 33) vltb.insert(karX, ch);
                if (szerk == 33) {
                    // With szerk 33 index 2 is skipped; indices 0 and 1 take only digits,
                    // replacing what is there. Anything else at index 1 just moves past it, at
                    // index 0 it is ignored.
                    if (karX == 2) karX++;
                    if (karX == 0) {
                        if (ch < 58 && ch > 47) {
                            vltb.deleteCharAt(0);
                            String megas2 = new StringBuffer().append(ch).append(vltb.toString()).toString();
                            vltb = new StringBuffer(megas2);
                        }
                    } else if (karX == 1) {
                        if (ch < 58 && ch > 47) {
                            vltb.deleteCharAt(1);
                            vltb.insert(karX, ch);
                            karX++;
                        } else karX++;
                    } else vltb.insert(karX, ch);
                }
                sze[karY + 1] = vltb.toString();
                if (szerk != 33) törlésbe(((karX - 1) * karnX + alapX + karnX), karnY * karY + alapY, this.getWidth(), karnY);
                if (szerk == 33) törlésbe(((karX - 1) * karnX + alapX + karnX - karnX), (karnY * karY + megaid * karnY + alapY - karnY * cvtlm15), this.getWidth(), karnY);
                if (vlt4 == 0) {
                    törlésbe(0, 0, this.getWidth(), this.getHeight());
                }
                újrajz();
            }
        }
        if (rajz == 3) {
            // a kurzor helye a hármas csoporton belül
            for (vlt = karX; vlt > 0; vlt = vlt - 3) {
            }
            // The empty loop above leaves vlt at 0 for karX a multiple of 3, -1 for 2 more, -2 for
            // 1 more; karX 1 counts as 0.
            if (karX == 1) vlt = 0;
            if ((sze[karY + 1].length()) < maxsX && karX != 1 && vlt == 0 && Character.isDigit(ch) && ch < 54) {
                karX++;
                vlt = -2;
                if (sze[karY + 1].charAt(sze[karY + 1].length() - 1) != ' ') sze[karY + 1] += " ";
            }
            if (vlt == -2 && ch == ' ') {
                StringBuffer vltb = new StringBuffer(sze[karY + 1]);
                karX++;
                vltb.insert(karX, "00 ");
                // The new ch no longer passes the digit test below, so nothing else is written.
                ch = 1280;
                sze[karY + 1] = vltb.toString();
                törlésbe(((karX - 1) * karnX + alapX + karnX), karnY * karY + alapY, this.getWidth(), karnY);
                karX--;
                újrajz();
            }
            // At 1 past a multiple of 3 only digits 0 to 5 (ch < 54) are taken, at 2 past any
            // digit, at a multiple of 3 a letter or one of @ * space !.
            if (vlt == -2 && Character.isDigit(ch) && ch < 54) specbeír2();
            if (vlt == -1 && Character.isDigit(ch)) specbeír2();
            if (vlt == 0 && (Character.isLetter(ch) || ch == '@' || ch == '*' || ch == ' ' || ch == '!')) specbeír2();
        }
    }

    /**
     * Overwrites the character after the cursor with ch, appending at the line end, and steps onto
     * it; once the line reaches maxsX the cursor steps back, and index 2 is never a stop.
     */
    public void specbeír2() {
        String vlts = "" + ch;
        StringBuffer vltb = new StringBuffer(sze[karY + 1]);
        karX++;
        vltb.replace(karX, karX + 1, vlts);
        sze[karY + 1] = vltb.toString();
        törlésbe(((karX - 1) * karnX + alapX + karnX), karnY * karY + alapY, this.getWidth(), karnY);

        if (sze[karY + 1].length() >= maxsX) karX--;
        if (karX == 2) karX++;
        újrajz();
    }

    public void keyReleased(KeyEvent e) {
    }

    /**
     * Iconifying, restoring, maximizing and unmaximizing all set rajzk to -10 and repaint; an
     * event changing both flags repaints twice.
     */
    public void windowStateChanged(WindowEvent e) {
        int oldState = e.getOldState();
        int newState = e.getNewState();
        if (((oldState & JFrame.ICONIFIED) == 0) && ((newState & JFrame.ICONIFIED) != 0)) {
            rajzk = -10;
            repaint();
        } else if (((oldState & JFrame.ICONIFIED) != 0) && ((newState & JFrame.ICONIFIED) == 0)) {
            rajzk = -10;
            repaint();
        }
        if (((oldState & JFrame.MAXIMIZED_BOTH) == 0) && ((newState & JFrame.MAXIMIZED_BOTH) != 0)) {
            rajzk = -10;
            repaint();
        } else if (((oldState & JFrame.MAXIMIZED_BOTH) != 0) && ((newState & JFrame.MAXIMIZED_BOTH) == 0)) {
            rajzk = -10;
            repaint();
        }
    }
}
