import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowStateListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JFrame;

/**
 * All mouse handling goes through one dispatcher, where rajz selects the screen. Each branch packs
 * the click into morig, clears joklik, calls kkontr() and then acts on joklik. Most state is
 * static and shared between screens, so values such as kije2, gome, szerk and kapcs carry over
 * from one screen to the next.
 */
public class paint extends JFrame implements KeyListener, WindowStateListener {
    StringBuffer Dxutvonal = new StringBuffer("");
    public static int Dxadat = 0;
    public static int Dxadat2 = 0;
    public static int DdevEll = 0;
    public static String[] megamenny = new String[20];
    public static String jarat3Clone = "";
    public static String abcClone = "";
    public static String megakis = "";
    public static String megafo = "";
    public static String megasad = "";
    public static String megaclone = "";
    public static String elerut = "";
    public static String jarnev = "";
    public static String jarnev2 = "";
    public static String masol = "";
    public static String milyennap = "";
    public static String kijes = "";
    public static String kijes2 = "";
    public static String kijes3 = "";
    public static String kijes4 = "";
    public static String kijes5 = "";
    public static String kijes6 = "";
    public static StringBuffer vvv2 = new StringBuffer("");
    public static byte dev = 0;
    public static byte culkont = 0;
    public static byte megakije = 0;
    public static byte megavlt2 = 0;
    public static byte rajz = 4;
    public static byte jas = 0;
    public static byte rep = 0;
    public static byte kapcs = 0;
    public static byte mas = 0;
    public static byte mas2 = 0;
    public static byte atal = 0;
    public static byte szerk = 0;
    public static byte kep = 20;
    public static byte kephiba = 0;
    public static int megax2 = 0;
    public static int megaplus = 0;
    public static int gomeclone = 0;
    public static int megavlt = 0;
    public static int megaszam = 0;
    public static int vltmhiba = 0;
    public static int megaid = 0;
    /**
     * A value of -1 means no caret; karY -1 addresses sze[0].
     */
    public static int karY = -1;
    public static int karX = -1;
    public static int kije4;
    public static int pic = 0;
    /**
     * This is the window size passed to setSize.
     */
    public static int szeles = 1032;
    public static int magas = 746;
    public static int az;
    public static int gome;
    public static int morig;
    public static int az5;
    public static int joklik = 0;
    public static int sor;
    public static int tovlt = 0;
    /**
     * The text grid uses 16-by-16-pixel cells with their origin at alapX, alapY. Clicks are turned
     * into karX and karY with this grid.
     */
    public static int karnX = 16;
    public static int karnY = 16;
    public static int alapX = 10;
    public static int alapY = 100;
    public static int betet3 = 0;
    public static String kijeAd = "";
    public static String kijeAd2 = "";
    public static String sevlts = "";
    public static String megamennyx;
    public static String szovegtxt = "";
    public static String szove2 = "";
    public static char kijemeg = 'A';
    public static char ab = '\0';
    /**
     * Entry n's fields are járat[n], járat3[n + 1] and the pair járat2[2n] and járat2[2n + 1].
     */
    public static String[] járat = new String[500];
    public static String[] aht = new String[50];
    public static String[] ahm = new String[25];
    public static String[] Xjarat2 = new String[600];
    public static String[] járat2 = new String[600];
    public static String[] járat3 = new String[500];
    public static String[] sze = new String[200];
    public static String ideigs = "";
    public static int z3Clone;
    public static int megameg = 0;
    public static int idei;
    public static int allap = 0;
    private int rajzk = 0;
    private int szöva;
    private int kije2 = 0;

    public paint() {
        super("MrendX Extra - MOBILMENETREND szerkesztő");
        thread.start();
        this.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent event) {
                if (rajz == 4) {
                    // The click position is packed as x * 10000 + y; for example, (120, 45) gives
                    // 1200045. This stays unambiguous only while y is below 10000. joklik is
                    // cleared first, so a value left over from an earlier click is acted on only
                    // if kkontr() sets it again.
                    morig = event.getX() * 10000 + event.getY();
                    joklik = 0;
                    kkontr();
                    // A new file is allowed only while none is open (allap 0). megafo becomes a
                    // single 'Đ', an empty segment 0 with its closing separator. az 0 means entry
                    // 0 is the only entry.
                    if (joklik == 1 && allap == 0) {

                        vvv2 = new StringBuffer("");
                        megafo = "Đ";
                        vvv2.append("$\"0000 járat%\"#00 - 01 - $");
                        járat2[0] = "";
                        járat2[1] = "";
                        járat3[1] = "    ";
                        az5 = 2;
                        az = 0;
                        betet3 = 1;
                        járat[0] = "0000 járat";
                        byte bx = 0;
                        nullazas(bx);
                    }
                    if (joklik == 2 && allap == 0) {
                        betölt();
                    }
                    if (joklik == 3 && allap == 0) {
                        Mxebetölt();
                    }
                    // This reads the temporary file back without checking allap, and then marks a
                    // file as open.
                    if (joklik == 4) {

                        File vltf = new File(elerut + "\\Biztonsagi mentes\\_ideigmesterex.mxe");
                        try {
                            Mxebeolvasi(vltf);

                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        allap = 1;
                        byte bx = 0;
                        nullazas(bx);
                    }
                    // Save: three '¤'-separated fields are appended to vvv2 and written to the
                    // temporary file. kiment() then runs and the file is read back. The state is
                    // afterwards reset to screen-0 defaults with allap 0.
                    if ((joklik == 5 && allap == 1)) {

                        String vlts = adattxt();
                        vvv2.append("¤" + vlts);
                        vvv2.append("¤" + szovegtxt);
                        vvv2.append("¤" + megafo);
                        try {
                            File ab = new File(elerut + "\\Biztonsagi mentes\\_ideigmesterex.mxe");
                            kimentes(ab, vvv2.toString());
                        } catch (FileNotFoundException ex) {
                            ex.printStackTrace();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        kiment();
                        File vltf = new File(elerut + "\\Biztonsagi mentes\\_ideigmesterex.mxe");
                        try {
                            Mxebeolvasi(vltf);

                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        allap = 0;
                        szerk = 0;
                        törlésbe(0, 0, getWidth(), getHeight());
                        rep = 0;
                        rajz = 0;
                        kije2 = 0;
                        kije4 = 0;
                        kapcs = 0;
                        mas2 = 0;
                        mas = 0;
                        repaint();
                        byte bx = 0;
                        nullazas(bx);

                    }
                    // This works like the save but leaves no appended fields behind. vvv2 is
                    // copied to vltb first and restored after kiment(), so repeated use does not
                    // pile up trailing fields. StringBuffer.append copies the characters, so the
                    // appends do not affect vltb.
                    if (joklik == 6 && allap == 1) {

                        String vlts = adattxt();
                        StringBuffer vltb = new StringBuffer("");
                        vltb.append(vvv2);
                        vvv2.append("¤" + vlts);
                        vvv2.append("¤" + szovegtxt);
                        vvv2.append("¤" + megafo);

                        kiment();
                        vvv2 = vltb;
                        szerk = 3;
                        byte bx = 2;
                        nullazas(bx);
                    }
                    // This runs only when dev is 1; the Dx fields are cleared before the switch.
                    if ((joklik == 7 && allap == 0 && dev == 1)) {

                        Dxadat = 0;
                        Dxutvonal = new StringBuffer("");
                        Dxadat2 = 0;
                        DdevEll = 0;
                        byte bx = 9;
                        nullazas(bx);

                    }
                } else if (rajz == 9) {
                    morig = event.getX() * 10000 + event.getY();
                    joklik = 0;
                    kkontr();
                    if(joklik == 1) {
                        DdevEll = 1;
                        byte bx = 9;
                        nullazas(bx);
                    }
                    if(joklik == 2) {
                        DdevEll = 2;
                        byte bx = 9;
                        nullazas(bx);
                    }


                } else if (rajz == 0) {
                    morig = event.getX() * 10000 + event.getY();
                    joklik = 0;
                    kkontr();

                    if (joklik != 0) {
                        if (kapcs == 0) {
                            // A swap takes two clicks on button 7. The first click arms mas; the
                            // second swaps entries kije2 and mas2. Any other button clears mas, so
                            // an interrupted swap has to be started again.
                            if (joklik == 7) {
                                if (mas == 0) {
                                    mas = 1;
                                } else {

                                    int vltm6 = 0;
                                    int vltac = -1;
                                    int vltac2 = 0;
                                    int vlt;
                                    String megakis2 = "";
                                    String megakis3 = "";
                                    // megafo holds one segment per entry, separated by 'Đ'; (char)
                                    // 272 is the same character. Segment n is the text after the
                                    // n-th 'Đ' up to the next one, so segment 0 has no separator
                                    // in front. For index 0 a 'Đ' is put in front for the duration
                                    // and the index is raised to 1; both are undone afterwards.
                                    // Example: in "aĐbĐcĐ", index 1 finds 'Đ' at 1 and 3 and reads
                                    // "b". Index 0 works on "ĐaĐbĐcĐ" and reads "a".
                                    if (kije2 == 0) {
                                        megafo = "Đ" + megafo;
                                        vltm6 = 1;
                                        kije2++;
                                    }
                                    // After this loop vltac is the position of the kije2-th 'Đ'.
                                    for (vlt = 0; vlt != kije2; vlt++) {
                                        vltac = megafo.indexOf((char) 272, vltac + 1);
                                    }
                                    // This loop body runs once; it only locates the next 'Đ'.
                                    // Every segment, the last included, must be closed by a 'Đ'.
                                    // If indexOf returns -1 here, the substring call throws.
                                    for (vltac2 = megafo.indexOf((char) 272, vltac + 1);; vltac2 = megafo.indexOf((char) 272, vltac2 + 1)) {
                                        megakis2 = megafo.substring(vltac + 1, vltac2);
                                        break;
                                    }
                                    // The temporary leading 'Đ' and the raised index are undone
                                    // before the second lookup. That lookup therefore starts from
                                    // the real string.
                                    if (vltm6 == 1) {
                                        megafo = megafo.substring(1, megafo.length());
                                        kije2--;
                                    }

                                    int vltm6x = 0;
                                    vltm6x = 0;
                                    if (mas2 == 0) {
                                        megafo = "Đ" + megafo;
                                        vltm6x = 1;
                                        mas2++;
                                    }
                                    vltac = -1;
                                    vltac2 = 0;
                                    for (vlt = 0; vlt != mas2; vlt++) {
                                        vltac = megafo.indexOf((char) 272, vltac + 1);
                                    }
                                    for (vltac2 = megafo.indexOf((char) 272, vltac + 1);; vltac2 = megafo.indexOf((char) 272, vltac2 + 1)) {
                                        megakis3 = megafo.substring(vltac + 1, vltac2);
                                        break;
                                    }
                                    if (vltm6x == 1) {
                                        megafo = megafo.substring(1, megafo.length());
                                        mas2--;
                                    }

                                    // Slot kije2 is rebuilt from three parts: the text before its
                                    // 'Đ', then a new 'Đ' with megakis3, then everything from the
                                    // closing 'Đ' on. Both bodies were read before either write,
                                    // so the swap loses neither.
                                    vltm6 = 0;
                                    if (kije2 == 0) {
                                        megafo = "Đ" + megafo;
                                        vltm6 = 1;
                                        kije2++;
                                    }
                                    vltac = -1;
                                    vltac2 = 0;
                                    for (vlt = 0; vlt != kije2; vlt++) {
                                        vltac = megafo.indexOf((char) 272, vltac + 1);
                                    }
                                    for (vltac2 = megafo.indexOf((char) 272, vltac + 1);; vltac2 = megafo.indexOf((char) 272, vltac2 + 1)) {
                                        megafo = megafo.substring(0, vltac) + "Đ" + megakis3 + megafo.substring(vltac2, megafo.length());
                                        break;
                                    }
                                    if (vltm6 == 1) {
                                        megafo = megafo.substring(1, megafo.length());
                                        kije2--;
                                    }

                                    // The positions are searched again because the write into slot
                                    // kije2 can change the string's length.
                                    vltm6 = 0;
                                    if (mas2 == 0) {
                                        megafo = "Đ" + megafo;
                                        vltm6 = 1;
                                        mas2++;
                                    }
                                    vltac = -1;
                                    vltac2 = 0;
                                    for (vlt = 0; vlt != mas2; vlt++) {
                                        vltac = megafo.indexOf((char) 272, vltac + 1);
                                    }
                                    for (vltac2 = megafo.indexOf((char) 272, vltac + 1);; vltac2 = megafo.indexOf((char) 272, vltac2 + 1)) {
                                        megafo = megafo.substring(0, vltac) + "Đ" + megakis2 + megafo.substring(vltac2, megafo.length());
                                        break;
                                    }
                                    if (vltm6 == 1) {
                                        megafo = megafo.substring(1, megafo.length());
                                        mas2--;
                                    }



                                    // Both jaratki results are read before either jaratbe call.
                                    // The two entries therefore exchange data instead of one
                                    // overwriting the other.
                                    kijes6 = jaratki(kije2);
                                    kijes5 = jaratki(mas2);
                                    jaratbe(kijes6, mas2);
                                    jaratbe(kijes5, kije2);
                                    // Entry n keeps one field in járat3[n + 1] and two in
                                    // járat2[2n] and járat2[2n + 1]. All three are swapped through
                                    // temporaries. Example: entries 2 and 5 swap járat3[3] with
                                    // járat3[6], járat2[4] with járat2[10], and járat2[5] with
                                    // járat2[11].
                                    String vlt6 = "";
                                    String vlt7 = "";
                                    String vlt8 = "";
                                    vlt6 = járat3[mas2 + 1];
                                    vlt7 = járat2[mas2 * 2 + 1];
                                    vlt8 = járat2[mas2 * 2];
                                    járat3[mas2 + 1] = járat3[kije2 + 1];
                                    járat2[mas2 * 2 + 1] = járat2[kije2 * 2 + 1];
                                    járat2[mas2 * 2] = járat2[kije2 * 2];
                                    járat3[kije2 + 1] = vlt6;
                                    járat2[kije2 * 2 + 1] = vlt7;
                                    járat2[kije2 * 2] = vlt8;


                                    // After the arrays change, jaratbe2() runs and the temporary
                                    // file under elerut is read back with atal set to 0. Every
                                    // list edit below follows these same steps. A read error is
                                    // only printed, and the in-memory state stays as it is.
                                    jaratbe2();

                                    File vltf = new File(elerut + "\\Biztonsagi mentes\\_ideigmesterex.mxe");
                                    atal = 0;
                                    try {
                                        Mxebeolvasi(vltf);

                                    } catch (IOException ex) {
                                        ex.printStackTrace();
                                    }





                                    mas = 0;
                                }
                            } else {
                                mas = 0;
                            }

                            // This opens the confirm dialog with tovlt 0; confirming it (joklik
                            // 13) leaves the editor.
                            if (joklik == 2) {
                                tovlt = 0;
                                kapcs = 1;
                                repaint();
                            }

                            // This copies entry kije2: its megafo segment goes to megakis, kije4
                            // remembers the source index, and kijes3 and kijes4 hold its other
                            // data. This variant counts separators character by character instead
                            // of using indexOf. Example: for megafo "xĐyyĐ" and kije2 1, it
                            // collects "yy".
                            if (joklik == 3) {
                                int vltm2 = 0;
                                int vltm3 = 0;
                                String megaX = "";
                                int vltm6 = 0;
                                if (kije2 == 0) {
                                    megafo = "Đ" + megafo;
                                    vltm6 = 1;
                                    kije2++;
                                }
                                for (; vltm2 != megafo.length();) {
                                    char c = megafo.charAt(vltm2);
                                    if (c == 272) {
                                        vltm3++;
                                    }
                                    if (kije2 == vltm3 && c != 272) {
                                        megaX = megaX + c;
                                    }
                                    vltm2++;
                                }
                                megakis = megaX;
                                if (vltm6 == 1) {
                                    megafo = megafo.substring(1, megafo.length());
                                    kije2--;
                                }
                                kije4 = kije2;
                                kijes3 = jaratki(kije2);
                                kijes4 = járat[kije2];
                                repaint();
                            }
                            // This inserts the copied entry in front of slot kije2. The cap az <
                            // 279 keeps the highest shifted slot, (az + 1) * 2 + 1, at 559 or
                            // below, inside the 600 slots of járat2. járat3 then reaches index az
                            // + 2 = 280 of its 500.
                            if (joklik == 8) {
                                if (az < 279) {
                                    int vltm6 = 0;
                                    int vltac = -1;
                                    int vltac2 = 0;
                                    // Nothing happens while kije4 is 0. That includes the case
                                    // where entry 0 was the copy source, so entry 0 is never
                                    // inserted or pasted.
                                    if (kije4 != 0) {
                                        if (kije2 == 0) {
                                            megafo = "Đ" + megafo;
                                            vltm6 = 1;
                                            kije2++;
                                        }
                                        int vlt;
                                        for (vlt = 0; vlt != kije2; vlt++) {
                                            vltac = megafo.indexOf((char) 272, vltac + 1);
                                        }
                                        for (vltac2 = megafo.indexOf((char) 272, vltac + 1);; vltac2 = megafo.indexOf((char) 272, vltac2 + 1)) {
                                            // Unlike the paste at joklik 4, the tail here starts
                                            // at vltac, not vltac2. The existing slot is therefore
                                            // kept, and the copy is added in front of it as a new
                                            // segment.
                                            megafo = megafo.substring(0, vltac) + "Đ" + megakis + megafo.substring(vltac, megafo.length());
                                            break;
                                        }
                                        if (vltm6 == 1) {
                                            megafo = megafo.substring(1, megafo.length());
                                            kije2--;
                                        }
                                        jaratbeX(kijes3, kije2);
                                        // The source fields are read before the shift, because the
                                        // shift moves them when kije4 is at or past kije2.
                                        String ideig2 = járat3[kije4 + 1];
                                        // This moves entries kije2 to az up by one place in
                                        // járat3, which stores entry n at index n + 1. The loop
                                        // stops only on equality, so it needs kije2 <= az + 1.
                                        for (vlt = az + 1; vlt != kije2; vlt--) {
                                            járat3[vlt + 1] = járat3[vlt];
                                        }
                                        járat3[kije2 + 1] = ideig2;
                                        ideig2 = járat2[kije4 * 2 + 1];
                                        String ideig3 = járat2[kije4 * 2];
                                        // The same shift is done for the járat2 pairs, working
                                        // from the top down. Nothing is overwritten before it has
                                        // been moved.
                                        for (vlt = az; vlt > kije2 - 1; vlt--) {
                                            járat2[(vlt + 1) * 2 + 1] = járat2[vlt * 2 + 1];
                                            járat2[(vlt + 1) * 2] = járat2[vlt * 2];
                                        }
                                        járat2[kije2 * 2 + 1] = ideig2;
                                        járat2[kije2 * 2] = ideig3;
                                        az++;
                                        jaratbe2();




                                        File vltf = new File(elerut + "\\Biztonsagi mentes\\_ideigmesterex.mxe");
                                        atal = 0;
                                        try {
                                            Mxebeolvasi(vltf);

                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                        }
                                    }

                                }
                            }
                            // Paste: the body of slot kije2 is replaced with megakis, and the
                            // three array fields of entry kije4 are copied over those of kije2.
                            if (joklik == 4) {
                                int vltm6 = 0;
                                int vltac = -1;
                                int vltac2 = 0;
                                if (kije4 != 0) {
                                    if (kije2 == 0) {
                                        megafo = "Đ" + megafo;
                                        vltm6 = 1;
                                        kije2++;
                                    }
                                    for (int vlt = 0; vlt != kije2; vlt++) {
                                        vltac = megafo.indexOf((char) 272, vltac + 1);
                                    }
                                    for (vltac2 = megafo.indexOf((char) 272, vltac + 1);; vltac2 = megafo.indexOf((char) 272, vltac2 + 1)) {
                                        megafo = megafo.substring(0, vltac) + "Đ" + megakis + megafo.substring(vltac2, megafo.length());
                                        break;
                                    }
                                    if (vltm6 == 1) {
                                        megafo = megafo.substring(1, megafo.length());
                                        kije2--;
                                    }
                                    jaratbe(kijes3, kije2);
                                    járat3[kije2 + 1] = járat3[kije4 + 1];
                                    járat2[kije2 * 2 + 1] = járat2[kije4 * 2 + 1];
                                    járat2[kije2 * 2] = járat2[kije4 * 2];

                                    jaratbe2();

                                    File vltf = new File(elerut + "\\Biztonsagi mentes\\_ideigmesterex.mxe");
                                    atal = 0;
                                    try {
                                        Mxebeolvasi(vltf);

                                    } catch (IOException ex) {
                                        ex.printStackTrace();
                                    }
                                }

                            }
                            // This adds an empty entry at the end. A record is appended to vvv2
                            // and az grows by one. The new entry's fields are blanked, with járat3
                            // getting four spaces, the width a saved járat3 value is padded to.
                            // megafo gets one more 'Đ' to close a new empty segment.
                            if (joklik == 6 && az < 279) {
                                vvv2.append("\"járat%\"#23 - $");
                                az++;
                                kije2 = az;
                                járat3[kije2 + 1] = "    ";
                                járat2[kije2 * 2 + 1] = "";
                                járat2[kije2 * 2] = "";
                                megafo = megafo + "Đ";
                                jaratbe2();
                                File vltf = new File(elerut + "\\Biztonsagi mentes\\_ideigmesterex.mxe");
                                atal = 0;
                                try {
                                    Mxebeolvasi(vltf);

                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            }
                            // Delete is refused only when the list holds just entry 0, that is,
                            // when kije2 and az are both 0. Otherwise the confirm dialog opens
                            // with tovlt 1.
                            if (joklik == 5) {
                                int vlt34 = 0;
                                if (kije2 == 0 && az == 0) {
                                    vlt34 = 1;
                                }
                                if (vlt34 == 0) {
                                    tovlt = 1;
                                    kapcs = 1;
                                }
                            }
                            if (joklik == 1) {
                                allap = 1;
                                byte bx = 4;
                                nullazas(bx);
                            }

                            // szerk 2 edits the name of entry kije2. idei remembers that entry for
                            // the save on screen 2.
                            if (joklik == 9) {
                                szerk = 2;
                                idei = kije2;
                                karY = -1;
                                karX = -1;
                                byte bx = 2;
                                nullazas(bx);
                            }
                            // szove2 keeps the text as it was, so cancel on screen 2 (szerk 1) can
                            // put it back.
                            if (joklik == 10) {
                                szovegossz();
                                szovegdarab();
                                szerk = 1;
                                szove2 = szovegtxt;
                                byte bx = 2;
                                nullazas(bx);
                            }
                            if (joklik == 11) {
                                kep = 0;
                                byte bx = 5;
                                nullazas(bx);
                            }
                            if (joklik == 12) {
                                MxeHozza();
                            }
                            // Buttons above 12 are list rows: 13 selects row 0, 14 selects row 1,
                            // and so on. Example: joklik 15 becomes 3, then 2. Because joklik is
                            // reduced here, a click that has just opened the dialog (kapcs set to
                            // 1) cannot also match 13 or 14 in the block below.
                            joklik = joklik - 12;
                            if (joklik > 0) {
                                joklik--;
                                kije2 = 0;
                                gombok3();
                                törlésbe(0, 0, getWidth(), getHeight());
                            } else {
                                törlésbe(0, 0, getWidth(), getHeight());
                                repaint();
                            }
                        }
                        if (kapcs == 1) {
                            if (joklik == 13) {
                                if (tovlt == 0) {
                                    karY = -1;
                                    karX = -1;
                                    allap = 0;
                                    szovegtxt = "";
                                    byte bx = 4;
                                    nullazas(bx);
                                }

                                // Confirmed delete: the segment and its opening 'Đ' are cut out of
                                // megafo. The array fields of the entry are set to "đ" instead of
                                // being shifted down. kije2 then steps back one place, but not
                                // below 0.
                                if (tovlt == 1) {
                                    int vlt;
                                    int vltac = -1;
                                    int vltac2 = 0;
                                    int vltm6 = 0;
                                    if (kije2 == 0) {
                                        megafo = "Đ" + megafo;
                                        vltm6 = 1;
                                        kije2++;
                                    }
                                    for (vlt = 0; vlt != kije2; vlt++) {
                                        vltac = megafo.indexOf((char) 272, vltac + 1);
                                    }
                                    for (vltac2 = megafo.indexOf((char) 272, vltac + 1);; vltac2 = megafo.indexOf((char) 272, vltac2 + 1)) {
                                        megafo = megafo.substring(0, vltac) + megafo.substring(vltac2, megafo.length());
                                        break;
                                    }
                                    if (vltm6 == 1) {
                                        megafo = megafo.substring(1, megafo.length());
                                        kije2--;
                                    }
                                    int vlt34 = 0;
                                    if (kije2 == 0 && az == 0) {
                                        vlt34 = 1;
                                    }
                                    if (vlt34 == 0) {
                                        jaratbe("", kije2);
                                        járat3[kije2 + 1] = "đ";
                                        járat2[kije2 * 2 + 1] = "đ";
                                        járat2[kije2 * 2] = "đ";
                                        jaratbe2();
                                        kije2--;
                                        if (kije2 < 0) {
                                            kije2 = 0;
                                        }
                                        File vltf = new File(elerut + "\\Biztonsagi mentes\\_ideigmesterex.mxe");
                                        atal = 0;
                                        try {
                                            Mxebeolvasi(vltf);
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                        }
                                    }

                                    kapcs = 0;
                                    rajzk = -10;
                                    repaint();

                                }
                            }
                            if (joklik == 14) {
                                kapcs = 0;
                                rajzk = -10;
                                repaint();

                            }
                        }
                    }
                } else if (rajz == 5) {
                    morig = event.getX() * 10000 + event.getY();
                    joklik = 0;
                    kkontr();
                    if (joklik == 1) {
                        kephiba = 0;
                        byte bx = 0;
                        nullazas(bx);
                    }
                    if (joklik == 3) {
                        kephiba = 0;
                        // Loading is limited to pic below 7, and removal to pic above 0.
                        if (pic < 7) {
                            Keptolt();
                            kep = 0;
                            rajzk = -1;
                            repaint();
                        }
                    }
                    if (kapcs == 1 && joklik == 17) {
                        karY = -1;
                        karX = -1;
                        byte bx = 1;
                        nullazas(bx);
                    }

                    if (kapcs == 1 && joklik == 18) {
                        kapcs = 0;
                        repaint();
                    }




                    if (joklik == 2) {
                        kephiba = 0;
                        Keptolt();
                        kep = 0;
                        rajzk = -1;
                        repaint();
                    }
                    if (joklik == 4) {
                        kephiba = 0;
                        if (pic > 0) {
                            keptorles();
                            kep = 0;
                            rajzk = -1;
                            repaint();
                        }
                    }
                    if (joklik == 5) {
                        StringBuffer vltsb = new StringBuffer("");
                        vltsb.append(sze[karY + 1]);


                        // The line keeps its first four characters and masol replaces the rest.
                        // The line must be at least four characters long, or delete throws.
                        sze[karY + 1] = vltsb.delete(4, vltsb.length()).append(masol).toString();

                        törlésbe(0, 0, getWidth(), getHeight());
                        újrajz();
                    }

                    // Size buttons 6 to 13 map to joklik - 3, which is 3 to 10. Buttons 14, 15 and
                    // 16 give 12, 15 and 20.
                    if (joklik > 5 && joklik < 14) {
                        szabnöv(joklik - 3);
                        törlésbe(0, 0, getWidth(), getHeight());
                        újrajz();

                    }
                    if (joklik == 14) {
                        szabnöv(12);
                        törlésbe(0, 0, getWidth(), getHeight());
                        újrajz();

                    }
                    if (joklik == 15) {
                        szabnöv(15);
                        törlésbe(0, 0, getWidth(), getHeight());
                        újrajz();

                    }
                    if (joklik == 16) {
                        szabnöv(20);
                        törlésbe(0, 0, getWidth(), getHeight());
                        újrajz();

                    }


                } else if (rajz == 3) {
                    morig = event.getX() * 10000 + event.getY();
                    joklik = 0;
                    kkontr();
                    if (joklik == 1) {
                        sorrend();

                        if ((event.getY() - alapY) / karnY < sor) {

                            // The column comes from 16-pixel cells starting at alapX. Example: x =
                            // 90 gives (90 - 10) / 16 = 5, stored as 4 after the decrement.
                            // Columns below 2 are raised to 2 and column 3 becomes 4. After the
                            // decrement the caret is therefore never left of column 1 and never on
                            // column 2.
                            karX = (event.getX() - alapX) / karnX;
                            if (karX < 2) {
                                karX = 2;
                            }
                            if (karX == 3) {
                                karX = 4;
                            }

                            // karY -1 addresses sze[0], because every line is read as sze[karY +
                            // 1].
                            karY = (event.getY() - alapY) / karnY;
                            karX--;

                            // Integer division truncates toward zero, so y from 85 to 99 still
                            // gives row 0. This check is what marks clicks above alapY.
                            if (event.getY() - alapY < 0) {
                                karY = -1;
                            }
                            // The caret is clamped to the last character of the chosen line.
                            if ((sze[karY + 1].length() - 1) < karX) {
                                karX = sze[karY + 1].length() - 1;
                            }
                            törlésbe(0, 0, getWidth(), getHeight());
                            újrajz();

                        }

                    }
                    if (joklik == 3) {
                        kapcs = 1;
                        újrajz();
                    }

                    if (kapcs == 1 && joklik == 17) {
                        karY = -1;
                        karX = -1;
                        byte bx = 1;
                        nullazas(bx);
                    }

                    if (kapcs == 1 && joklik == 18) {
                        kapcs = 0;
                        repaint();
                    }



                    if (joklik == 2) {
                        sorrend();

                        // When szöva is 0 or more, the lines are joined into ahm[szöva]. The scan
                        // starts one line before the first line longer than five characters.
                        // Trailing lines of five characters or fewer are dropped, counting back
                        // from sze[23]. Any '»' is turned into '-' along the way.
                        if (szöva > -1) {
                            ahm[szöva] = "";
                            int vlt2 = 0;
                            int vlt = 0;
                            for (; vlt2 < 23; vlt2++) {
                                if (sze[vlt2].length() > 5) {
                                    vlt2 = 23;
                                } else {
                                    vlt++;
                                }
                            }
                            int vlt3 = sor + 1;
                            if (vlt > 0) {
                                vlt--;
                            }
                            if (vlt != 23) {
                                for (vlt2 = 23; vlt2 > 0; vlt2--) {
                                    if (sze[vlt2].length() > 5) {
                                        vlt2 = 0;
                                    } else {
                                        vlt3--;
                                    }
                                }
                                if (vlt3 != 24) {
                                    vlt3++;
                                }
                            }

                            // The copy loop below stops only when vlt equals vlt3, so an end that
                            // lies before the start is replaced by 24.
                            if (vlt > vlt3) {
                                vlt3 = 24;
                            }

                            for (; vlt != vlt3; vlt++) {
                                sze[vlt] = sze[vlt].replace('»', '-');
                                ahm[szöva] = new StringBuffer().append(ahm[szöva]).append(sze[vlt]).toString();
                            }
                            rövidités();
                        }
                        // A negative szöva marks a single-field edit. -1 writes line 0 to
                        // járat3[gome + 1]; -2 writes lines 0 and 1 to the járat2 pair of entry
                        // gome.
                        if (szöva == -1) {

                            járat3[gome + 1] = sze[0];
                        }
                        if (szöva == -2) {

                            járat2[gome * 2] = sze[0];
                            járat2[gome * 2 + 1] = sze[1];
                        }

                        karY = -1;
                        karX = -1;
                        byte bx = 1;
                        nullazas(bx);
                    }
                    // masol gets the line without its four-character prefix, the counterpart of
                    // the paste at joklik 5.
                    if (joklik == 4) {
                        StringBuffer vltsb = new StringBuffer("");
                        vltsb.append(sze[karY + 1]);
                        masol = vltsb.delete(0, 4).toString();
                        törlésbe(0, 0, getWidth(), getHeight());
                        újrajz();

                    }

                    // The line keeps its first four characters and masol replaces the rest. The
                    // line must be at least four characters long, or delete throws.
                    if (joklik == 5) {
                        StringBuffer vltsb = new StringBuffer("");
                        vltsb.append(sze[karY + 1]);


                        sze[karY + 1] = vltsb.delete(4, vltsb.length()).append(masol).toString();

                        törlésbe(0, 0, getWidth(), getHeight());
                        újrajz();
                    }

                    if (joklik > 5 && joklik < 14) {
                        szabnöv(joklik - 3);
                        törlésbe(0, 0, getWidth(), getHeight());
                        újrajz();

                    }
                    if (joklik == 14) {
                        szabnöv(12);
                        törlésbe(0, 0, getWidth(), getHeight());
                        újrajz();

                    }
                    if (joklik == 15) {
                        szabnöv(15);
                        törlésbe(0, 0, getWidth(), getHeight());
                        újrajz();

                    }
                    if (joklik == 16) {
                        szabnöv(20);
                        törlésbe(0, 0, getWidth(), getHeight());
                        újrajz();

                    }




                } //(rajz == 3)
                else if (rajz == 1) {
                    morig = event.getX() * 10000 + event.getY();
                    joklik = 0;
                    kkontr();
                    if (kapcs == 0) {

                        // Swapping takes two clicks on button 7, as on screen 0; here it exchanges
                        // aht and ahm between kije2 and mas2.
                        if (joklik == 7) {
                            if (mas == 0) {
                                mas = 1;
                            } else {
                                String vlts = aht[kije2];
                                String vlts2 = ahm[kije2];
                                aht[kije2] = aht[mas2];
                                ahm[kije2] = ahm[mas2];
                                aht[mas2] = vlts;
                                ahm[mas2] = vlts2;
                                mas = 0;
                            }
                        } else {
                            mas = 0;
                        }

                        if (joklik == 2) {
                            kapcs = 1;
                            tovlt = 0;
                        }
                        if (joklik == 3) {
                            kijes = aht[kije2];
                            kijes2 = ahm[kije2];
                        }
                        if (joklik == 4) {
                            aht[kije2] = kijes;
                            ahm[kije2] = kijes2;
                        }
                        // At most 20 day entries (jas) are allowed, which also keeps the 25-slot
                        // ahm in range.
                        if (joklik == 6 && jas < 20) {
                            aht[jas] = "";
                            ahm[jas] = "";
                            jas++;
                        }
                        // Delete needs at least two entries, so one entry always remains.
                        if (joklik == 5 && jas > 1) {
                            tovlt = 1;
                            kapcs = 1;
                        }
                        // Commit: mega is written into segment gomeclone of megafo. átalakitás()
                        // then runs, and the temporary file is read back.
                        if (joklik == 1) {
                            int vltm6 = 0;
                            int vltac = -1;
                            int vltac2 = 0;
                            if (gomeclone == 0) {
                                megafo = "Đ" + megafo;
                                vltm6 = 1;
                                gomeclone++;
                            }

                            for (int vlt = 0; vlt != gomeclone; vlt++) {
                                vltac = megafo.indexOf((char) 272, vltac + 1);
                            }
                            for (vltac2 = megafo.indexOf((char) 272, vltac + 1);; vltac2 = megafo.indexOf((char) 272, vltac2 + 1)) {
                                megafo = megafo.substring(0, vltac) + "Đ" + mega + megafo.substring(vltac2, megafo.length());
                                break;
                            }
                            if (vltm6 == 1) {
                                megafo = megafo.substring(1, megafo.length());
                                gomeclone--;
                            }
                            átalakitás();
                            File vltf = new File(elerut + "\\Biztonsagi mentes\\_ideigmesterex.mxe");
                            atal = 0;
                            try {
                                Mxebeolvasi(vltf);

                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                            byte bx = 0;
                            nullazas(bx);
                        }

                        // mega is copied to megaclone and the entry name is kept in ideigs, so
                        // discard on screen 111 can restore both.
                        if (joklik == 8) {
                            ideigs = járat3[gome + 1];
                            megaclone = mega;
                            gomeclone = gome;
                            byte bx = 111;
                            nullazas(bx);

                        }


                        // The remaining buttons come in pairs per row. The empty loop steps down
                        // by two, leaving vlt 0 for even values and -1 for odd ones. Example: 4
                        // goes 4, 2, 0 and 5 goes 5, 3, 1, -1. The value 2 is forced to -1.
                        joklik = joklik - 8;
                        int vlt;
                        for (vlt = joklik; vlt > 0; vlt--, vlt--) ;
                        if (joklik == 2) {
                            vlt = -1;
                        }


                        if (joklik > 0) {

                            // Buttons past the jas * 2 + 2 row buttons open screen 111 with
                            // megavlt2 set, and megavlt works out to joklik - jas * 2 - 3.
                            // Example: jas 3 and joklik 12 give 12 - 6 + 2 - 5 = 3.
                            if (jas * 2 + 2 < joklik) {
                                gomeclone = gome;
                                megavlt2 = 1;

                                megavlt = joklik - jas * 2 + 2;
                                megavlt = megavlt - 5;

                                byte bx = 111;
                                nullazas(bx);
                            } else {
                                // Even buttons open the text editor on aht[(joklik - 3) / 2];
                                // button 4 gives index 0 and button 6 gives index 1.
                                if (vlt == 0) {
                                    milyennap = aht[(joklik - 3) / 2];
                                    rajz = 3;
                                    karX = 1;
                                }
                                // Odd buttons, and button 2, open screen 2 on the entry's name,
                                // with járat3 trimmed first.
                                if (vlt == -1) {
                                    rajz = 2;
                                    járat3[gome + 1] = járat3[gome + 1].trim();
                                }
                                byte bx = rajz;
                                nullazas(bx);
                            }

                        } else {
                            törlésbe(0, 0, getWidth(), getHeight());
                            repaint();
                        }

                    }

                    if (kapcs == 1) {
                        if (joklik == 9) {
                            if (tovlt == 0) {
                                karY = -1;
                                karX = -1;
                                byte bx = 0;
                                nullazas(bx);
                            }
                            if (tovlt == 1) {

                                // Delete compacts aht and ahm over index kije2. The removed values
                                // stay in kijes and kijes2 as a paste source.
                                if (jas > 1) {
                                    kijes = aht[kije2];
                                    kijes2 = ahm[kije2];
                                    int vlt2 = 0;
                                    for (int vlt = 0; vlt != jas; vlt++) {
                                        if (kije2 != vlt) {
                                            aht[vlt2] = aht[vlt];
                                            ahm[vlt2] = ahm[vlt];
                                            vlt2++;
                                        }

                                    }
                                    jas--;
                                    kije2 = 0;
                                }

                                kapcs = 0;
                                rajzk = -10;
                                repaint();
                            }

                        }
                        if (joklik == 10) {
                            kapcs = 0;
                            rajzk = -10;
                            repaint();
                        }
                    }

                } else if (rajz == 2) {
                    morig = event.getX() * 10000 + event.getY();
                    joklik = 0;
                    kkontr();
                    if (joklik == 1) {
                        if ((event.getY() - alapY) / karnY < sor) {

                            karX = (event.getX() - alapX) / karnX;
                            karY = (event.getY() - alapY) / karnY;

                            if (event.getY() - alapY < 0) {
                                karY = -1;
                            }
                            karX--;
                            if ((sze[karY + 1].length() - 1) < karX) {
                                karX = sze[karY + 1].length() - 1;
                            }
                            törlésbe(0, 0, getWidth(), getHeight());
                            újrajz();

                        }

                    }

                    if (szerk == 33) {
                        if (joklik > 4) {
                            karX = -1;
                            if (sze[0].length() < 4) {
                                sze[0] = new StringBuffer().append(sze[0]).append(" ").toString();
                            }

                            int vltZZ = 0;
                            // Buttons 5 up to z3Clone + 4 pick a piece of abcClone, whose pieces
                            // are split at '÷' ((char) 247). The chosen piece replaces everything
                            // after the first three characters of sze[0]. A piece that starts with
                            // '÷' has that character skipped. Example: in "÷ab÷cd÷", button 5
                            // picks "ab" and button 6 picks "cd".
                            if (joklik - 4 > 0 && joklik - 5 < z3Clone) {
                                vltZZ++;
                                int vltac = 0;
                                boolean btx;
                                int vltz2 = 0;
                                int vltaC2 = 0;
                                btx = true;
                                while (btx) {

                                    vltaC2 = vltac;
                                    vltac = abcClone.indexOf((char) 247, vltac + 1);

                                    if (vltac != -1) {
                                        if (abcClone.charAt(vltaC2) != 247) {
                                            if (joklik - 5 == vltz2) {
                                                sze[0] = sze[0].substring(0, 3) + abcClone.substring(vltaC2, vltac);
                                            }
                                        } else {
                                            if (joklik - 5 == vltz2) {
                                                sze[0] = sze[0].substring(0, 3) + abcClone.substring(vltaC2 + 1, vltac);
                                            }
                                        }
                                    } else {
                                        btx = false;
                                    }
                                    vltz2++;
                                }
                                rajzk = 0;
                                repaint();

                            }
                            if (vltZZ == 0) {
                                // Buttons past z3Clone + megaplus delete an item of megamennyx;
                                // the others select one. An item is its text followed by a '*' and
                                // one count character, and the copy loop leaves out both the text
                                // and the marker of the target item. Item 0 cannot be deleted
                                // because the target index must be above 0. megaid moves down when
                                // the deleted item is at or before it.
                                if (joklik - 5 - z3Clone > megaplus) {
                                    if (joklik - 6 - megaplus - z3Clone > 0) {
                                        int vlt = 0;
                                        String st = "";
                                        for (int vltm = 0; vltm != megamennyx.length(); vltm++) {
                                            char c = megamennyx.charAt(vltm);
                                            if (vlt != joklik - 6 - megaplus - z3Clone) {
                                                st = st + c;
                                                if(c == '*') {
                                    vltm++;
                                    c = megamennyx.charAt(vltm);
                                    st = st + c;
                                     vlt++;
                                }
                                            } else {
                                                if (c == '*') {
                                                    vltm++;
                                                    vlt++;
                                                }
                                            }
                                        }
                                       if (joklik - 6 - megaplus - z3Clone < megaid + 1) {
                                            megaid--;
                                        }

                                        megamennyx = st;
                                    }
                                    byte bx = 2;
                                    nullazas(bx);
                                } else {


                                    // Selecting an item sets megaid to joklik - 5 - z3Clone.
                                    T9();
                                    megaszerk();
                                    megaid = (joklik - 5) - z3Clone;
                                    byte bx = 2;
                                    nullazas(bx);
                                }
                            }
                        }

                        // This saves one item. sze[0] starts with a two-digit number, which is
                        // checked against the running totals of the items' count characters.
                        if (joklik == 2) {
                            if (sze[0].length() < 4) {
                                sze[0] = new StringBuffer().append(sze[0]).append(" ").toString();
                            }
                            T9();
                            // Both characters are read as ASCII digits, each as c - 48. Example:
                            // "07" gives 0 * 10 + 7 = 7.
                            int vltm6 = (sze[0].charAt(0) - 48) * 10 + sze[0].charAt(1) - 48;
                            int vltm = 0;
                            int vltm2 = 0;
                            // This counts the '*' markers. mszmy gets one slot for each marker.
                            for (vltm = 0, vltm2 = 0; vltm != megamennyx.length();) {
                                char vltmc = megamennyx.charAt(vltm);
                                if (vltmc == 0x002a) {
                                    vltm2++;
                                }
                                vltm++;
                            }
                            int mszmeny = vltm2 - 1;
                            mszmeny = vltm2 - 1;
                            String mszmx[] = new String[mszmeny + 1];
                            int mszmy[] = new int[mszmeny + 1];
                            // The character after each '*' encodes a step as its code minus 64, so
                            // '@' is 0 and 'A' is 1. mszmy holds the running totals of these
                            // steps. Example: markers "*A", "*C", "*@" give steps 1, 3, 0 and
                            // totals 1, 4, 4.
                            for (vltm = 0, vltm2 = 0; vltm != megamennyx.length();) {
                                char vltmc = megamennyx.charAt(vltm);
                                if (vltmc == 0x002a) {
                                    vltm++;
                                    mszmy[vltm2] = megamennyx.charAt(vltm) - 64;
                                    if (vltm2 > 0) {
                                        mszmy[vltm2] = mszmy[vltm2] + mszmy[vltm2 - 1];
                                    }


                                    vltm++;
                                    vltm2++;
                                }
                                vltm++;
                                if (vltm > megamennyx.length()) {
                                    vltm = megamennyx.length();
                                }
                            }
                            mszmy[megaid] = vltm6;
                            // This empty loop leaves vltm2 equal to mszmy.length. The bound check
                            // on megaid + 1 below relies on that value.
                            for (vltm2 = 0; vltm2 < mszmy.length; vltm2++) {
                            }
                            vltmhiba = 0;
                            // The new total must not drop below the previous item's total
                            // (vltmhiba 1) and must not exceed the next item's total (vltmhiba 2).
                            // megamennyx is rebuilt only when neither holds. Item 0 is not
                            // checked.
                            if (megaid > 0) {
                                if (mszmy[megaid - 1] > vltm6) {
                                    vltmhiba = 1;
                                }
                                if (vltm2 > megaid + 1 && mszmy[megaid + 1] < vltm6) {
                                    vltmhiba = 2;
                                }
                            }

                            if (vltmhiba == 0) {
                                vltm2 = 0;
                                int vltm3 = 0;
                                int vltm4 = 0;
                                String ujszoveg = "";
                                // This rebuilds megamennyx. Each marker gets its step back as its
                                // total minus the previous total, plus 64. The text of item megaid
                                // is replaced by sze[0] from index 3 on. Example: totals 1, 7, 9
                                // are written as 'A', 'F', 'B'.
                                for (; vltm2 != megamennyx.length(); vltm2++) {
                                    char c = megamennyx.charAt(vltm2);
                                    char b = 0;
                                    if (c == 0x002a) {
                                        if (vltm3 > 0) {
                                            b = (char) (mszmy[vltm3] - mszmy[vltm3 - 1] + 64);
                                        }
                                        if (vltm3 == 0) {
                                            b = (char) (mszmy[vltm3] + 64);
                                        }
                                        ujszoveg = ujszoveg + ("*") + b;
                                        vltm2++;
                                        vltm3++;
                                        if (vltm3 == megaid) {
                                            ujszoveg = ujszoveg + sze[0].substring(3, sze[0].length());
                                        }
                                    } else {
                                        if (vltm3 != megaid && vltm3 != 0) {
                                            ujszoveg = ujszoveg + c;
                                        }
                                        if (vltm3 == 0 && vltm3 != megaid) {
                                            ujszoveg = ujszoveg + c;
                                        }
                                    }
                                    if (vltm3 == 0 && megaid == 0 && vltm4 == 0) {
                                        vltm4 = 1;
                                        ujszoveg = ujszoveg + sze[0].substring(3, sze[0].length());
                                    }
                                }
                                megamennyx = ujszoveg;
                            }
                            vltm2 = 0;
                            int vltm3 = 0;
                            int vltm4 = 0;
                            int vltm5 = 0;
                            String ujszoveg = "";
                            // megamennyx is spliced into table megaszam of mega, where tables are
                            // separated by '€'. The old text of that table is dropped, and the new
                            // text is written in its place. It follows a '€', except for table 0,
                            // which has none.
                            for (; vltm2 != mega.length(); vltm2++) {
                                char c = mega.charAt(vltm2);
                                char b = 0;
                                if (c == 0x20ac) {
                                    vltm3++;
                                }
                                if (vltm3 == megaszam) {
                                    if (vltm4 == 0 && vltm3 != 0) {
                                        ujszoveg = ujszoveg + "€" + megamennyx;
                                    }
                                    vltm4 = 1;
                                } else {
                                    ujszoveg = ujszoveg + c;
                                }
                                if (megaszam == 0 && vltm3 == 0 && vltm5 == 0) {
                                    ujszoveg = ujszoveg + megamennyx;
                                    vltm5++;
                                }
                            }
                            mega = ujszoveg;
                            // The entry name is restored from jarat3Clone, which was taken when
                            // screen 111 handled the table button.
                            járat3[gome + 1] = jarat3Clone;
                            byte bx = 111;
                            nullazas(bx);
                        }
                        // This appends a new item " *@" with step 0 at the end, allowed only while
                        // megameg is below 77.
                        if (joklik == 3) {
                            T9();
                            if (megameg < 77) {
                                culkont = 1;
                                if (sze[0].length() < 4) {
                                    sze[0] = new StringBuffer().append(sze[0]).append(" ").toString();
                                }
                                megaszerk();
                                megamennyx = megamennyx + " *@";
                                megaid = megaplus + 1;
                                karX = -1;
                                byte bx = 2;
                                nullazas(bx);
                            }
                        }
                        // This inserts " *@" after the megaid-th marker; vltac + 2 skips the '*'
                        // and its count character. With megaid 0, vltac becomes -2, so the insert
                        // lands at index 0.
                        if (joklik == 4) {
                            T9();
                            int vltac = 0;
                            for (int vlt = 0; vlt != megaid; vlt++) {
                                vltac = megamennyx.indexOf((char) '*', vltac + 1);
                            }
                            if (megameg < 77) {
                                culkont = 1;
                                if (sze[0].length() < 4) {
                                    sze[0] = new StringBuffer().append(sze[0]).append(" ").toString();
                                }
                                megaszerk();
                                if (vltac == 0) {
                                    vltac = -2;
                                }
                                megamennyx = megamennyx.substring(0, vltac + 2) + " *@" + megamennyx.substring(vltac + 2, megamennyx.length());
                                megaid++;
                                karX = -1;
                                byte bx = 2;
                                nullazas(bx);
                            }
                        }


                    }

                    // With no dialog open and no editor mode set, buttons from 4 up copy the
                    // preset Xjarat2[joklik - 4] into the current line.
                    if (szöva == -2 && kapcs == 0 && szerk == 0 && joklik > 3) {
                        sze[karY + 1] = Xjarat2[joklik - 4];
                        karX = -1;
                        újrajz();
                        törlésbe(0, 50, getWidth(), 100);
                    }

                    // Buttons 4 to 10 append a preset through hozzafuz(): either one of the
                    // entry's two járat2 fields or one of the fixed day words.
                    if (szöva > -1 && szerk != 33) {
                        if (joklik == 4) {
                            sevlts = járat2[gome * 2];
                            hozzafuz();
                        }
                        if (joklik == 5) {
                            sevlts = járat2[gome * 2 + 1];
                            hozzafuz();
                        }
                        if (joklik == 6) {
                            sevlts = "munkanap";
                            hozzafuz();
                        }
                        if (joklik == 7) {
                            sevlts = "munkaszüneti nap";
                            hozzafuz();
                        }
                        if (joklik == 8) {
                            sevlts = "szombat";
                            hozzafuz();
                        }
                        if (joklik == 9) {
                            sevlts = "tanítási nap";
                            hozzafuz();
                        }
                        if (joklik == 10) {
                            sevlts = "iskolaszünet";
                            hozzafuz();
                        }
                    }

                    if (kapcs == 1) {

                        // On this layout the dialog's buttons arrive as 11 and 12. They are mapped
                        // to 4 and 5 so the dialog handling below serves both layouts. The preset
                        // block above has already run, so the remapped values do not trigger it.
                        if (szöva > -1) {
                            if (joklik == 11) {
                                joklik = 4;
                            }
                            if (joklik == 12) {
                                joklik = 5;
                            }

                        }

                        if (szerk != 33) {
                            if (joklik == 4) {
                                if (szerk == 0) {
                                    karY = -1;
                                    karX = -1;
                                    byte bx = 1;
                                    nullazas(bx);
                                }

                                // Cancel restores what was saved when editing began: aht[0] and
                                // szove2 for szerk 1, and the entry name ideigs for szerk 2.
                                if (szerk == 1 || szerk == 2) {
                                    if (szerk == 1) {
                                        aht[0] = ideigs;
                                        szovegtxt = szove2;
                                        szovegossz();
                                    }
                                    if (szerk == 2) {
                                        járat3[gome + 1] = ideigs;
                                    }
                                    szerk = 0;
                                    karY = -1;
                                    karX = -1;
                                    byte bx = 0;
                                    nullazas(bx);
                                }
                                if (szerk == 3 || szerk == 4 || szerk == 5) {
                                    szerk = 0;
                                    karY = -1;
                                    karX = -1;
                                    byte bx = 0;
                                    nullazas(bx);
                                }
                            }
                        }
                    }

                    if (kapcs == 1) {
                        if (joklik == 5) {
                            kapcs = 0;
                            repaint();
                        }
                    }

                    if (szerk != 33) {
                        if (joklik == 3) {

                            kapcs = 1;
                            újrajz();
                        }
                    }
                    if (joklik == 2) {

                        if (szerk != 33) {
                            // Lines 0 to sor are joined with carriage returns ((char) 13), and the
                            // trailing one is cut off.
                            char vltc = 13;
                            if (szöva > -1) {
                                if (szerk == 0) {
                                    aht[szöva] = "";
                                    for (int vlt = 0; vlt != sor + 1; vlt++) {
                                        aht[szöva] = new StringBuffer().append(aht[szöva]).append(sze[vlt]).append(vltc).toString();
                                    }
                                    aht[szöva] = aht[szöva].substring(0, aht[szöva].length() - 1);
                                }
                                if (szerk == 1) {
                                    aht[0] = ideigs;
                                    szovossz2();
                                }
                            }

                            // Rename: jaratki(idei) is rebuilt with the part between its first '"'
                            // and the next '%' replaced by the new name. Example: "\"old%rest"
                            // becomes "\"new%rest". Anything before the first '"' is not kept.
                            if (szerk == 2) {
                                járat3[gome + 1] = ideigs;
                                járat[idei] = sze[0];
                                String vlts = jaratki(idei);
                                int vlt10 = 0;
                                String vlts3 = "";
                                for (int vlt = 0; vlt != vlts.length();) {
                                    char vltc2 = vlts.charAt(vlt);
                                    if (vltc2 == 0x0022) {
                                        vlt10++;
                                    }
                                    if (vlt10 == 1) {
                                        vlts3 = new StringBuffer().append("\"").append(járat[idei]).toString();
                                        vlt10++;
                                    }
                                    if (vltc2 == 0x0025) {
                                        vlt10++;
                                    }
                                    if (vlt10 > 2) {
                                        vlts3 = new StringBuffer().append(vlts3).append(vltc2).toString();
                                    }
                                    vlt++;
                                }

                                jaratbe(vlts3, idei);
                            }
                            if (szerk == 5) {
                            }

                            if (szerk == 0) {
                                // The járat3 field is kept at exactly four characters. Longer
                                // input keeps its first three characters plus a space, so "12345"
                                // becomes "123 "; shorter input is padded with spaces.
                                if (szöva == -1) {
                                    if (sze[0].length() > 4) {
                                        sze[0] = sze[0].substring(0, 3);
                                    }
                                    if (sze[0].length() < 4) {
                                        while (sze[0].length() != 4) {
                                            sze[0] = new StringBuffer().append(sze[0]).append(" ").toString();
                                        }
                                    }
                                    járat3[gome + 1] = sze[0];
                                }
                                if (szöva == -2) {
                                    járat2[gome * 2] = sze[0];
                                    járat2[gome * 2 + 1] = sze[1];
                                }

                            }



                            byte bx = 1;
                            if (szerk == 3 || szerk == 4) {
                                bx = 2;
                            }
                            if (szerk == 5) {
                                bx = 6;
                            }
                            if (szerk == 1 || szerk == 2) {
                                bx = 0;
                                szerk = 0;
                            }
                            if (szerk != 3 || szerk != 4 || szerk != 5) {
                                karY = -1;
                                karX = -1;
                                nullazas(bx);
                            }

                            // szerk 4 is tested before szerk 3, so a step from 3 to 4 is not
                            // carried straight on to 5 in the same click. The chain is: 3 keeps
                            // sze[0] as jarnev, 4 keeps it as jarnev2, and 5 moves to screen 6.
                            if (szerk == 4) {
                                jarnev2 = sze[0];
                                járat3[gome + 1] = ideigs;
                                szerk = 5;
                                törlésbe(0, 0, getWidth(), getHeight());
                                rep = 0;
                                rajz = 2;
                                kije2 = 0;
                                kije4 = 0;
                                kapcs = 0;
                                mas2 = 0;
                                mas = 0;
                                repaint();

                            } else {
                                if (szerk == 3) {
                                    jarnev = sze[0];
                                    járat3[gome + 1] = ideigs;
                                    szerk = 4;
                                    törlésbe(0, 0, getWidth(), getHeight());
                                    rep = 0;
                                    rajz = 2;
                                    kije2 = 0;
                                    kije4 = 0;
                                    kapcs = 0;
                                    mas2 = 0;
                                    mas = 0;
                                    repaint();

                                } else {
                                    if (szerk == 5) {
                                        törlésbe(0, 0, getWidth(), getHeight());
                                        rep = 0;
                                        rajz = 6;
                                        kije2 = 0;
                                        kije4 = 0;
                                        kapcs = 0;
                                        mas2 = 0;
                                        mas = 0;
                                        repaint();
                                    }

                                }
                            }
                        }
                    }
                } else if (rajz == 111) {
                    morig = event.getX() * 10000 + event.getY();
                    joklik = 0;
                    kkontr();
                    if (kapcs == 0) {
                        // The mode buttons toggle megakije: 3 sets copy (1), 5 sets delete (2), 4
                        // sets paste (3) and 7 sets reverse (4). Pressing any of them while a mode
                        // is already set clears it.
                        if (megavlt2 != 1) {
                            if (joklik == 2) {
                                kapcs = 1;
                                rajz = 111;
                                repaint();
                            }
                            if (joklik == 4) {
                                if (megakije == 0) {
                                    megakije = 3;
                                } else {
                                    megakije = 0;
                                }
                                byte bx = 111;
                                nullazas(bx);
                            }
                            if (joklik == 7) {
                                if (megakije == 0) {
                                    megakije = 4;
                                } else {
                                    megakije = 0;
                                }
                                byte bx = 111;
                                nullazas(bx);
                            }
                            if (joklik == 3) {
                                if (megakije == 0) {
                                    megakije = 1;
                                } else {
                                    megakije = 0;
                                }
                                byte bx = 111;
                                nullazas(bx);
                            }
                            if (joklik == 5) {
                                if (megakije == 0) {
                                    megakije = 2;
                                } else {
                                    megakije = 0;
                                }
                                byte bx = 111;
                                nullazas(bx);
                            }
                            // This adds a table by putting " *@€" in front of each '÷' met before
                            // the eighth '€'.
                            if (joklik == 6) {
                                int vltm5 = 0;
                                String vlts = "";
                                int vlt;
                                for (vlt = 0; vlt != mega.length(); vlt++) {
                                    char c = mega.charAt(vlt);
                                    if (c == 0x20ac) {
                                        vltm5++;
                                    }
                                    if (c == 0x00f7 && vltm5 < 8) {
                                        vlts = vlts + " *@€";
                                    }

                                    vlts = vlts + c;
                                }
                                mega = vlts;
                                byte bx = 111;
                                nullazas(bx);

                            }
                        }

                        // Table buttons start at 8, so joklik - 8 is the table index, with 0 for
                        // the first table.
                        if (joklik != 1) {
                            joklik = joklik - 8;
                            jarat3Clone = járat3[gome + 1];
                            if (joklik > -1) {
                                if (megakije == 1) {
                                    int vlt2;
                                    // kijemeg names the table as a letter: index 0 is 'A' and
                                    // index 2 is 'C'.
                                    kijemeg = (char) (joklik + 65);
                                    vlt2 = 0;
                                    String vlts = "";
                                    // A table's text begins with its '€' separator, except for
                                    // table 0, which has none.
                                    for (int vlt = 0; vlt != mega.length(); vlt++) {
                                        char c = mega.charAt(vlt);
                                        if (c == 0x20ac) {
                                            vlt2++;
                                        }
                                        if (vlt2 == kijemeg - 65) {
                                            vlts = vlts + c;
                                        }
                                    }
                                    kijeAd2 = " járat: " + járat3[gome + 1] + ", táblázat: " + kijemeg;
                                    kijeAd = "";
                                    kijeAd = vlts;
                                    megakije = 0;
                                    byte bx = 111;
                                    nullazas(bx);
                                } else if (megakije == 2) {
                                    // Delete runs only when megax2 is above 1. If table 0 was
                                    // removed, the result starts with table 1's '€'. That '€' is
                                    // stripped so the new first table has no separator in front,
                                    // as table 0 had none before.
                                    if (megax2 > 1) {
                                        int vlt2 = 0;
                                        String vlts = "";
                                        for (int vlt = 0; vlt != mega.length(); vlt++) {
                                            char c = mega.charAt(vlt);
                                            if (c == 0x20ac) {
                                                vlt2++;
                                            }
                                            if (vlt2 != joklik) {
                                                vlts = vlts + c;
                                            }
                                        }
                                        if (vlts.charAt(0) == 0x20ac) {
                                            vlts = vlts.substring(1, vlts.length());
                                        }
                                        mega = vlts;
                                        if (vlts.length() == 2) {
                                            vlts = " *@€" + vlts;
                                        }
                                        kijemeg = 65;
                                    }
                                    megakije = 0;
                                    byte bx = 111;
                                    nullazas(bx);
                                } else if (megakije == 3) {
                                    int vlt = 0;
                                    int vlt2 = 0;
                                    char c;
                                    String vlts = "";
                                    String vlts5;
                                    // The paste source is kijeAd from an earlier copy, or table
                                    // kijemeg of the current mega when kijeAd is empty. Table 0's
                                    // text gets a '€' in front, because the target's own '€' is
                                    // dropped together with its body. If the target is table 0,
                                    // that extra '€' is stripped at the end.
                                    if (kijeAd.length() == 0) {
                                        for (vlt = 0; vlt != mega.length(); vlt++) {
                                            c = mega.charAt(vlt);
                                            if (c == 0x20ac) {
                                                vlt2++;
                                            }
                                            if (vlt2 == kijemeg - 65) {
                                                vlts = vlts + c;
                                            }
                                        }
                                    } else {
                                        vlts = kijeAd;
                                    }
                                    if (kijemeg - 65 == 0) {
                                        vlts = "€" + vlts;
                                    }
                                    vlts5 = vlts;
                                    vlt = 0;
                                    vlt2 = 0;
                                    int vlt3 = 0;
                                    vlts = "";
                                    for (vlt = 0; vlt != mega.length(); vlt++) {
                                        c = mega.charAt(vlt);
                                        if (c == 0x20ac) {
                                            vlt2++;
                                        }
                                        if (vlt2 != joklik) {
                                            vlts = vlts + c;
                                        } else {
                                            if (vlt3 == 0) {
                                                vlts = vlts + vlts5;
                                                vlt3++;
                                            }
                                        }
                                    }
                                    if (vlts.charAt(0) == 0x20ac) {
                                        vlts = vlts.substring(1, vlts.length());
                                    }
                                    mega = vlts;
                                    megakije = 0;
                                    byte bx = 111;
                                    nullazas(bx);




                                } else if (megakije == 4) {
                                    int vlt = 0;
                                    int vlt2 = 0;
                                    String vlts = "";
                                    String vltsClo = "";
                                    int vlt3 = 0;
                                    for (vlt = 0; vlt != mega.length(); vlt++) {
                                        char c = mega.charAt(vlt);
                                        if (c == 0x20ac) {
                                            vlt2++;
                                        }
                                        if (vlt2 == joklik && vlt3 == 0) {
                                            vltsClo = vltsClo + c;
                                        }
                                    }
                                    if (vltsClo.charAt(0) == 0x20ac) {
                                        vltsClo = vltsClo.substring(1, vltsClo.length());
                                    }
                                    int vltac = 0;
                                    int vltac2 = 0;
                                    vlt = 0;
                                    String pampi[] = new String[100];
                                    // The table is split into sections, each ending with a '*' and
                                    // the character after it; pampi holds at most 100 sections.
                                    // Example: "ab*Acd*B" gives "ab*A" and "cd*B" and is rebuilt
                                    // as "cd*Bab*A". Text after the last marker is not kept. The
                                    // search starts at index 1, so a '*' at index 0 is not a split
                                    // point.
                                    while (vltac != -1) {
                                        vltac = vltsClo.indexOf((char) '*', vltac + 1);
                                        if (vltac != -1) {
                                            if (vlt < 100) {
                                                pampi[vlt] = vltsClo.substring(vltac2, vltac + 2);
                                            }
                                            vlt++;
                                            vltac2 = vltac + 2;

                                        }
                                    }
                                    vlt2 = 0;
                                    vltsClo = "";
                                    // the table's sections are put back in reverse order
                                    while (vlt != 0) {
                                        vlt--;
                                        vltsClo = vltsClo + pampi[vlt];
                                    }
                                    vlt = 0;
                                    vlt2 = 0;
                                    vlt3 = 0;
                                    vlts = "";
                                    for (vlt = 0; vlt != mega.length(); vlt++) {
                                        char c = mega.charAt(vlt);
                                        if (c == 0x20ac) {
                                            vlt2++;
                                        }
                                        if (vlt2 != joklik) {
                                            vlts = vlts + c;
                                        } else {
                                            if (vlt3 == 0) {
                                                // The '€' stripped from the table text earlier is
                                                // put back here, except for table 0.
                                                if (joklik != 0) {
                                                    vlts = vlts + "€";
                                                }
                                                vlts = vlts + vltsClo;
                                                vlt3++;
                                            }
                                        }
                                    }
                                    mega = vlts;
                                    megakije = 0;
                                    byte bx = 111;
                                    nullazas(bx);

                                } else {
                                    // Without megavlt2, a table button opens that table in the
                                    // table editor (screen 2, szerk 33), with megamennyx taken
                                    // from megamenny[joklik].
                                    if (megavlt2 != 1) {
                                        megamennyx = megamenny[joklik];
                                        megaszam = joklik;
                                        szerk = 33;

                                        byte bx = 2;
                                        nullazas(bx);

                                    } else {
                                        // With megavlt2 set, position megavlt of megasad gets '-'
                                        // for table 0, or (char) (joklik + 63) otherwise; table 2
                                        // gives 'A'. mega keeps everything up to and including its
                                        // first '÷', and the edited megasad replaces the rest.
                                        int vltm8 = 0;
                                        String fdf = "";
                                        String fdf2 = "";
                                        for (vltm8 = 0; vltm8 != megasad.length(); vltm8++) {
                                            char f = megasad.charAt(vltm8);
                                            if (megavlt == vltm8) {
                                                if (joklik == 0) {
                                                    f = '-';
                                                } else {
                                                    f = (char) (joklik + 63);
                                                }
                                            }
                                            fdf = fdf + f;
                                        }
                                        for (vltm8 = 0; vltm8 != mega.length(); vltm8++) {
                                            char f = mega.charAt(vltm8);
                                            fdf2 = fdf2 + f;
                                            if (f == 0x00f7) {
                                                fdf2 = fdf2 + fdf;
                                                vltm8 = mega.length() - 1;
                                            }
                                        }
                                        mega = fdf2;
                                        megavlt2 = 0;
                                        byte bx = 1;
                                        nullazas(bx);
                                    }
                                }
                            }
                        } else {
                            // Finish: mega goes back into segment gomeclone of megafo, using the
                            // same segment handling as screen 0. The temporary file is then read
                            // back, and screen 0 reopens on row gomeclone.
                            megakije = 0;
                            járat3[gome + 1] = ideigs;

                            int vltm6 = 0;
                            int vltac = -1;
                            int vltac2 = 0;
                            if (gomeclone == 0) {
                                megafo = "Đ" + megafo;
                                vltm6 = 1;
                                gomeclone++;
                            }

                            for (int vlt = 0; vlt != gomeclone; vlt++) {
                                vltac = megafo.indexOf((char) 272, vltac + 1);
                            }
                            for (vltac2 = megafo.indexOf((char) 272, vltac + 1);; vltac2 = megafo.indexOf((char) 272, vltac2 + 1)) {
                                megafo = megafo.substring(0, vltac) + "Đ" + mega + megafo.substring(vltac2, megafo.length());
                                break;
                            }
                            if (vltm6 == 1) {
                                megafo = megafo.substring(1, megafo.length());
                                gomeclone--;
                            }
                            átalakitás();
                            File vltf = new File(elerut + "\\Biztonsagi mentes\\_ideigmesterex.mxe");
                            atal = 0;
                            try {
                                Mxebeolvasi(vltf);

                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }



                            joklik = gomeclone;
                            kije2 = 0;
                            szerk = 0;
                            gombok3();
                        }
                    } // (kapcs == 0)
                    if (kapcs == 1) {
                        // Discard: mega and the entry name are restored from the copies taken on
                        // screen 1.
                        if (joklik == 8) {
                            megakije = 0;
                            járat3[gome + 1] = ideigs;
                            mega = megaclone;

                            byte bx = 1;
                            szerk = 0;
                            nullazas(bx);
                        }
                        if (joklik == 9) {
                            megakije = 0;
                            rajzk = 0;
                            kapcs = 0;
                            repaint();

                        }
                    }
                } // (rajz == 111)
            }
        });


        addWindowStateListener(this);
        addKeyListener(this);
        setSize(szeles, magas);
        setVisible(true);

    }
}
