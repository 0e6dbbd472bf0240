import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;
import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarException;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * A JFrame whose paint draws one of several screens picked by the static rajz: 4 start menu, 0
 * route list, 1 route data, 111 stop tables, 2 text editor, 3 timetable grid, 5 pictures, 6 and 7
 * saving, 9 web data conversion. Nearly all state is static and shared between the screens.
 */
@SuppressWarnings("serial")
public class paint extends JFrame implements KeyListener,WindowStateListener {
  private FileDialog FileDlg;
  // sugo- es cimkepek
  Image pd,pd2,pd3,pd4,pd5,cddx,cdd;
  /**
   * These hold the menu pictures 1.jpg to 7.jpg; pic holds how many are loaded.
   */
  // fomenu kepek
  Image[] ke=new Image[7];
  // BKV-hoz
  StringBuffer Dxutvonal=new StringBuffer("");

  // *************************************************************
  // A BKV-s atalakito valtozoi
  // *************************************************************
  public static String Dvissza="",D4kar="",Dveg1="",Dveg2="",Dmegall="";
  public static String DmegallOssz="";
  public static String Dmenetrend="";
  public static String DvisszaCim="";
  //utvonalinformacio
  public static String DutvonalInf="";
  public static String DmenInf="";
  public static String DmenetrendTabla="";
  public static String DmegalloMennyi="";
  public static String D15Hiba="";
  public static String DnetCim="";
  public static String DhibaLista="";
  public static String Dkiment="";
  public static int Dadat=0;
  public static int DadatClone4=0;
  public static int Delso=0;;
  public static int Dpontatlan=0;
  /**
   * Dxadat carries the link search position between paints, and Dxadat2 counts the progress lines
   * drawn.
   */
  public static int Dxadat=0;
  public static int Dxadat2=0;
  public static int DmenetrendVlt=0;
  public static int DdevEll=0;
  public static int DkerPluszHat=0;
  //Tanítási időszaki "T" jel a menetrendben..
  public static int VanEbenneT=0;
  public static int VanEbenneCs=0;
  /**
   * Holds one entry per table, cut from mega at '€', with room for 20.
   */
  // megallo menu
  public static String[] megamenny=new String[20];
  //szó megfejtéshez ----------------
  /**
   * Name buckets are indexed by the upper-case first letter's code minus 64. Names within a bucket
   * are separated by (char)247.
   */
  // nevjavaslat tarolo
  public static String[] abcad=new String[50];

  public final String manif="Manifest-Version: 1.0\r\nAnt-Version: Apache Ant 1.6.5\r\nCreated-By: 1.5.0_04-b05 (Sun Microsystems Inc.)\r\nMIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\nMIDlet-Vendor: MrendXextra\r\nMIDlet-Version: 1.0\r\nMIDlet-Name: \r\nMicroEdition-Configuration: CLDC-1.0\r\nMicroEdition-Profile: MIDP-1.0\r\n\r\n";
  public final String manjad="MIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\nMIDlet-Vendor: MrendXextra\r\nMIDlet-Version: 1.0\r\nMIDlet-Name: \r\nMicroEdition-Configuration: CLDC-1.0\r\nMicroEdition-Profile: MIDP-1.0\r\nMIDlet-Jar-Size: \r\nMIDlet-Jar-URL: \r\n\r\n";

  public final String manifmp2="Manifest-Version: 1.0\r\nAnt-Version: Apache Ant 1.6.5\r\nCreated-By: 1.5.0_04-b05 (Sun Microsystems Inc.)\r\nMIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\nMIDlet-Vendor: MrendXextra\r\nMIDlet-Version: 1.0\r\nMIDlet-Name: \r\nMicroEdition-Configuration: CLDC-1.0\r\nMicroEdition-Profile: MIDP-2.0\r\n\r\n";
  public final String manjadmp2="MIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\nMIDlet-Vendor: MrendXextra\r\nMIDlet-Version: 1.0\r\nMIDlet-Name: \r\nMicroEdition-Configuration: CLDC-1.0\r\nMicroEdition-Profile: MIDP-2.0\r\nMIDlet-Jar-Size: \r\nMIDlet-Jar-URL: \r\n\r\n";

  public static String jarat3Clone="";
  public static String abcClone="";

  public static String megakis="";
  //segéd a mega-hoz
  public static String megafo="";
  public static String megasad="";
  public static String megaids="";
  public static String mega="Tokaji F*@Szervezet u*ADigép*BTemető*AVasgyár*BÚjgyőri FT*B€Újgyőri*@Vasgyár*BTemető*ADigép*BSzervezet*ATokaji f*A€÷@@AA--";
  public final String ujjar="\"járat%\"#23 - $";
  public final String ujjar2="";
  public final String ujjar3="    ";
  public final String ujjar4="";
  public static String megaclone="";

  public static String elerut2="";
  public static String elerut="";

  public static String jarnev="";
  public static String jarnev2="";
  public static String jarnev3="";
  //egész adatot tartalmazza
  public static String vvv="";
  //mezőrész
  public static String mresz="";
  //extra a @-hoz
  public static String ahf="";
  public static String masol="";
  public static String milyennap="";

  public static String kijes="";
  public static String kijes2="";
  public static String kijes3="";
  public static String kijes4="";
  public static String kijes5="";
  public static String kijes6="";
  public static String kijes7="";
  public static String kijes8="";
  public static String kijes9="";
  //egész adatot tartalmazza
  // a mentendõ kimenet
  // a midlet osszeallitasahoz
  public static StringBuffer vvv2=new StringBuffer("");
  public static StringBuffer megafo_clone=new StringBuffer("");

  public static byte dev=0;
  // 0 esetén a fájl betöltésekor a szimbólum karakterek is beolvasódnak, utána már nem
  public static byte megatnt=0;
  public static byte culkont=0;
  public static byte megakije=0;
  public static byte megavlt2=0;
  /**
   * rajz 0 and 1 scroll mas2 or kije2, chosen by mas; with 4 typing is ignored.
   */
  public static byte rajz=4;
  //mezők száma
  public static byte jas=0;
  public static byte rep=0;
  public static byte timer=0;
  public static byte kapcs=0;
  public static byte mas=0;
  public static byte mas2=0;
  public static byte atal=0;
  public static byte szerk=0;
  public static byte kep=20;
  public static byte kephiba=0;
  public static byte csak=0;

  public static int cvtlm14c=0;
  public static int cvtlm14=0;
  public static int cvtlm15=0;
  public static int megax2=0;
  public static int megaplus=0;
  public static int gomeclone=0;
  public static int megavlt=0;
  public static int megaszam=0;
  public static int vltmhiba=0;
  public static int megaid=0;
  public static int megaid2=0;
  public static int sorokszama=0;
  /**
   * A value of -1 means no caret; karY -1 addresses sze[0].
   */
  //szöveg
  /**
   * karY -1 means the first line, sze[0].
   */
  // kurzor kezdő pozíció
  public static int karY=-1;
  public static int karX=-1;
  public static int kije4=0;
  //szamvalt
  public static int stvlt=0;
  public static int pic=0;

  /**
   * This is the window size passed to setSize.
   */
  public static int szeles=1032;
  public static int magas=746;

  // álalános segédváltozó
  public static int jarvlt=0;
  //segéd a frissitéshez
  public static int csakegy=0;
  // aktuálisan mennyi darab van
  public static int az=0;
  public static int c2=0;
  public static int az2=0;
  public static int az3=-1;
  //gombhoz
  public static int gome=0;
  public static int alap=0;
  public static int morig=0;
  public static int idi=0;
  public static int az4=0;
  public static int az5=0;
  //dupl katt gome
  public static int joklik=0;
  //szöveghez
  public static int sor=0;
  public static int hura=0;
  // tovlt: torles vagy kilepes
  public static int tovlt=0;
  public static int angol=0;

  /**
   * The text grid uses 16-by-16-pixel cells with their origin at alapX, alapY. Clicks are turned
   * into karX and karY with this grid.
   */
  // karakter szelessege es magassaga, alaphely
  /**
   * A cell is karnX by karnY pixels; cell karX of row karY is erased at x = (karX + 1) * karnX +
   * alapX, y = karnY * karY + alapY, e.g. karX 0 gives x 26.
   */
  public static int karnX=16;
  public static int karnY=16;

  public static int alapX=10;
  public static int alapY=100;


  public static int maxsX=40;
  public static int maxsY=25;


  //szó adatátvitel
  public static int betet=0;
  public static int betet2=0;
  public static int betet3=0;

  public static String kijeAd="";
  public static String kijeAd2="";

  public static String sevlts="";
  public static String  megamennyx;
  public static String szovegtxt="";
  public static String szove2="";
  public static char kijemeg='A';
  public static char ab='\u0000';
  // csere: nem tordelo szokoz
  public static char csere=(char) 160;

  public static char  ch;
  /**
   * Entry n's fields are járat[n], járat3[n + 1] and the pair járat2[2n] and járat2[2n + 1].
   */
  public static String[] járat=new String[500];
  //mezőszűrő
  // jarat jellemzok
  public static String[] aht=new String[50];
  // menetrend tablazatok
  public static String[] ahm=new String[25];
  //csak az egy szo / adat
  public static String[] Xjarat2=new String[600];
  //minden adat fő
  // vegallomasok
  public static String[] járat2=new String[600];
  // csak a sor adat
  // rovid jaratnevek
  public static String[] járat3=new String[500];
  //szoveg soronként
  // szerkesztett sorok
  public static String[] sze=new String[200];
  // masolashoz
  public static String ideigs="";

  public static int z3Clone=0;
  public static int megameg=0;
  public static int idei=0;
  public static int allap=0;
  // a rajzolt terulet meretei
  public static int[] szel=new int[4];
  public static int[] ada=new int[2000];
  // a torlendo terulet
  public static int[] törlés=new int[4];
  public static int[] vltt=new int[60];
  public static int[] vltt2=new int[60];
  /**
   * When this is below 1, the next paint clears the whole window.
   */
  private int rajzk=0;
  private int terX,terY;
  private int tervlt;
	// melyik szobol kell olvasni
	private int szöva;
	private int kije2=0;
        // hatterszin
        public static final Color ppc=new Color(255,175,0); 
        public static final Color ppc2=new Color(255,193,76);
        public static final Color ppc3=new Color(67,67,139);
        public static final Color ppc4=new Color(102, 186, 246);
        public static final Color ppc7=new Color(152, 15, 16);
        public static final Color ppc5=new Color(254, 206, 206);
        public static final Color ppc6=new Color(150, 6, 6);
public static void main(String args[]){
	vvv2.ensureCapacity(10000);
  try {
	  StartApp();
} catch (IOException ex) {
  
	ex.printStackTrace();
}
if(stvlt==120082436) {
        paint app=new paint();
        app.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
}

}

// Blinks the cursor cell every half second while an editable screen is shown
Thread thread=new Thread() {
 public void run() {
 try
 {
   while (true)
   {
     sleep(500L);
     timer=(byte)(timer+1);
     if(timer==2){timer = 0;
     }
 



  if((rajz!=4)&&(rajz!=5)&&(rajz!=111)&&(rajz!=1)){
     if(tervlt<4)++tervlt;
    
     
    if(tervlt==3){rajzk=0;
    repaint(karX*karnX+alapX, karY*karnY+alapY, karnX*2,karnY*2);
    }else{rajzk=1;

    if(szerk!=33){
    repaint(karX*karnX+alapX, karY*karnY+alapY, karnX*2,karnY*2);}
    else{
   if(cvtlm14c==cvtlm14){
    repaint(karX*karnX+alapX+cvtlm14, karY*karnY+alapY+megaid*karnY-(karnY*cvtlm15), karnX*2,karnY*2);
    }else{rajzk=0;repaint();}
    }

    }

  }

        }
} catch (InterruptedException ex) {}
}
};

  // Finds the clickable area (four ints per entry in ada) that contains morig
  public void kkontr(){

  int vlt=0;
  int vlt2=0;
  int vlt3=0;
  int vlt4=0;
  int vlt5=0;
  for(vlt2=0;vlt2!=-1;vlt2=ada[vlt3+1]){
    while(vlt!=4){
      szel[vlt]=ada[vlt3];
      vlt++;
      vlt3++;
      }
      vlt4=szel[0];
  vlt=0;
 while(vlt4!=(szel[2]+szel[0])){
 vlt5=szel[1];
 while(vlt5!=(szel[3]+szel[1])){
   if((vlt4*10000+vlt5)==morig){
  joklik=vlt3/4;
 }

   vlt5++;
 }
   vlt4++;
   }

}

  }


public void KeyPressed(KeyEvent e){
if(e.getKeyCode()==77){

}


}

public void KeyReleased(KeyEvent e){}
public void KeyTyped(KeyEvent e){}
/**
 * All mouse handling goes through one dispatcher, where rajz selects the screen. Each branch packs
 * the click into morig, clears joklik, calls kkontr() and then acts on joklik. Most state is
 * static and shared between screens, so values such as kije2, gome, szerk and kapcs carry over
 * from one screen to the next.
 */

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
                    // file as open; a failed read leaves the start menu as it is.
                    if (joklik == 4) {

                        File vltf = new File(elerut + "/Biztonsagi mentes/_ideigmesterex.mxe");
                        try {
                            Mxebeolvasi(vltf);

                            allap = 1;
                            byte bx = 0;
                            nullazas(bx);
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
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
                            File ab = new File(elerut + "/Biztonsagi mentes/_ideigmesterex.mxe");
                            kimentes(ab, vvv2.toString());
                        } catch (FileNotFoundException ex) {
                            ex.printStackTrace();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        kiment();
                        File vltf = new File(elerut + "/Biztonsagi mentes/_ideigmesterex.mxe");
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

                                    File vltf = new File(elerut + "/Biztonsagi mentes/_ideigmesterex.mxe");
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
                            // marks that an entry is marked, and kijes3 and kijes4 hold its other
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
                                kije4 = kije2 + 1;
                                kijes3 = jaratki(kije2);
                                kijes4 = járat[kije2];
                                kijes7 = járat3[kije2 + 1];
                                kijes8 = járat2[kije2 * 2];
                                kijes9 = járat2[kije2 * 2 + 1];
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
                                    // Nothing happens while kije4 is 0, that is while no
                                    // entry is marked.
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
                                        // The marked entry's fields were kept when it was marked.
                                        String ideig2 = kijes7;
                                        // This moves entries kije2 to az up by one place in
                                        // járat3, which stores entry n at index n + 1. The loop
                                        // stops only on equality, so it needs kije2 <= az + 1.
                                        for (vlt = az + 1; vlt != kije2; vlt--) {
                                            járat3[vlt + 1] = járat3[vlt];
                                        }
                                        járat3[kije2 + 1] = ideig2;
                                        ideig2 = kijes9;
                                        String ideig3 = kijes8;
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




                                        File vltf = new File(elerut + "/Biztonsagi mentes/_ideigmesterex.mxe");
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
                            // three array fields kept at the mark are copied over those of kije2.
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
                                    járat3[kije2 + 1] = kijes7;
                                    járat2[kije2 * 2 + 1] = kijes9;
                                    járat2[kije2 * 2] = kijes8;

                                    jaratbe2();

                                    File vltf = new File(elerut + "/Biztonsagi mentes/_ideigmesterex.mxe");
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
                                File vltf = new File(elerut + "/Biztonsagi mentes/_ideigmesterex.mxe");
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
                                karY = -1;
                                karX = -1;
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
                                        File vltf = new File(elerut + "/Biztonsagi mentes/_ideigmesterex.mxe");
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
                                ahm[szöva] = ahm[szöva] + sze[vlt];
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
                            File vltf = new File(elerut + "/Biztonsagi mentes/_ideigmesterex.mxe");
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
                                    karY = -1;
                                    karX = 1;
                                }
                                // Odd buttons, and button 2, open screen 2 on the entry's name,
                                // with járat3 trimmed first.
                                if (vlt == -1) {
                                    rajz = 2;
                                    karY = -1;
                                    karX = -1;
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
                                sze[0] = sze[0] + " ";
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
                                sze[0] = sze[0] + " ";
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
                                if (vltmc == '*') {
                                    vltm2++;
                                }
                                vltm++;
                            }
                            int mszmeny = vltm2 - 1;
                            String mszmx[] = new String[mszmeny + 1];
                            int mszmy[] = new int[mszmeny + 1];
                            // The character after each '*' encodes a step as its code minus 64, so
                            // '@' is 0 and 'A' is 1. mszmy holds the running totals of these
                            // steps. Example: markers "*A", "*C", "*@" give steps 1, 3, 0 and
                            // totals 1, 4, 4.
                            for (vltm = 0, vltm2 = 0; vltm != megamennyx.length();) {
                                char vltmc = megamennyx.charAt(vltm);
                                if (vltmc == '*') {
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
                            // megamennyx is rebuilt only when neither holds. Item 0 has no
                            // previous item, so it is checked against the next one only.
                            if (megaid > 0) {
                                if (mszmy[megaid - 1] > vltm6) {
                                    vltmhiba = 1;
                                }
                            }
                            if (vltm2 > megaid + 1 && mszmy[megaid + 1] < vltm6) {
                                vltmhiba = 2;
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
                                    if (c == '*') {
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
                                if (c == '€') {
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
                                    sze[0] = sze[0] + " ";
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
                                vltac = megamennyx.indexOf('*', vltac + 1);
                            }
                            if (megameg < 77) {
                                culkont = 1;
                                if (sze[0].length() < 4) {
                                    sze[0] = sze[0] + " ";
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
                    // entry's two járat2 fields or one of the fixed day words. They are drawn,
                    // and so act, only in the text editor of szerk 0.
                    if (szöva > -1 && szerk == 0) {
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
                                // szove2 for szerk 1, and the short name ideigs for szerk 2 to 5.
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
                                    járat3[gome + 1] = ideigs;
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
                                        aht[szöva] = aht[szöva] + sze[vlt] + vltc;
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
                                    if (vltc2 == '"') {
                                        vlt10++;
                                    }
                                    if (vlt10 == 1) {
                                        vlts3 = "\"" + járat[idei];
                                        vlt10++;
                                    }
                                    if (vltc2 == '%') {
                                        vlt10++;
                                    }
                                    if (vlt10 > 2) {
                                        vlts3 = vlts3 + vltc2;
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
                                            sze[0] = sze[0] + " ";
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
                                    if (c == '€') {
                                        vltm5++;
                                    }
                                    if (c == '÷' && vltm5 < 8) {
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
                                        if (c == '€') {
                                            vlt2++;
                                        }
                                        if (vlt2 == kijemeg - 65) {
                                            vlts = vlts + c;
                                        }
                                    }
                                    kijeAd2 = " járat: " + járat3[gome + 1] + ", táblázat: " + kijemeg;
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
                                            if (c == '€') {
                                                vlt2++;
                                            }
                                            if (vlt2 != joklik) {
                                                vlts = vlts + c;
                                            }
                                        }
                                        if (vlts.charAt(0) == '€') {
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
                                            if (c == '€') {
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
                                        if (c == '€') {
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
                                    if (vlts.charAt(0) == '€') {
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
                                        if (c == '€') {
                                            vlt2++;
                                        }
                                        if (vlt2 == joklik && vlt3 == 0) {
                                            vltsClo = vltsClo + c;
                                        }
                                    }
                                    if (vltsClo.charAt(0) == '€') {
                                        vltsClo = vltsClo.substring(1, vltsClo.length());
                                    }
                                    int vltac = 0;
                                    int vltac2 = 0;
                                    vlt = 0;
                                    String pampi[] = new String[100];
                                    // The table is split into sections, each ending with a '*' and
                                    // the character after it; pampi holds at most 100 sections.
                                    // Example: "ab*Acd*B" gives "ab*A" and "cd*B" and is rebuilt
                                    // as "cd*@ab*B". Text after the last marker is not kept. The
                                    // search starts at index 1, so a '*' at index 0 is not a split
                                    // point.
                                    while (vltac != -1) {
                                        vltac = vltsClo.indexOf('*', vltac + 1);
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
                                    // the table's sections are put back in reverse order; each
                                    // stop takes the step of the stop that came after it, and the
                                    // new first stop gets '@'
                                    char vltc = '@';
                                    while (vlt != 0) {
                                        vlt--;
                                        vltsClo = vltsClo + pampi[vlt].substring(0, pampi[vlt].length() - 1) + vltc;
                                        vltc = pampi[vlt].charAt(pampi[vlt].length() - 1);
                                    }
                                    vlt = 0;
                                    vlt2 = 0;
                                    vlt3 = 0;
                                    vlts = "";
                                    for (vlt = 0; vlt != mega.length(); vlt++) {
                                        char c = mega.charAt(vlt);
                                        if (c == '€') {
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
                                            if (f == '÷') {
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
                            File vltf = new File(elerut + "/Biztonsagi mentes/_ideigmesterex.mxe");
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

    
 
	/**
	 * Adds the code of every char read from the image file into stvlt. FileReader reads it as text
	 * in the platform charset, so the sum depends on that charset. The returned value is vvv, not
	 * the sum.
	 */
	static String StartApp()  throws IOException {
		//elérési út-------------------------------------
		eleresiut();
		
		//végülletellenörzés -------------
		int c; //számkód
		stvlt = 0;
		c = 0;
		Reader olvas3 = new FileReader(elerut+"/Biztonsagi mentes/kepek/"+"MrendXe.png");
		while ((c = olvas3.read()) != -1) {
			stvlt = stvlt + c;
		}olvas3.close();
		return vvv;
	}
	
	
	//itt csinál szógumit.
	public void segedszo(){
	int i=0,j=0;
	int tal = 0;
	// csakegy makes this run once; it stays 1 after the first pass.
	if(csakegy==0){ //ha a csakegy az üres.
		// Visits járat2 from 0 to (az+1)*2 inclusive: two entries per item plus one more.
		for(i=0;i!=(az+1)*2+1;i++){
			j=0; tal = 0; //azért kell kinullázni ha 0-t de utána j!!
			for(j=0;j!=jarvlt;j++){
				if(járat2[i]!=null)if(Xjarat2[j].equals(járat2[i]))tal=1;
				//Szólista
			}
				if(járat2[i]!=null)if(tal==0){
					Xjarat2[jarvlt] = járat2[i]; 
					jarvlt++;
				} //hozzáadja a slistához azt aminek nem volt meg
			if(járat2[i]!=null)if(járat2[i].equals("")){jarvlt--;}
			if(jarvlt<0)jarvlt=0;
		}
		// The slot after the last item holds the '%' left from the last járat2 entry. When it was
		// the last word added, it is dropped again, and abc sorts only the jarvlt entries before
		// it; an empty or missing slot takes no word from the list.
		if(jarvlt>0 && Xjarat2[jarvlt-1].equals(járat2[i-1]))jarvlt--;
		abc(Xjarat2);
		csakegy=1;
	}}
	
	
	//----------------------------------------------
	//-----------------------------------------------------------------
	public void T9(){
		String sL = sze[0].substring(3, sze[0].length()).trim();
		
		if(sL.length()>0){
			int n=0,p=0,p2=0,n3=0;
		// 'A' gives 1 and 'Z' gives 26. Any index outside 0 to 49 falls into bucket 0.
		n=sL.toUpperCase().charAt(0)-64; //kezdőbetű szerinti lista
		if(n<0||n>49)n=0;
		// Each bucket holds words joined by '÷', each word followed by one '÷'.
		if(abcad[n]==null)abcad[n]="";
		abcad[n] = abcad[n]+sL+"÷";
		//elemek megszámolása
		while(p!=-1){
			p=abcad[n].indexOf('÷',p+1);
			n3++;
		}
		String abcvlts[]= new String[n3];
	
		p=0;n3=0;
		while(p!=-1){
			p2=p;
			p=abcad[n].indexOf('÷',p+1);
			if(p!=-1)
			if(abcad[n].charAt(p2)!='÷')abcvlts[n3]=abcad[n].substring(p2,p);
				else abcvlts[n3]=abcad[n].substring(p2+1,p);
			n3++;
		}
	
		// n3 is one more than the number of '÷' found, so jarvlt becomes the word count. For
		// "alma÷körte÷" it is 2.
		jarvlt = n3-1;
		abc(abcvlts);
	
		int n2=0;String ww="";
		abcad[n]="";
		
		//ismétlődések nélkül vissza a listába
		for(n2=0;n2!=jarvlt;n2++){
			if(!ww.equals(abcvlts[n2]))
				abcad[n]=abcad[n]+abcvlts[n2]+"÷";
			
			ww = abcvlts[n2];
		}
		}
	}
	
	
	//----------------------------------------------
	//rendezéscucc
	// 
	public void abc(String Xjarat[]){
		// Works only when jarvlt is at most 3000 and the first jarvlt entries are not null.
		String[] slista = new String[3000];
		int ioi[] = new int[3000];
		int ioi2 = 0, jovalt = 0, io = 0;
		
		for(io=0;io!=jarvlt;io++){slista[io] = Xjarat[io];}
		io=0; //a szavak másolata az slistában
		// Each pass finds the smallest remaining word, compared in lower case with accents folded
		// ("Ábel" becomes "abel"). On a tie the lower index wins. The chosen slot is then
		// overwritten with '€' marks so it sorts after plain letters. Entries from jarvlt on are
		// left as they were.
		while(ioi2!=jarvlt){
			for(io=0;io!=jarvlt;io++){
			if(Xjarat[jovalt].toLowerCase().replace('ú', 'u').replace('ó', 'o').replace('á', 'a')
					.replace('é', 'e').replace('ö', 'o').replace('ő','o').replace('í', 'i').replace('ű','u')
			.compareTo(Xjarat[io].toLowerCase().replace('ú', 'u').replace('ó', 'o').replace('á', 'a')
					.replace('é', 'e').replace('ö', 'o').replace('ő','o').replace('í', 'i').replace('ű','u')
					) > 0){
				jovalt = io;
			}
			}	
			ioi[ioi2] = jovalt;
			Xjarat[jovalt] = "€€€€€€€";
			ioi2++;jovalt = 0;io=0;
		}
		io=0;int bent;
		while(io!=jarvlt){
			bent = ioi[io];
			Xjarat[io] = slista[bent];
			io++;
		}
		
	}
	
	//**************************************************************************************
	//----------------------------------------------------------------
	
	
	public void átalakitás(){ //alakítja
		
		String txt = ""; //segéd a szócsináláshoz
		String mmt = "";

		mmt = vvv2.toString();
		
		// aht[0] is prefixed with the item name and '%'. gombok3 splits on that '%' when it reads
		// the field back.
		aht[0] = járat[gome]+"%"+aht[0];
		
		char per = '"';
		int a;
		for(a=0; a!=jas; a++){
			txt = txt+per+aht[a]+per;
			if(ahm[a].length()>1)txt=txt+"#"+ahm[a];
		}
		// A '$' inside a value would split the field, so it becomes a space.
		txt = txt.replace('$', ' ');
		// betet and betet2 come from gombok3, so that must run first on the same vvv2.
		mmt =mmt.substring(0,betet)+txt+"$"+mmt.substring(betet2,mmt.length());
		vvv2 = new StringBuffer("");
		vvv2.append(mmt);
		
		txt = "";
		for(a=0; a!=(az)+1; a++){
			txt = txt+járat2[a*2]+"%";
			txt = txt+járat3[a+1]+"%";
			txt = txt+járat2[a*2+1]+"%";
		}
		// The file has sections split by '¤': fields, items as '%'-joined triples, text, megafo.
		vvv2.append("¤"+txt);
		vvv2.append("¤"+szovegtxt);
		vvv2.append("¤"+megafo);
	    File savedFile;
		try {
			
			savedFile = new File(elerut +"/Biztonsagi mentes/_ideigmesterex.mxe");
			kimentes(savedFile,vvv2.toString());
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		vvv2 = new StringBuffer("");
	}
	
	
	
	//szöveget darabolja a nyoamtatáshoz
	public void szovegdarab(){
		int a=0,a2=0;
		String los = "";
		char ch;
		
		while(a!=szovegtxt.length()){
			ch = szovegtxt.charAt(a);
			los = los+ch;
			a++;
			a2++;
			// Inserts char 13 after every maxsX characters. With 40, a text of 85 chars gets
			// breaks after 40 and 80. szovegossz removes them again.
			if(a2==maxsX){
				ab=13;
				los = los+ab;
				a2=0;
			}
		}
		szovegtxt = los;
	}
	
	
	//szove valtozas dolgok

	
	public void szovossz2(){
		int a;
		szovegtxt = "";
		for(a=0;a!=sor+1;a++)szovegtxt=szovegtxt+sze[a];
		String mm="";
		for(a=0;a!=szovegtxt.length();a++){
			char ch = szovegtxt.charAt(a);
			if(ch!=13){mm=mm+ch;}
		}szovegtxt = mm;
	}
	
	public void szovegossz(){
		String mm="";
		for(int i=0;i!=szovegtxt.length();i++){
			char ch = szovegtxt.charAt(i);
			if(ch!=13){mm=mm+ch;}
		}szovegtxt = mm;
	}
	
	//-------------------------------------
	
	public void hozzafuz(){
		// Only appends while the cursor row leaves room within maxsY rows.
		if(karY<maxsY-((sor-karY)+2)){
			törlésbe(0,0,getWidth(),getHeight());
			sze[sor+1] =sevlts;
			sor++;
			karY = sor-1;
			karX = -1;
			újrajz();
		}
	}
	
	
	//én gombokat csinálok --------------------------------------
	public void gombok3(){
		int a=0;
		gome = joklik;
		String txt_DO = vvv2.toString();
		
		a=0;int ő=0,i=0;
		
		while(a!=gome+(1)){char ch = txt_DO.charAt(ő);
			if(ch=='$'){a++;}
			ő++;
			} i = ő; 
		
		while(a!=gome+(2)){char ch = txt_DO.charAt(ő);
			if(ch=='$'){
				a++;}
			ő++; }
		
		jas = 0; //reset
		mresz = txt_DO.substring(i,ő);
		mresz=	mresz.replace('$', ' ');
		betet = i;
		betet2 = ő;
		if(gome!=-1){
			ahm[jas]="";aht[jas]="";ahf="";
			i=0;int czak=0,mut=0;
			while(i!=mresz.length()){
				char ch=mresz.charAt(i);
				if(ch=='"'){czak++;}
				if(ch=='%'){mut=1;}
				if(mut==0){ahf = ahf+ch;}
				if(mut==1&&czak==1){aht[jas] = aht[jas]+ch;}
				if(czak==2){
					czak=0;jas++;ahm[jas]="";aht[jas]="";
					
				}
				if(mut==1&&czak==0){ahm[jas-1] = ahm[jas-1]+ch;}
			i++;}
			// Drops the opening quote before the item name.
			ahf = ahf.substring(1);
			
			for(i=0;i!=jas;i++){
				// Drops the leading quote of aht and the '#' that átalakitás writes before ahm.
				aht[i] = aht[i].substring(1);
				ahm[i] = ahm[i].substring(1);
			}
			
			i=0;int str=0;mega = "";
			while(i!=(megafo.length())){
				char ch = megafo.charAt(i);
				if(ch=='Đ'){str++;}
				// Takes the gome-th section of megafo, counting 'Đ' separators. An empty section
				// gets the default string.
				if(gome==str&&ch!='Đ')mega = mega +ch;
			i++;}if(mega.length()==0){mega = " *@€÷-";}
			
			rövidités();
			byte paras = 1;
			nullazas(paras);
		}
	}
	
	
	
	//Adattípus---------------------------
	static String jaratki(int gom){
		String válasz = "";
		int a=0;
		String txt_DO = vvv2.toString();
		a=0;int ő=0,i=0;
		while(a!=gom+(1)){char ch = txt_DO.charAt(ő);
			if(ch=='$'){a++;}
			ő++;
			} i = ő; 
		
		while(a!=gom+(2)){char ch = txt_DO.charAt(ő);
			if(ch=='$'){
				a++;}
			ő++; }
		válasz = txt_DO.substring(i, ő);
		return válasz;
		
	}//adatstring
	
	static String adattxt(){
		int ii=0;
		char ch; String mmt, txt_FŐ = "";
		mmt = vvv2.toString();
		vvv2 = new StringBuffer("");
		vvv2.append(mmt);
		mmt = "";
		for(ii=0;ii!=(az)+1;ii++){
			mmt = mmt +járat2[ii*2]+"%";
			mmt = mmt +járat3[ii+1]+"%";
			mmt =mmt +járat2[ii*2+1]+"%";
		}
			
			ch=' ';
			for(ii=0;ii!=mmt.length();ii++){
				ch=mmt.charAt(ii);
				if(ch!='\r'&&ch!='\n')
					txt_FŐ = txt_FŐ +ch;
			}mmt = txt_FŐ;
			
		return mmt;
	}
	
	
	//ment
	public void jaratbe(String txt_2,int gome){
		int a=0;
		String txt_DO = vvv2.toString();
		a=0;int ő=0,i=0;
		while(a!=gome+(1)){
			char ch = txt_DO.charAt(ő);
			if(ch=='$'){a++;}
			ő++;
			} i = ő; 
		
		while(a!=gome+(2)){
			char ch = txt_DO.charAt(ő);
			if(ch=='$'){
				a++;}
			ő++; }
		
		txt_DO = txt_DO.substring(0,i)+txt_2+txt_DO.substring(ő,txt_DO.length());
		vvv2 = new StringBuffer("");
		vvv2.append(txt_DO);
	}
	
	
	//friss
	public void jaratbeX(String txt_szo,int gome){
		int a=0;
		String txt_DO = vvv2.toString();
		a=0;int ő=0,i=0;
		while(a!=gome+(1)){char ch = txt_DO.charAt(ő);
			if(ch=='$'){a++;}
			ő++;
			} i = ő; 
		
		// txt_szo goes right after the (gome+1)th '$' and no separator is added, so the caller
		// must include its own '$'.
		txt_DO = txt_DO.substring(0,i-1)+"$"+txt_szo+txt_DO.substring(i,txt_DO.length());
		vvv2 = new StringBuffer("");
		vvv2.append(txt_DO);
	}
	
	
	
//---------------------------------------------
	public void jaratbe2(){
		int i = 0; ab = '\n';
		String txt_FŐ = "";
			for(i=0;i!=az+1;i++){if(járat2[i*2]!="đ")txt_FŐ = txt_FŐ+járat2[i*2]+"%";
				if(járat2[i*2]!="đ")txt_FŐ = txt_FŐ+járat3[i+1]+"%";
				if(járat2[i*2]!="đ")txt_FŐ = txt_FŐ+járat2[i*2+1]+"%";
			}
		
			vvv2.append("¤"+txt_FŐ);
			vvv2.append("¤"+szovegtxt);
			vvv2.append("¤"+megafo);
		    File savedFile;
			try {
				
				savedFile = new File(elerut +"/Biztonsagi mentes/_ideigmesterex.mxe");
				kimentes(savedFile,vvv2.toString());
				
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
	
	//maxgaphez és zsetonhoz
	public void rövidités(){
		int i=0,j=0;
		String ms = ""; int sor=0; char ch;
		int bb=0;
		while(i!=jas){
		ms = "";
	
		for(;j!=ahm[i].length();j++){
			ch = ahm[i].charAt(j);
			if(Character.isDigit(ch)==false&&sor==2){
				if(ch=='-'){
					bb = 2;
					// sor==2 means two digits came just before, so j-1 is in range.
					if(Character.isDigit(ahm[i].charAt(j-1)))ms=ms+" ";
					ms = ms+ch;
					if(ahm[i].length()>j+1){
					if(Character.isDigit(ahm[i].charAt(j+1)))ms=ms+" ";
						else ms = ms+ahm[i].charAt(j+1);
					}
				}
				if(bb==0){ms = ms.substring(0,ms.length())+ch;bb=1;}
				if(bb==1){ms = ms.substring(0,ms.length()-1)+ch;}
			}
			
			if(Character.isDigit(ch)){
				if(sor==2){sor=0;bb=0;}
				if(sor==0){ms = ms+ch;
						sor++;
						}else{ms = ms+ch;
						sor++;
						}
			}
			
	}sor=0;bb=0;ahm[i] = ms;j=0;i++;}
		
	}

	
	
	/**
	 * Builds MIDP-1.0 and MIDP-2.0 packages from the base jars in "Alap J2me", each with a
	 * generated manifest and a JAD in "Kesz menetrend". Each stage catches and prints its own
	 * IOException, so later stages still run after an earlier failure.
	 */
	public void Jarírás()
	{
		File file= new File(elerut+ "/Biztonsagi mentes/_ideigmesterexn.mxe");
		
			 int hosszk=0;
			 
			 // find the first missing numbered image (1.jpg .. 7.jpg)
			 for(int mmi=1;mmi!=8;mmi++)
			 {
				file= new File(elerut+ "/Biztonsagi mentes/kepek/"+mmi+".jpg");
				try {
					kepkont(file);
				} catch (IOException e) {
					// hosszk is the first number for which kepkont throws, and images 1 to
					// hosszk-1 are packed below. Setting mmi to 7 ends the loop after the
					// increment. If all seven succeed, hosszk becomes 8.
					hosszk=mmi;
					mmi=7;
				}
			 }
			 if (hosszk==0) hosszk=8;
			 
			 // keep only printable characters and spaces in the names
			 String kept="";
			 for(int mmi=0;mmi!=jarnev.length();mmi++)
			 {
				 char c = jarnev.charAt(mmi);
				
				 // Keeps code points 34 to 172 plus space, so '!' and control characters such as
				 // CR and LF are dropped. A line break would split the manifest line the name is
				 // inserted into.
				 if( c >33 && c<173) kept+=c;
				  
				 if (c==' ')
				 {
					  kept+=c;
				 }
			 }
			 jarnev=kept;
			  
			 kept="";
			 for(int mmi=0;mmi!=jarnev3.length();mmi++)
			 {
				 char c = jarnev3.charAt(mmi);
				
				 if( c >33 && c<173) kept+=c;
				  
				 if (c==' ')
				 {
					  kept+=c;
				 }
			 }
			 jarnev3=kept;
			   
			 kept="";
			 for(int mmi=0;mmi!=jarnev2.length();mmi++)
			 {
				 char c = jarnev2.charAt(mmi);
				
				 if( c >33 && c<173) kept+=c;
				  
				 if (c==' ')
				 {
					  kept+=c;
				 }
			 }
			 jarnev2=kept;
			  
			  try {
			StringBuffer sb= new StringBuffer(""); 
			sb.append("Manifest-Version: 1.0\r\n" );
			sb.append("Ant-Version: Apache Ant 1.6.5\r\n" );
			sb.append("Created-By: 1.5.0_04-b05 (Sun Microsystems Inc.)\r\n" );
			sb.append("MIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\n" );
			sb.append("MIDlet-Vendor: MrendXextra\r\n" );
			sb.append("MIDlet-Version: 1.0\r\n" );
			sb.append("MIDlet-Name: \r\n" );
			sb.append("MicroEdition-Configuration: CLDC-1.0\r\n" );
			sb.append("MicroEdition-Profile: MIDP-1.0\r\n" );
			sb.append("\r\n" );
				
				 // jarnev goes after "MIDlet-1: ", jarnev3 after "MIDlet-Name: "
				 sb.insert(114, jarnev);
				 // The offsets follow the fixed template. 114 is the end of "MIDlet-1: ", after
				 // the 104 characters of the first three lines. 91 more characters reach the end
				 // of "MIDlet-Name: ". With jarnev "Bus", the name goes in at 114+3+91 = 208.
				 // Editing any template line before these points shifts both numbers.
				 sb.insert(114+jarnev.length()  +91, jarnev3);
				 
				  file= new File(elerut +"/Biztonsagi mentes/"+ "_MANIFEST.MF");
				 
			kimentes(  file, sb.toString());
			
			sb= new StringBuffer(""); 
			sb.append("Manifest-Version: 1.0\r\n" );
			sb.append("Ant-Version: Apache Ant 1.6.5\r\n" );
			sb.append("Created-By: 1.5.0_04-b05 (Sun Microsystems Inc.)\r\n" );
			sb.append("MIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\n" );
			sb.append("MIDlet-Vendor: MrendXextra\r\n" );
			sb.append("MIDlet-Version: 1.0\r\n" );
			sb.append("MIDlet-Name: \r\n" );
			sb.append("MicroEdition-Configuration: CLDC-1.0\r\n" );
			sb.append("MicroEdition-Profile: MIDP-2.0\r\n" );
			sb.append("\r\n" );
			
			sb.insert(114, jarnev+ "MIDP2");
			 // The extra 5 is the length of the "MIDP2" suffix added to jarnev in the line above.
			 sb.insert(114+jarnev.length()  +91+5, jarnev3);
			 
			  file= new File(elerut +"/Biztonsagi mentes/"+ "_MANIFEST2.MF");
			 
			kimentes(  file, sb.toString());
			
			adat2();
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
			  
			try {
    	    	String       fname=elerut+"/Kesz menetrend/"+jarnev2+".jar";
    	    	
    	    	JarOutputStream zos = new JarOutputStream(new FileOutputStream(fname));
    	    	JarFile originalJar = new JarFile( new File(elerut+ "/Alap J2me/Mrend.jar")      );
    	    	
    	    	   FileInputStream fis = new FileInputStream(elerut +"/Biztonsagi mentes/"+ "_MANIFEST.MF");
    	    	  
    	    	 Enumeration entries = originalJar.entries();
    	    	while (entries.hasMoreElements()) {
    	    		JarEntry entry = (JarEntry) entries.nextElement();
    	    	    InputStream is = originalJar.getInputStream(entry);
    	    	    zos.putNextEntry(new JarEntry(entry.getName()));
    		 
    		  String entryName = entry.getName();
    		  // Any entry whose name merely contains "MANIFEST.MF" counts as the manifest.
    		  int bIndex= entryName.indexOf("MANIFEST.MF");
    	    	if (entry.getName() == "META-INF/MANIFEST.MF") 
    	       {
    	        }
    		    int k=0;
    		    byte[]buffer = new byte[1];
    		    
    		    // the manifest is replaced by the generated one
    		    if(bIndex ==-1 )
    		    {
    		    	 // Copies one byte per read until read returns -1.
    		    	 while ( (k= is.read(buffer)) > 0 ) 
    				 {
    					zos.write(buffer);
    				 }
    		    }
    		    else
    		    {
    		    	 while ( (k= fis.read(buffer)) > 0 ) 
    				 {
    					zos.write(buffer);
    				 }
    		    }
    	}
    	
    	    StringBuffer    sb= new StringBuffer(""); 
    	  File file2= new File(elerut +"/Biztonsagi mentes/"+ "_ideigmesterex3.mxet");
    	 long lleng= file2.length();
    	   sb.append( lleng );
    	   
    	   	// me.txt holds the decimal length of _ideigmesterex3.mxet and must be written before
    	   	// it is packed below.
    	   	file= new File(elerut+ "/Biztonsagi mentes/me.txt");
    	try {
			kimentes(  file, sb.toString());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
    	        
    	    	fis.close(); fis = new FileInputStream(elerut +"/Biztonsagi mentes/"+ "_ideigmesterex3.mxet");
    	    	 zos.putNextEntry(new JarEntry("mester.mxet"));
    	        
    	        int k=0;
    	        byte[]buffer = new byte[1];
    	        
    	         while ( (k= fis.read(buffer)) > 0 ) 
    			 {
    				zos.write(buffer);
    			 }
    	 
    	    	fis.close(); fis = new FileInputStream(elerut +"/Biztonsagi mentes/"+ "me.txt");
    	    	 zos.putNextEntry(new JarEntry("me.txt"));
    	        
    	         k=0;
    	         buffer = new byte[1];
    	        
    	         while ( (k= fis.read(buffer)) > 0 ) 
    			 {
    				zos.write(buffer);
    			 }
    				
    	         fis.close(); fis = new FileInputStream(elerut +"/Biztonsagi mentes/kepek/"+ "cimkep.png");
    	    	 zos.putNextEntry(new JarEntry("cimkep.png"));
    	        
    	   k=0;
    	         buffer = new byte[1];
    	        
    	         while ( (k= fis.read(buffer)) > 0 ) 
    			 {
    				zos.write(buffer);
    			 }
    	         
    	        ///////képek meghivas
		for (int ge2=0;ge2!=hosszk-1;ge2++)
				 {     fis.close(); fis = new FileInputStream(elerut +"/Biztonsagi mentes/kepek/"+ (ge2+1)+".jpg");
	    	    	 zos.putNextEntry(new JarEntry((ge2+1)+".jpg"));
				
				 k=0;
	    	         buffer = new byte[1];
	    	        
	    	         while ( (k= fis.read(buffer)) > 0 ) 
	    			 {
	    				zos.write(buffer);
	    			 }
				 }
    	         
    	        fis.close();
    	         zos.closeEntry();
    	    	zos.close();
    	    	originalJar.close();
    	    }
    	    catch (JarException e) {
    	    	e.printStackTrace();
    	   }
    	    catch (IOException e)
    	    {
    	     e.printStackTrace();
    	    }

    	  File jar2= new File(elerut+"/Kesz menetrend/"+jarnev2+".jar");
		// This is read only after the jar stream is closed, so the JAD carries the final size.
		// File.length gives 0 if the jar was not created.
		long lleng3= (  jar2.length());

		try {
			 StringBuffer sb= new StringBuffer(""); 
			
			sb.append( "MIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\n" );
			sb.append( "MIDlet-Vendor: MrendXextra\r\n" );
			sb.append( "MIDlet-Version: 1.0\r\n" );
			sb.append( "MIDlet-Name: \r\n" );
			sb.append( "MicroEdition-Configuration: CLDC-1.0\r\n" );
			sb.append( "MicroEdition-Profile: MIDP-1.0\r\n" );
			sb.append("MIDlet-Jar-Size: "+"\r\n" );
			sb.append( "MIDlet-Jar-URL: "+"\r\n" );
			sb.append( "\r\n" );
				
				 sb.insert(10, jarnev);
				 sb.insert(10+jarnev.length()  + 91, jarnev3);
				 // Offsets count from the JAD template. 10 ends "MIDlet-1: ", 101 ends
				 // "MIDlet-Name: ", 190 ends "MIDlet-Jar-Size: " and 208 ends "MIDlet-Jar-URL: ",
				 // each shifted by the text inserted before it. With jarnev "Bus", jarnev3 "City"
				 // and a 12345-byte jar, the size goes in at 197 and the URL at 3+5+208+4 = 220.
				 sb.insert(jarnev.length()  +190+ jarnev3.length(), lleng3);
				 
				  String s; 
				  
				// s holds the decimal digits of the size, so the URL position moves by their
				// count.
				s= lleng3 +"";
				 
				 sb.insert(jarnev.length()  +    s.length()  +208+ jarnev3.length(), jarnev2+".jar");
				 
				  file= new File(elerut +"/Kesz menetrend/"+    jarnev2+".jad");
		 
			kimentes(  file, sb.toString());
			
		} catch (FileNotFoundException e) {
  				e.printStackTrace();
			}
		 catch (IOException e) {
  	 			e.printStackTrace();
			}
		
		try {
    	    	String       fname=elerut+"/Kesz menetrend/"+jarnev2+"MIDP2.jar";
   	    	JarOutputStream zos = new JarOutputStream(new FileOutputStream(fname));
    	    	JarFile originalJar = new JarFile(  new File( elerut+ "/Alap J2me/Mrend2.jar")      );
    	    	
    	    	   FileInputStream fis = new FileInputStream(elerut +"/Biztonsagi mentes/"+ "_MANIFEST2.MF");
    	    	  
    	    	 Enumeration entries = originalJar.entries();
    	    	while (entries.hasMoreElements()) {
    	    		JarEntry entry = (JarEntry) entries.nextElement();
    	    	    InputStream is = originalJar.getInputStream(entry);
    	    	    zos.putNextEntry(new JarEntry(entry.getName()));
    	    	  
    	    	String       entryName = entry.getName();
    	   		  int bIndex= entryName.indexOf("MANIFEST.MF");
    	    	
    	    	if (entry.getName() == "META-INF/MANIFEST.MF") 
    	         {
      	    	        }
    	    		    int k=0;
    	    		    byte[]buffer = new byte[1];
    	    		    
    	    		    // the manifest is replaced by the generated one
    	    		    if(bIndex ==-1 )
    	    		    {
    	    		    	 while ( (k= is.read(buffer)) > 0 ) 
    	    				 {
    	    					zos.write(buffer);
    	    				 }
    	    		    }
    	    		    else
    	    		    {
    	    		    	 while ( (k= fis.read(buffer)) > 0 ) 
    	    				 {
    	    					zos.write(buffer);
    	    				 }
    	    		    }
    	    	}
    	    	        
    	    	    	 fis.close(); fis = new FileInputStream(elerut +"/Biztonsagi mentes/"+ "_ideigmesterex3.mxet");
    	    	    	 zos.putNextEntry(new JarEntry("mester.mxet"));
    	    	        
    	    	        int k=0;
    	    	        byte[]buffer = new byte[1];
    	    	         while ( (k= fis.read(buffer)) > 0 ) 
    	    			 {
    	    				zos.write(buffer);
    	    			 }
    	    	 
    	    	    	 fis.close(); fis = new FileInputStream(elerut +"/Biztonsagi mentes/"+ "me.txt");
    	    	    	 zos.putNextEntry(new JarEntry("me.txt"));
    	    	        
    	    	         k=0;
    	    	         buffer = new byte[1];
    	    	         while ( (k= fis.read(buffer)) > 0 ) 
    	    			 {
    	    				zos.write(buffer);
    	    			 }
    	    		 
    	    	         fis.close(); fis = new FileInputStream(elerut +"/Biztonsagi mentes/kepek/"+ "cimkep.png");
    	    	    	 zos.putNextEntry(new JarEntry("cimkep.png"));
    	    	        
    	    	   k=0;
    	    	         buffer = new byte[1];
    	    	        
    	    	         while ( (k= fis.read(buffer)) > 0 ) 
    	    			 {
    	    				zos.write(buffer);
    	    			 }
    	    	         ///////képek meghivas
							for (int ge=0;ge!=hosszk-1;ge++)
							 {     fis.close(); fis = new FileInputStream(elerut +"/Biztonsagi mentes/kepek/"+ (ge+1)+".jpg");
				    	    	 zos.putNextEntry(new JarEntry((ge+1)+".jpg"));
							
				    	         k=0;
				    	         buffer = new byte[1];
				    	        
				    	         while ( (k= fis.read(buffer)) > 0 ) 
				    			 {
				    				zos.write(buffer);
				    			 }
							 }
    	    	         
    	    	         fis.close();
    	    	         zos.closeEntry();
    	    	    	zos.close();
    	    	    	originalJar.close();
    	    	    }
    	    	    catch (JarException e) {
    	    	    	e.printStackTrace();
    	    	   }
    	    	    catch (IOException e)
    	    	    {
    	    	     e.printStackTrace();
    	    	    }

    	    	  jar2= new File(elerut+"/Kesz menetrend/"+jarnev2+"MIDP2.jar");
    	    	    	lleng3= (  jar2.length());
    			
    			try {
			   		    	  StringBuffer  sb= new StringBuffer(""); 
						
						sb.append( "MIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\n" );
						sb.append( "MIDlet-Vendor: MrendXextra\r\n" );
						sb.append( "MIDlet-Version: 1.0\r\n" );
						sb.append( "MIDlet-Name: \r\n" );
						sb.append( "MicroEdition-Configuration: CLDC-1.0\r\n" );
						sb.append( "MicroEdition-Profile: MIDP-2.0\r\n" );
						sb.append("MIDlet-Jar-Size: "+"\r\n" );
						sb.append( "MIDlet-Jar-URL: "+"\r\n" );
						sb.append( "\r\n" );
				  
				    sb.insert(10, jarnev);
					 sb.insert(10+jarnev.length()  + 91, jarnev3);
					 // These are the same offsets as the MIDP-1 JAD. jarnev is inserted here
					 // without the "MIDP2" suffix, so no +5 is needed.
					 sb.insert(jarnev.length()  +190+ jarnev3.length(), lleng3);
					 
					  String s=lleng3 +"";
					
					 sb.insert(jarnev.length()  +   s .length()  +208+ jarnev3.length(), jarnev2+"MIDP2.jar");
				 
					  file=new File (elerut +"/Kesz menetrend/" +  jarnev2+"MIDP2.jad");
					 
					 kimentes(  file, sb.toString());
					 
			    } catch (FileNotFoundException e) {
  					e.printStackTrace();
			    }
	    		 catch (IOException e) {
		 	 			e.printStackTrace();
				}
 }



	public void Keptolt()
{
	
	  String filename ="";
	// The string is the dialog title; FileDialog does not filter by it.
	FileDlg = new FileDialog(this, "*.png"); 
	if(joklik==3)
		FileDlg = new FileDialog(this, "*.jpg"); 
	FileDlg.setMode(FileDialog.LOAD);
	FileDlg.setVisible(true);
	if (FileDlg.getFile() != null) {
	filename = FileDlg.getDirectory() + FileDlg.getFile();
	}
	int r=-1;
	if (FileDlg.getFile() != null) {
		String     szovegx = FileDlg.getFile();
		
		 // joklik 2 expects a .png and 3 a .jpg. Any other value, or a cancelled dialog, leaves r
		 // at -1 and sets kephiba to 2. The extension only has to appear in the name, not end it.
		 if(joklik==2)
		 {
		  r = szovegx.indexOf(".png");
		 }
		 if(joklik==3)
		 {
		  r = szovegx.indexOf(".jpg");
		 }
	}

	FileDlg.setVisible(false);
	if(r==-1) 
	 { 
		 kephiba=2;
		  repaint() ;
	 }

	else
	{
		 File     file = new File(filename);
		
			  atal = 0;
				
				try {
					kepmasol(file);
				} catch (IOException e) {
					e.printStackTrace(); 
				}
	}
}


public void megaszerk()
{
	// two-digit value at the start of sze[0]
	int perc=sze[0].charAt(0)-48;
	// Both characters must be digits: "07" gives 0*10+7 = 7. sze[0] also needs at least three
	// characters for the substring(3) below.
	perc=perc*10+sze[0].charAt(1)-48;
	
   int NumCount=0;
	
	  String st1=  megamennyx;
	   int i=0;
	  
	  for(i=0;i!=st1.length();i++)
	  {
		 char c= st1.charAt(i);
		  if (c=='*')
		  {
			  NumCount=NumCount+1;;
		  }
	  }
	  
	  int t=0;

	  NumCount=NumCount-1;
		 
	  int nummm[] =new int[NumCount+1];
	  
	  // cumulative values encoded as the character after each '*'
	  i=0;
	  t=0;
	  st1=    megamennyx;
	  // Parsing skips the character right after each code, so a code must be followed by at least
	  // one non-'*' character before the next '*'.
	  for(i=0;i!=st1.length();)
	  {
		  char c= st1.charAt(i);
		  if (c=='*')
		  {
			  i=i+1;
			
			  // A code character stands for its char value minus 64, so 'C' is 3. Each value is
			  // added to the previous one to form a running total.
			  nummm[t]=st1.charAt(i)-64;
			  if(t>0) 
				  nummm[t]= nummm[t]+nummm[t-1];
			    i=i+1;
			    t=t+1;
		  }
		  i=i+1;
		
		  // Each '*' advances i by three, so a trailing "*X" takes i one past the end. Clamping
		  // lets the != test end the loop instead of charAt running past the string.
		  if(i>st1.length()) i= st1.length() ;
	  }
	  
	  // With no '*' in megamennyx the array is empty and this store throws.
	  nummm[megaid]=perc;
	  for(t= 0;t<nummm.length;t++)
	  {
	  }
	 
	 // vltmhiba 1 means the new value is below the previous total, 2 means it is above the next,
	 // and 3 means it is more than 60 past the previous one (or above 60 when megaid is 0).
	 vltmhiba=0;
	
	if(megaid>0)
	{
		if(nummm[megaid-1]>perc )
		vltmhiba=1;
	}
	// After the empty loop, t equals nummm.length, so this tests that a following element exists
	// before reading it. The first stop is checked against the next one too.
	if(t>megaid+1)
	if(nummm[megaid+1]<perc )
	 vltmhiba=2;
	
	if(megaid>0)
	if((perc -nummm[megaid-1])>60 )
		vltmhiba=3;
	
	if(megaid==0)
		if( perc >60 )
			vltmhiba=3;
	
	// The string is rebuilt only when every check passes. Each code becomes the difference from
	// the previous total plus 64. The text after the megaid-th '*' (or before the first '*' when
	// megaid is 0) is replaced by sze[0] from index 3. Example: "aa*Cbb*Ecc" decodes to 3, 8;
	// sze[0] "05 xx" with megaid 1 gives 3, 5 and the result "aa*Cxx*Bcc".
	if(vltmhiba==0)
	{
		i=0;
		int t1=0;
		boolean vant=false;
		String ujstr="";
			for( i=0;i!=megamennyx.length();i++)
			{
			 char c= megamennyx.charAt(i);
			 char refg=0;
			  if (c=='*')
			  {
				  if(t1>0) 
					  refg=(char) ( (nummm[t1] -nummm[t1-1] )+64)  ;

				  if(t1==0) 
					  refg=(char) ( (nummm[t1] )+64)  ;
				  
				 ujstr=ujstr+"*"+refg;
				  
				  // This skips the old code character; the re-encoded one is already appended.
				  i=i+1;
				  
				  t1=t1+1;
				  if(t1==megaid )
				  {
					  ujstr=ujstr+sze[0].substring(3,sze[0].length()  );
				  }
			  }
			  else
			  {
		///ha mega volt modositva akkor nem rakom vissza a regit
				   if(t1!=megaid && t1!=0)
				  {
					    ujstr=ujstr+c; 
				  }
					  if(t1==0 && t1!=megaid )
					  {
					    ujstr=ujstr+c; 
					  }
			  }
			  
			  // vant makes the new text for megaid 0 go in only once, in place of the first
			  // character.
			  if(t1==0 && megaid==0 && vant==false  )
			  {
				  vant=true;
				    ujstr=ujstr+sze[0].substring(3,sze[0].length()  )  ; 
			  }
			}
		
		   megamennyx=ujstr;
	}
}

	

	public void Mxebetölt() {
		String vlts="";
		String vltsx="";
		FileDlg = new FileDialog(this,"*.mxe");
		FileDlg.setMode(FileDialog.LOAD);
		FileDlg.setVisible(true);
		if(FileDlg.getFile() != null)
			vlts=FileDlg.getDirectory()+FileDlg.getFile();
		int r=-1;
		if(FileDlg.getFile() != null) {
			vltsx= FileDlg.getFile();
			r=vltsx.indexOf(".mxe");
		}
		FileDlg.setVisible(false);
		// r stays -1 when the dialog is cancelled or ".mxe" appears nowhere in the file name.
		if(r == -1) {
			/*Teljes mxe állomány betöltés le kell, hogy mondja, ha nem mxe fájl kerül betöltésre. */
			byte vltb=4;
			nullazas(vltb);
		}
		else {
			File vltf=new File(vlts);
			atal=0;
			try {
				Mxebeolvasi(vltf);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			/* Menetrend állományok ABC sorrendbe állítása*/
			megaABC();
			byte bx=0;
			nullazas(bx);
		}
	}
	
	public void MxeHozza() {
		// Nothing is added once az reaches 279.
		if( az < 279 ) {
			String vlts="";
			String vltsx="";
			FileDlg = new FileDialog(this,"*.mxe");
			FileDlg.setMode(FileDialog.LOAD);
			FileDlg.setVisible(true);
			if(FileDlg.getFile() != null)
			vlts=FileDlg.getDirectory()+FileDlg.getFile();
			int r=-1;
			if(FileDlg.getFile() != null) {
				vltsx= FileDlg.getFile();
				r=vltsx.indexOf(".mxe");
			}
			FileDlg.setVisible(false);
			if(r == -1) {
				/*Teljes mxe állomány betöltés le kell, hogy mondja, ha nem mxe fájl kerül betöltésre. */
				byte vltb=0;
				nullazas(vltb);
			}
			else {
				File vltf=new File(vlts);
				atal=0;
				try {
					MxeHozzafuz(vltf);
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				byte bx=0;
				nullazas(bx);
			}
		}
	}
  	
  	public void BPelosztVill(String DnetCim2) {
	

    	// Alaphelyzetbe állítás //
    	Dadat=0;
    	DmegalloMennyi = "" ;
    	DvisszaCim = "";
    	DmenInf = "";
    	DutvonalInf = "";
    	DkerPluszHat = 0;
    	
    	// A link that can't be fetched is recorded and skipped.
    	try {
			NetKapcsVill(DnetCim2);
			}
		catch (FileNotFoundException ex) {
			ex.printStackTrace();
			System.out.println("06-OS HIBA. Nincs meg a cím!");
			DhibaLista = DhibaLista + "  **  06-OS HIBA. Nincs meg a cím! \" !";
			return;
			}
		catch (IOException ex) {
			System.out.println("07-ES HIBA. Nem sikerült kapcsolódni !");
			ex.printStackTrace();
			DhibaLista = DhibaLista + "  **  07-ES HIBA. Nem sikerült kapcsolódni \" !";
			return;
    	}
    	DmegallOssz = DmegallOssz + DmegallAtal(Dmegall) + "€";
    	
    	if (DvisszaCim.length() > 0 ) {
    		// This keeps DnetCim2 up to, but not including, its last '/'. If there is no '/',
    		// substring(0, -1) throws.
    		String vltDs2 = DnetCim2.substring(0, DnetCim2.lastIndexOf('/', DnetCim2.length())) + DvisszaCim ;
    	
        	try {
    			NetKapcsVill(vltDs2);
    			}
    		catch (FileNotFoundException ex) {
    			ex.printStackTrace();
    			System.out.println("06-OS HIBA. Nincs meg a cím!");
    			DhibaLista = DhibaLista + "  **  06-OS HIBA. Nincs meg a cím! \" !" + vltDs2;
    			}
    		catch (IOException ex) {
    			ex.printStackTrace();
    			DhibaLista = DhibaLista + "  **  07-ES HIBA. Nem sikerült kapcsolódni \" !";
    			
        	}
        	DmegallOssz = DmegallOssz + DmegallAtal(Dmegall) + "€";
    	}
    	DmegallOssz = DmegallOssz + "÷" + DmegalloMennyi + "Đ" ;
    	System.out.println("XXXXX:" + DmegallOssz);
    	DmenInf = DmenInf + DutvonalInf;
    	if (DkerPluszHat == 1) {
        	// This replaces the first 23 characters of DmenInf with the low-floor line. It throws
        	// if DmenInf is shorter than 23.
        	DmenInf = "A,Y-alacsonypadlós jármű" + "\n" + DmenInf.substring(23, DmenInf.length());
    	}
    	DmenInf = DutinfTor(DmenInf, 20);
    	String Dvlts= "";
    	// These checks run in order, so when the address holds several keywords the last match
    	// wins.
    	if (DnetCim2.indexOf("troli") != -1) { Dvlts =  "Troli - "; } ;
    	if (DnetCim2.indexOf("busz") != -1) { Dvlts =  "Busz - "; } ;
    	if (DnetCim2.indexOf("villamos") != -1) Dvlts =  "Villamos - ";
    	if (DnetCim2.indexOf("egyeb") != -1)    Dvlts =  "Fogaskerekű - ";	

    	// DmenetrendVlt marks where this route's text starts in Dmenetrend. That text must begin
    	// with a quote, which is removed here. When the pages added no text, only the error is
    	// recorded.
    	if (Dmenetrend.length() > DmenetrendVlt && Dmenetrend.charAt(DmenetrendVlt) == '"') {
        	StringBuffer Dvltb= new StringBuffer(Dmenetrend);
        	Dmenetrend = Dvltb.deleteCharAt(DmenetrendVlt).toString();
    		}
    	else {
    		System.out.println("02-ES HIBA. A menetrend első karaktere nem \" !" + " :\n" + Dmenetrend );
    		DhibaLista = DhibaLista + "  **  02-ES HIBA. A menetrend első karaktere nem \" !" ;
    	
    		}
    	if (DmenetrendVlt != 0 ) {
    		// Cutting at DmenetrendVlt-1 drops the last closing quote of the previous route.
    		// "\n$\"" then opens the next entry in its place.
    		Dmenetrend = Dmenetrend.substring(0, DmenetrendVlt-1) + "\n$\"" +Dvlts + D4kar + "%" +  Dmenetrend.substring(DmenetrendVlt, Dmenetrend.length()) ;
    	}
    	else {
    		Dmenetrend = Dvlts + D4kar +  "%" + Dmenetrend;
    	}
    	DmenInf = Dkivesz(DmenInf,"..");
    	Dmenetrend = Dmenetrend + "\"" + DmenInf +"\""+"\"";
    	System.out.println("zzzzzzzzzzzz:\n\n\n$\"" + Dmenetrend.substring(0, Dmenetrend.length()-1) + "$");
    	DmenetrendTabla = DmenetrendTabla + Dveg1 + "%" + D4kar + "%" +  Dveg2 + "%";
    	System.out.println("¤" + DmenetrendTabla);
    	System.out.println("¤Budapest menetrend DEV");
    	System.out.println("¤" + DmegallOssz);
    	// length()-1 leaves out the final quote of the two added above.
    	Dkiment =  "$\"" + Dmenetrend.substring(0, Dmenetrend.length()-1) + "$" + "\n¤" + DmenetrendTabla + "\n¤Budapest menetrend DEV" + "\n¤" + DmegallOssz;
    	// The next call checks and splices at this offset, so it must be the length after the
    	// closing quotes are added.
    	DmenetrendVlt =  Dmenetrend.length() ;
	}

/**
 * Downloads one timetable page, decodes and normalizes its HTML, then appends to the static result
 * fields. Delso marks the first call, when DvisszaCim is still empty.
 */

public void NetKapcsVill(String NetCim) throws FileNotFoundException,IOException{

      BufferedInputStream in=new BufferedInputStream(new URL(NetCim).openStream());

  // 0: normal byte, 1: after a UTF-8 lead byte, 2: skip one byte
  int z=0;

 int c=0;

 int BpVillI=0;
 int BpVillI2=0;
 StringBuffer vltsb=new StringBuffer("");
 StringBuffer vltsb2=new StringBuffer("");

 while ((c=in.read()) !=-1) {

  // Skips the third byte of a three-byte sequence whose second byte was 128.
  if(z==2)
  {
  z=0;
  continue;
  }

  if(z==0)
  {
  // The lead byte itself is dropped; the byte after it picks the letter. Any other byte, 128 and
  // above included, is appended as a char with the same code.
  if(c==195 || c==197 || c==226 )
  {
    z=1;

    continue;
  }

    vltsb.append((char)c);

    continue;
   }
   if(z==1)
   {
     // No z=0 here, so the next byte is skipped and the error branch below is not reached.
     if(c==128)
     {vltsb.append('-');z=2;
     }
     if(c==129){vltsb.append('Á');z=0;}
     if(c==137){vltsb.append('É');z=0;}
     if(c==141){vltsb.append('Í');z=0;}
     if(c==144){vltsb.append('Ő');z=0;}
     if(c==145 || c==181){vltsb.append('ő');z=0;}
     if(c==147){vltsb.append('Ó');z=0;}
     if(c==150){vltsb.append('Ö');z=0;}
     if(c==154){vltsb.append('Ú');z=0;}
     if(c==156){vltsb.append('Ü');z=0; }
     if(c==161){vltsb.append('á');z=0;}
     if(c==169){vltsb.append('é');z=0;}
     if(c==173){vltsb.append('í');z=0;}
     if(c==176){vltsb.append('Ű');z=0;}
     if(c==177 || c==187){vltsb.append('ű');z=0;}
     if(c==179){vltsb.append('ó');z=0;}
     if(c==182){vltsb.append('ö');z=0;}
     if(c==186){vltsb.append('ú');z=0;}
     if(c==188){vltsb.append('ü');z=0;}
     // Still 1 means no case matched. The byte is dropped, logged, and added to DhibaLista.
     if(z==1)
     {
        System.out.println("01-ES HIBA. Helyettesítés elmaradt:" + c);
        DhibaLista= DhibaLista + "  **  01-ES HIBA. Helyettesítés elmaradt!";

        z=0;
     }

    }
 }

// The longer form goes first, or the shorter pattern would leave "&nbsp;" behind.
vltsb = new StringBuffer(vltsb.toString().replaceAll("Nem közlekedik.&nbsp;"," "));
vltsb = new StringBuffer(vltsb.toString().replaceAll("Nem közlekedik."," "));
vltsb = new StringBuffer(vltsb.toString().replaceAll("id=\"ala\"","id=ala"));

vltsb = new StringBuffer(vltsb.toString().replaceAll("span","SPAN"));

vltsb = new StringBuffer(vltsb.toString().replaceAll("\t",""));

vltsb = new StringBuffer(vltsb.toString().replaceAll("\n\t\t\t\t\t",""));


// These must run before the plain "table" rewrite, which would turn "<table" into "<TABLE" so
// these patterns no longer match.
vltsb = new StringBuffer(vltsb.toString().replaceAll("<table align=\"center\" border=\"1\">","<TABLE border=1 align=center>"));
vltsb = new StringBuffer(vltsb.toString().replaceAll("<table align=\"center\" border=\"0\">","<TABLE border=0 align=center>"));
vltsb = new StringBuffer(vltsb.toString().replaceAll("background-color","BACKGROUND-COLOR>"));
vltsb = new StringBuffer(vltsb.toString().replaceAll("h5>","H5>"));
vltsb = new StringBuffer(vltsb.toString().replaceAll("td>","TD>"));
vltsb = new StringBuffer(vltsb.toString().replaceAll("table", "TABLE"));
vltsb = new StringBuffer(vltsb.toString().replaceAll("h2>", "H2>"));
vltsb = new StringBuffer(vltsb.toString().replaceAll("<br />","<br>"));
vltsb = new StringBuffer(vltsb.toString().replaceAll("h1>", "H1>"));

vltsb = new StringBuffer(vltsb.toString().replaceAll("DIV", "div"));

vltsb = new StringBuffer(vltsb.toString().replaceAll("<div class=style3 align=left>", "div align=\"left\""));

vltsb = new StringBuffer(vltsb.toString().replaceAll("div align=left", "div align=\"left\""));
vltsb = new StringBuffer(vltsb.toString().replaceAll("<BR>", "<br>"));

System.out.print("nnnnnnnnnnn:" + vltsb);

Delso=0;

   // Only the first call stores the return address, so later calls keep it and leave Delso at 0.
   if( DvisszaCim.length()==0)
     {
      Delso=1;


           Dvissza="";
     Dvissza=  Dkereses(vltsb,"button_opp", -1,'"',3,0);

      DvisszaCim= Dvissza;

      System.out.println("Vissza címX:" + Dvissza);

     }

     char BpMi = ' ';


      if(NetCim.indexOf("villamos")!=-1)
        BpMi = 'V';


   // The prefix is 'V' only for URLs containing "villamos", otherwise a space.
   D4kar=BpMi + Dkereses(vltsb,"<H1",1,'>',2,0);

   // Padding before the cut keeps substring(0,4) from throwing on short names, e.g. "V4" becomes
   // "V4   " and then "V4  ".
   D4kar+="   ";

   D4kar=D4kar.substring(0,4);
       System.out.println("járatnév négy kar:" + D4kar);

    String Dveg1Clone = "";

    // On later calls the first page's terminus names are saved here and restored at the end, so
    // only the first call's values persist.
    if(Delso==0)
     Dveg1Clone = Dveg1;

    Dveg1=  DkeresesMr(vltsb,"<H2>","&gt;&gt;",0);



   // Falls back to a literal ">>" when the entity form is not found.
   if(Dveg1.equals("NINCS"))
    Dveg1=  DkeresesMr(vltsb,"<H2>",">>",0);


   if(Dveg1.length()>6)
   Dveg1= Dveg1.substring(3,Dveg1.length());

      Dveg1= Dkivesz(Dveg1, "&nbsp;");

   Dveg1=DkiveszChar(Dveg1, '\r');
   Dveg1=DkiveszChar(Dveg1, '\n');
     Dveg1= Dkivesz(Dveg1, "   ");
   Dveg1= Dkivesz(Dveg1, "   ");
   Dveg1= Dkivesz(Dveg1, "   ");
   Dveg1= Dkivesz(Dveg1, "  ");


    System.out.println("Végáll első:" + Dveg1);
    Dadat=0;

      String Dveg2Clone = "";

    if(Delso==0)
    Dveg2Clone = Dveg2;

    Dveg2=  DkeresesMr(vltsb,"&gt;&gt;","</H2>",0);


   if(Dveg2.equals("NINCS"))
     Dveg2= "     " + DkeresesMr(vltsb,">>","</H2>",0);
   if(Dveg2.length()>13)
   Dveg2= Dveg2.substring(7,Dveg2.length());

   Dveg2= Dkivesz(Dveg2, "&nbsp;");
   Dveg2= Dkivesz(Dveg2, "   ");
   Dveg2= Dkivesz(Dveg2, "   ");
   Dveg2= Dkivesz(Dveg2, "   ");
   Dveg2= Dkivesz(Dveg2, "  ");

   System.out.println("Végáll második:" + Dveg2);

     StringBuffer BpVill=new StringBuffer("<br>" +DkeresesMr(vltsb,">0<br>","</div>",0)  +"<");





     StringBuffer BpVill2=new StringBuffer("<br>" +DkeresesMr(vltsb,"<div align=\"left\"","</div>",Dadat)     +"<");


  BpVill2=new StringBuffer(Dkivesz(BpVill2.toString(), "<SPAN class=style2>"));

  BpVill2=new StringBuffer(Dkivesz(BpVill2.toString(), "</SPAN>"));

  BpVill=new StringBuffer(Dkivesz(BpVill.toString(), "</SPAN>"));

  BpVill=new StringBuffer(Dkivesz(BpVill.toString(), "<h5>"));

  BpVill2=new StringBuffer(Dkivesz(BpVill2.toString(),"<h5>"));

  BpVill=new StringBuffer(Dkivesz(BpVill.toString(), "</h5>"));

  BpVill2=new StringBuffer(Dkivesz(BpVill2.toString(), "</h5>"));

  BpVill2=new StringBuffer(Dkivesz(BpVill2.toString(),"*"));

  BpVill2=new StringBuffer(Dkivesz(BpVill2.toString(),"<div align=\"left\">"));
  BpVill2=new StringBuffer(Dkivesz(BpVill2.toString(),"div align=\"left\">"));
    BpVill2=new StringBuffer(Dkivesz(BpVill2.toString(),"div align=\"left\" class=\"style1\">"));

      System.out.println("X: " +BpVill);
      System.out.println("Y: " + BpVill2);

      int vlt=0;
      int vlt2=0;

      BpVillI2=0;
      BpVillI=0;
      vltsb2=new StringBuffer("");


        Dadat=0;

  // Takes one item from BpVill and one from BpVill2 per pass, each with its own cursor. The loop
  // stops as soon as either list returns NINCS.
  while(vlt2 !=-1)
  {
  Dadat=BpVillI;

  String Dvlts = Dkereses(BpVill,"r",1,'>',2,Dadat);    //Vonalszám

    Dvlts=Dgyomlal(Dvlts,0,0);


   Dvlts=DkiveszChar(Dvlts,' ');



    BpVillI=Dadat+1;


    // "-" becomes "00" and one digit is zero-padded, e.g. "5" becomes "05", so every code is at
    // least two characters.
    if(Dvlts.equals("-"))
      Dvlts="00";

    if(Dvlts.length()==1)
       Dvlts="0"+Dvlts;


         if(Dvlts.equals("NINCS"))
          {

           vlt2=-1;continue;

          }


         vltsb2.append(Dvlts);

         Dadat++;

    Dadat=BpVillI2;

   Dvlts = Dkereses(BpVill2,"r",1,'>',2,Dadat);

 BpVillI2=Dadat+1;



     if(Dvlts.equals("NINCS"))
         {

          vlt2=-1;continue;

         }



    Dadat++;
   Dvlts= Dkivesz(Dvlts, "&nbsp;");
   vltsb2.append(Dvlts+"\n");

   vlt++;
  }



    Dmegall=vltsb2.toString();
     System.out.println("Végig ért - Megállók:" + Dmegall);


        StringBuffer DmrJell= new StringBuffer(DkeresesMr(vltsb,"<TABLE border=0 align=center>","</TABLE>",Dadat)); //Adja az összest





         System.out.println("Végig ért - Megállók:" + Dmegall);










        String DutvSag="";
       int DvltU=0;             //Utvonal infoo
       Dadat=0;
        String DutvSag2="";

       // 200 is only an exit flag. The loop ends when the search returns NINCS.
       while(DvltU != 200){


      DutvSag2=DkeresesMr(DmrJell,"<H1>","</H1>",Dadat);

DutvSag2= DutvSag2.replace('*','W');

      int BpVlt75=0;



     if(DutvSag2.indexOf("Önnek jár.")!=-1)
        BpVlt75=1;
     if(DutvSag2.indexOf("Megállókód:")!=-1)
         BpVlt75=1;
     if(DutvSag2.indexOf("www.bkv.hu")!=-1)
         BpVlt75=1;
      if(DutvSag2.indexOf("During school")!=-1)
         BpVlt75=1;
       if(DutvSag2.indexOf("Day number")!=-1)
         BpVlt75=1;
     if(DutvSag2.indexOf("BKV-INFO")!=-1)
         BpVlt75=1;
     if(DutvSag2.indexOf("No low-floor")!=-1)
         BpVlt75=1;
     if(DutvSag2.indexOf("Low-floor service (all vechicles)")!=-1)
        DutvSag2="Minden jármű alacsonypadlós .";

     if(DutvSag2.indexOf("Low-floor service /")!=-1)
         BpVlt75=1;




  // A skipped line becomes a single "." only when the collected text has no '.' in its last two
  // characters. The length check keeps charAt(length-2) in range.
  if(BpVlt75==1)
{
       if(DutvSag.length()>1)
        {
        DutvSag2="";
            if(DutvSag.charAt(DutvSag.length()-1 ) !='.' && DutvSag.charAt(DutvSag.length()-2 )!='.')
       DutvSag2=".";
        }
           else
       DutvSag2=" ";

       BpVlt75=0;

}





       if(DutvSag2.equals("NINCS"))
       {

        DvltU=200;continue;
       }
       DutvSag= DutvSag + DutvSag2 + " ";




       }


        DutvSag= Dkivesz(DutvSag, "&nbsp;");

         DutvSag= DutinfTor(DutvSag,100);




   DutvSag= Dkivesz(DutvSag, "H1>");

          System.out.println("xzxzxzxz:" + DutvSag);

   DutvSag= Dkivesz(DutvSag, "   ");
   DutvSag= Dkivesz(DutvSag, "   ");
   DutvSag= Dkivesz(DutvSag, "   ");
   DutvSag= Dkivesz(DutvSag, "  ");


        System.out.println("xyyyyyyy:" + DutvSag);


    if(Delso==1)
        DutvSag= "A-alacsonypadlós jármű\n" + DutvSag ;

    // VanEbenneT is set further down, so this reads the value left by the previous call. The note
    // is added once and the flag is cleared.
    if(VanEbenneT==1)
    {
     if(DmenInf.indexOf("(T)-tanítási időszakban")==-1)
       DutvSag =  " (T)-tanítási időszakban \n"  + DutvSag ;
     VanEbenneT=0;
    }

    DmenInf= DmenInf + DutvSag + "\n";





                              //Utvonal infoo


       StringBuffer DutvSeg=new StringBuffer(DkeresesMr(vltsb,"utvonal_comment","/TD",Dadat));




       DutvSag="";
       DvltU=0;
       Dadat=0;

       while(DvltU != 200){


        // The tag and the text after it are both read from the same start position.
        int DadatClo =Dadat;
        String DutvSag3=DkeresesMr(DutvSeg,"<",">",Dadat);

           if(DutvSag3.indexOf("BACKGROUND-COLOR")!=-1)
        {
        DutvSag+="  Q,Y: " ;

        }

           Dadat  =DadatClo;
        DutvSag3=DkeresesMr(DutvSeg,">","<",Dadat);

       if(DutvSag3.equals("NINCS"))
       {

        DvltU=200;continue;

       }


       DutvSag= DutvSag + DutvSag3;

       }

        DutvSag= Dkivesz(DutvSag, "&nbsp;");
         DutvSag= Dkivesz(DutvSag, "tanítási szünetben és");
           DutvSag= Dkivesz(DutvSag, "szombati munkanapokon()");

    DutvonalInf =  DutvonalInf + DutvSag + "\n";




     // Holds at most 20 table results, including the final NINCS entry.
     String Dadatok[] = new String[20];
     int Dvlt=0;
     int Dvlt2=0;
     int Dvlt_clon=0;
     Dadat=0;

      DkeresesMr(vltsb,"<TABLE border=1 align=center>","</TABLE>",0);     //Csak ezzel lehet odajegyezni a Pozt

     // The position is read back from Dadat after each search, and each pass resumes from it.
     Dvlt_clon =  Dadat;

       while(Dvlt2 != 1){

      Dadat =  Dvlt_clon;

       Dadatok[Dvlt]=  DkeresesMr(vltsb,"<TABLE border=1 align=center>","</TABLE>",Dadat);

      Dvlt_clon =  Dadat;


        if(Dadatok[Dvlt].equals("NINCS"))
      {

      Dvlt2  =  1;

      }
      else{


        Dadatok[Dvlt]=Dadatok[Dvlt].replaceAll("<SPAN id=ala>","A");
        Dadatok[Dvlt]=Dadatok[Dvlt].replaceAll("</SPAN>","");
        System.out.println(". Szöveg *" + Dadatok[Dvlt]);

        Dadatok[Dvlt]= Dkivesz(Dadatok[Dvlt], "<H5>Óra</H5>");


        Dadatok[Dvlt]= Dkivesz(Dadatok[Dvlt], "<H5>H/U</H5>");
        Dadatok[Dvlt]= Dkivesz(Dadatok[Dvlt], "<H5>Perc / minutes / Minuten</H5>");

        Dadatok[Dvlt]=Dadatok[Dvlt].replaceAll("<H5","perc3");

        Dadatok[Dvlt]=Dadatok[Dvlt].replaceAll("<H2","<H1");

        System.out.println("JAVÍTOTT*" + Dadatok[Dvlt] + "*");


         Dadatok[Dvlt]= Dkivesz(Dadatok[Dvlt], "   ");
         Dadatok[Dvlt]= Dkivesz(Dadatok[Dvlt], "   ");
         Dadatok[Dvlt]= Dkivesz(Dadatok[Dvlt], "   ");
         Dadatok[Dvlt]= Dkivesz(Dadatok[Dvlt], "  ");


         StringBuffer BpTablaNev=new StringBuffer(Dadatok[Dvlt]);

         String BpTabla="";
         String BpTabla2="";

         Dadat=0;
         int Dvzzz=0;


         // Dadat is not reset here, so each pass continues after the previous match until NINCS.
         while(Dvzzz!=1)
         {

          BpTabla=" perc3>" + (Dkereses(BpTablaNev,"perc3",1,'>',2,Dadat)) +"<--";

          if(BpTabla.indexOf("NINCS")!=-1)
          {
            Dvzzz=1;
            continue;
          }

           BpTabla2=BpTabla2 + BpTabla;

         }

     System.out.println("----------->>>" +BpTabla2);
          int vlt99=0;
           Dadat=0;
           int Dadat_cl=0;
          StringBuffer vltsVill=new StringBuffer("");
           StringBuffer vltsVill2=new StringBuffer("");
         String vsVill[]=new String[24] ;
         for (int vlt98=0; vlt98!=24; vlt98++) vsVill[vlt98] = "id=tb4 ></TD>"; // ures ora: ures percsor

         // Each pass reads an hour row and then a minute row. Both must exist to continue.
         while(vlt99 !=-1)
         {

           StringBuffer BpKell=new StringBuffer(Dadatok[Dvlt]);

            vltsVill=new StringBuffer("<" +DkeresesMr(BpKell,"<H1>","</TD>",Dadat));


           System.out.println("vltsVill***" +vltsVill+  "*" );

            if(vltsVill.indexOf("<NINCS")!=-1)
            {
              vlt99=-1;

            }


           vltsVill2=new StringBuffer("<" +DkeresesMr(BpKell,"<H1>","</TD>",Dadat));

           System.out.println("vltsVill2***" +vltsVill2+  "*" );


            if(vltsVill2.indexOf("<NINCS")!=-1)
            {

              vlt99=-1;continue;
            }


            Dadat_cl = Dadat;
           int DadatVora=0;
           int DadatVperc=0;


           vlt2=0;

            while(vlt2 !=-1)
           {

             String BpOra = Dkereses(vltsVill,"<H1>",1,'>',2,DadatVora);

              DadatVora=Dadat+1;



              System.out.println("BpOra***" + BpOra+  "*" );

            if(BpOra.equals("NINCS"))
            {
              vlt2=-1;continue;
            }

               BpOra=  Dgyomlal(BpOra,0,0);

            System.out.println("BpOra*" + BpOra+  "*" );

            // Throws NumberFormatException on a non-numeric hour. Values outside 0–23 fall outside
            // vsVill.
            int vvvvq =  Integer.parseInt(BpOra);





             String BpPerc = Dkereses(vltsVill2,"<H1>",1,'>',2,DadatVperc);
             DadatVperc=Dadat+1;

             System.out.println("óra int-é alakitva *" + vvvvq  +  "*");

              BpPerc= Dkivesz(BpPerc, "&nbsp;");

             vsVill[vvvvq] = "id=tb4 >" +   BpPerc +    "</TD>" ;

           }

             // Restores the position after the inner loop so the next row pair is found from the
             // right place.
             Dadat = Dadat_cl;

         }

             StringBuffer BpVegkimenet=new StringBuffer("");


                   // Writes all 24 hour slots in order, empty hours included.
                   for( vlt99=0;vlt99!=24;vlt99++)
                   {

                    BpVegkimenet.append( "=perc4 colSpan=4>" + vlt99 + "< \n" + vsVill[vlt99]);

                   }

             Dadatok[Dvlt]= BpTabla2 + BpVegkimenet.toString();


            System.out.println("Össz.rak:" + Dadatok[Dvlt]);

             // Remembered for the next call, which prepends the "(T)" note.
             if(VanEbenneT==0)
          if( Dadatok[Dvlt].indexOf("(T)")!=-1)
            VanEbenneT =1;

         }


    // Incremented on the NINCS pass too, so the last used slot always holds NINCS.
    Dvlt++;
   }




     // Stops before Dvlt-1, which skips that NINCS slot. A page with no tables gives Dvlt 1 and no
     // passes.
     for(Dvlt2=0;Dvlt2!=Dvlt-1;Dvlt2++)
   {
     System.out.println("" + Dvlt2 + "++++Szöveg *"  + Dadatok[Dvlt2]);

      String Dmenet= DmrElemzes(Dadatok[Dvlt2]);

       System.out.println("Teljes menetrend: @ "+Delso + " @ " +  Dmenet+"***************");


        Dmenetrend=Dmenetrend+Dmenet;


   }





     if(Delso ==0)
      Dveg1 = Dveg1Clone;

     if(Delso ==0)
      Dveg2 = Dveg2Clone;




      in.close();

   }



		/**
		 * FileReader decodes with the platform default charset.
		 */
		static String FileBeolvasas(String BejovoCim) throws IOException{
		int Dc=0;
		StringBuffer szovegtxtYY=new StringBuffer("");
		Reader in = new FileReader(BejovoCim);
		while((Dc=in.read())!=-1){
			szovegtxtYY.append((char)Dc);
            		}
		in.close();
		return szovegtxtYY.toString();
	}
        
        /**
         * Only per-route fields are reset here. Dmenetrend, DmenetrendTabla, DmegallOssz and
         * DhibaLista keep growing across calls.
         */
        public void BPeloszt(String DnetCim2){
           Dadat=0;
           DmegalloMennyi="";
           DvisszaCim="";
           DmenInf="";
           DutvonalInf="";
           DkerPluszHat=0;
           
            // Fetch failures are logged and recorded, and the link is skipped.
            try {
                NetKapcs(DnetCim2);
            } catch (FileNotFoundException ex) {
                
                ex.printStackTrace();
                   System.out.println("06-OS HIBA. Nincs meg a cím!");
                    DhibaLista+="  **  06-OS HIBA. Nincs meg a cím! \" !"; 
                       
                    return;
            } catch (IOException ex) {
                System.out.println("07-ES HIBA. Nem sikerült kapcsolódni !");
                ex.printStackTrace();
                DhibaLista+="  **  07-ES HIBA. Nem sikerült kapcsolódni \" !";   
                return;
            }
	    // Each fetched page adds one segment ending in "€".
	    DmegallOssz+=DmegallAtal(Dmegall)+"€";        
            if(DvisszaCim.length()>0){
                                    // a visszairanyu oldal cime az eredeti cim konyvtarahoz kepest ertendo
                      String vltDs2=DnetCim2.substring(0,DnetCim2.lastIndexOf('/', DnetCim2.length()))+DvisszaCim;
                                      try {
                                        NetKapcs(vltDs2);
                                      } catch (FileNotFoundException ex) {
                                         ex.printStackTrace();
                                       System.out.println("06-OS HIBA. Nincs meg a cím!");
                                       DhibaLista+="  **  06-OS HIBA. Nincs meg a cím! \" !"+vltDs2;
                                      } catch (IOException ex) {
                                          ex.printStackTrace();
                                          DhibaLista+="  **  07-ES HIBA. Nem sikerült kapcsolódni \" !";   
                                  
                                      }
                                      DmegallOssz+=DmegallAtal(Dmegall)+"€";        
                   
         		
		}
             DmegallOssz=DmegallOssz+"÷"+DmegalloMennyi+"Đ";
                                 
	  System.out.println("XXXXX:"+DmegallOssz);
	  DmenInf+=DutvonalInf;

    	    if(DkerPluszHat==1){  
	    DmenInf="A,Y-alacsonypadlós jármű\n"+DmenInf.substring(23,DmenInf.length());

	    }
            
	    DmenInf=DutinfTor(DmenInf,20);

	    String Dvlts="";
	  // The checks are not exclusive, so the last match wins. If nothing matches, the prefix is
	  // empty.
	  if(DnetCim2.indexOf("troli")!=-1){Dvlts="Troli - ";} 
	  if(DnetCim2.indexOf("busz")!=-1){Dvlts="Busz - ";}
	  if(DnetCim2.indexOf("villamos")!=-1){Dvlts="Villamos - ";} 
          if(DnetCim2.indexOf("egyeb")!=-1){Dvlts="Fogaskerekű - ";} 
    	      
    	  // DmenetrendVlt is where the previous call's block ended, so the new block must start
    	  // with a quote there. If it doesn't, or the page added no block, only an error is
    	  // recorded and the text is kept as is.
    	  if(Dmenetrend.length()>DmenetrendVlt && Dmenetrend.charAt(DmenetrendVlt)=='"'){
                  StringBuffer Dvltb=new StringBuffer(Dmenetrend);								
      		  Dmenetrend=(Dvltb.deleteCharAt(DmenetrendVlt)).toString();
    	  }else{
    		 System.out.println("02-ES HIBA. A menetrend első karaktere nem \" ! :\n"+Dmenetrend);
                 DhibaLista+="  **  02-ES HIBA. A menetrend első karaktere nem \" !";  
    	  }

          
    	  // On later calls the character before DmenetrendVlt is dropped, which leaves one of the
    	  // two closing quotes from the previous call. A "\n$\"" separator and the vehicle prefix
    	  // are then inserted.
    	  if(DmenetrendVlt!=0) Dmenetrend=Dmenetrend.substring(0,DmenetrendVlt-1)+"\n$\""+Dvlts+D4kar+"%"+Dmenetrend.substring(DmenetrendVlt,Dmenetrend.length());
    	  else Dmenetrend=Dvlts+D4kar+"%"+Dmenetrend;	
    	  Dmenetrend=Dmenetrend+"\""+DmenInf+"\"\"";

          
	   System.out.println("zzzzzzzzzzzz:"+"\n\n\n$\""+Dmenetrend.substring(0,Dmenetrend.length()-1)+"$");

           DmenetrendTabla=DmenetrendTabla+Dveg1+"%"+D4kar+"%"+Dveg2+"%";

	   System.out.println("¤"+DmenetrendTabla);
	  
	  System.out.println("¤Budapest menetrend DEV");
          
          System.out.println("¤"+DmegallOssz);

          
	  // Dkiment holds the same sections that were printed above, joined by "¤" lines.
	  Dkiment="$\""+Dmenetrend.substring(0,Dmenetrend.length()-1)+"$"+"\n¤"+DmenetrendTabla+"\n¤Budapest menetrend DEV"+"\n¤"+DmegallOssz;

          // The next call looks for its opening quote at this offset.
          DmenetrendVlt=Dmenetrend.length();
           
       
        }

	
public void NetKapcs(String NetCim) throws FileNotFoundException, IOException {
	BufferedInputStream in = new BufferedInputStream(new URL(NetCim).openStream());
	int c=0;
	int z=0;
	StringBuffer vltsb = new StringBuffer("");
	while ((c = in.read()) != -1) {
		// State 2 drops exactly one byte: the third byte of a three-byte sequence.
		if(z==2){
			z=0;
			continue;
		}
			
		if(z==0){
			if(c==195 || c==197 || c==226){	//UTF-8 vezető bájt: a következő bájt dönti el a betűt
				z=1;
				continue;
			}
			else{
				vltsb.append((char)c);
				continue;
			}
		}
		
		if(z==1){
				if(c==128){vltsb.append('-');z=2;}		//226 128 x: gondolatjel, a harmadik bájtot átugorjuk
				if(c==129){vltsb.append('Á');z=0;}
				if(c==137){vltsb.append('É');z=0;}
				if(c==141){vltsb.append('Í');z=0;}
				if(c==144){vltsb.append('Ő');z=0;}
				if(c==145 || c==181){vltsb.append('ő');z=0;}
				if(c==147){vltsb.append('Ó');z=0;}
				if(c==150){vltsb.append('Ö');z=0;}
				if(c==154){vltsb.append('Ú');z=0;}
				if(c==156){vltsb.append('Ü');z=0;}
				if(c==161){vltsb.append('á');z=0;}
				if(c==169){vltsb.append('é');z=0;}
				if(c==173){vltsb.append('í');z=0;}
				if(c==176){vltsb.append('Ű');z=0;}
				if(c==177 || c==187){vltsb.append('ű');z=0;}
				if(c==179){vltsb.append('ó');z=0;}
				if(c==182){vltsb.append('ö');z=0;}
				if(c==186){vltsb.append('ú');z=0;}
				if(c==188){vltsb.append('ü');z=0;}
				// A second byte that matches no case is logged and added to DhibaLista, and no
				// character is appended for it.
				if(z==1){System.out.println("01-ES HIBA. Helyettesítés elmaradt:"+c);DhibaLista=DhibaLista+"  **  01-ES HIBA. Helyettesítés elmaradt!";z=0;}
		}
		
	}
	
	//Az oldal táblázatkódjainak egységesítése a keresésekhez
	vltsb=new StringBuffer(vltsb.toString().replaceAll("\"",""));
	vltsb=new StringBuffer(vltsb.toString().replaceAll("href=","href=\"")); 			
	vltsb=new StringBuffer(vltsb.toString().replaceAll("><img","\"><img"));				
	
	vltsb=new StringBuffer(vltsb.toString().replaceAll("src=","src=\""));

	vltsb=new StringBuffer(vltsb.toString().replaceAll("<td id=perc1 colspan=4>","<TD id=perc1 colSpan=4>"));
	vltsb=new StringBuffer(vltsb.toString().replaceAll("<td id=perc4 colspan=4>","<TD id=perc4 colSpan=4>"));
	
	// The stop-name search looks for colSpan=27.
	vltsb=new StringBuffer(vltsb.toString().replaceAll("colspan=28","colSpan=27"));
	
	vltsb=new StringBuffer(vltsb.toString().replaceAll("colspan=37 rowspan=10","rowSpan=10 colSpan=37"));
	// Several span layouts are mapped to the same "rowSpan=10 colSpan=37" text that the line-name
	// search uses.
	vltsb=new StringBuffer(vltsb.toString().replaceAll("colspan=37 rowspan=3","rowSpan=10 colSpan=37"));
	vltsb=new StringBuffer(vltsb.toString().replaceAll("colspan=4 rowspan=3","rowSpan=10 colSpan=37"));
	// This produces "<TD id=perc3 rowSpan=2", the text the marking and timetable loops search for.
	// It must run before the generic colspan rewrite below.
	vltsb=new StringBuffer(vltsb.toString().replaceAll("<td id=perc3 colspan=","<TD id=perc3 rowSpan=2"));
	
	vltsb=new StringBuffer(vltsb.toString().replaceAll("\t",""));
	
	vltsb=new StringBuffer(vltsb.toString().replaceAll("colspan","colSpan"));
	vltsb=new StringBuffer(vltsb.toString().replaceAll("rowspan","rowSpan"));
	vltsb=new StringBuffer(vltsb.toString().replaceAll("</tr>","</TR>"));
	vltsb=new StringBuffer(vltsb.toString().replaceAll("</td>","</TD>"));	
	vltsb=new StringBuffer(vltsb.toString().replaceAll("<td","<TD"));
	vltsb=new StringBuffer(vltsb.toString().replaceAll("<span","<SPAN"));
	vltsb=new StringBuffer(vltsb.toString().replaceAll("</span","</SPAN"));
	// The "colspan=37 rowspan=3" rule above has already made the route-info cell "rowSpan=10".
	vltsb=new StringBuffer(vltsb.toString().replaceAll("tb5 rowSpan=10 colSpan=37","tb5 rowSpan=3 colSpan=37"));
	vltsb=new StringBuffer(vltsb.toString().replaceAll("NEM KÖZLEKEDIK.", " "));
	vltsb=new StringBuffer(vltsb.toString().replaceAll("Nem közlekedik.", " "));
	
	// These rules match "colSpan", so they must stay after the case rewrite above.
	vltsb=new StringBuffer(vltsb.toString().replaceAll("tb2 colSpan=39","tb4 colSpan=39"));
	vltsb=new StringBuffer(vltsb.toString().replaceAll("tb2 colSpan=40","tb4 colSpan=40"));
	vltsb=new StringBuffer(vltsb.toString().replaceAll("perc2 colSpan=4","perc4 colSpan=4"));
	
	vltsb=new StringBuffer(vltsb.toString().replaceAll("tb2 colSpan=38","tb4 colSpan=39"));
	vltsb=new StringBuffer(vltsb.toString().replaceAll("tb2 colSpan=41","tb4 colSpan=40"));
	
	vltsb=new StringBuffer(vltsb.toString().replaceAll("tb2 colSpan=79","tb4 colSpan=79"));
	
	vltsb=new StringBuffer(vltsb.toString().replaceAll("tb1 colSpan=","tb4 colSpan="));
	vltsb=new StringBuffer(vltsb.toString().replaceAll("perc1 colSpan=4","perc4 colSpan=4"));

		Delso=0;					//Ha 1 volt első oldal
		D15Hiba="";
		
		// DvisszaCim is empty only until the first page sets it, so Delso=1 marks the first page
		// of a series.
		if(DvisszaCim.length()==0){
			Delso=1;
			Dvissza="";
			Dvissza=Dkereses(vltsb,"button_opp",-1,'"',3,0);
			DvisszaCim=Dvissza;
			System.out.println("Vissza címX:"+Dvissza);
		} 
		
		char BpMi=' ';
		
		// Trolleybus URLs get a 'T' in front of the line name.
		if(NetCim.indexOf("troli")!=-1)
			BpMi='T';
		
		if (BpMi!=' ')
			D4kar=BpMi+Dkereses(vltsb,"rowSpan=10 colSpan=37",1,'>',2,0);	
		else
			D4kar=Dkereses(vltsb,"rowSpan=10 colSpan=37",1,'>',2,0);
		
		// The padding makes the substring safe for short names. For example, "7" becomes "7   "
		// and "T72" becomes "T72 ".
		D4kar=D4kar+"   ";
		D4kar=D4kar.substring(0,4);			//Pontosan négy karakter
		
		
		System.out.println("járatnév négy kar:"+D4kar);

		String Dveg1Clone="";
		if(Delso==0)
			Dveg1Clone=Dveg1;
	
		Dveg1=DkeresesMr(vltsb,"pontok","végállomás",0);
		
		if(Dveg1.length()>6)		
				Dveg1=Dveg1.substring(6,Dveg1.length());
			
				Dveg1=Dkivesz(Dveg1,"&nbsp;");

				Dveg1=DkiveszChar(Dveg1,'\r');
				Dveg1=DkiveszChar(Dveg1,'\n');
				
				Dveg1=Dkivesz(Dveg1,"   ");
				Dveg1=Dkivesz(Dveg1,"   ");
				Dveg1=Dkivesz(Dveg1,"   ");
				Dveg1=Dkivesz(Dveg1,"  ");
		
		System.out.println("Végáll első:"+Dveg1);
		
		Dadat=0;
		
		String Dveg2Clone="";
		if(Delso==0)
			Dveg2Clone=Dveg2;
		
		Dveg2=DkeresesMr(vltsb,"végállomás","felé",0);

		if(Dveg2.length()>13)
					Dveg2=Dveg2.substring(13,Dveg2.length());
				
					Dveg2=Dkivesz(Dveg2,"&nbsp;");
				
					Dveg2=Dkivesz(Dveg2,"   ");
					Dveg2=Dkivesz(Dveg2,"   ");				
					Dveg2=Dkivesz(Dveg2,"   ");
					Dveg2=Dkivesz(Dveg2,"  ");
		
					System.out.println("Végáll második:"+Dveg2);

		 int vlt2=0;
			int vlt=0;
			StringBuffer vltsb2 = new StringBuffer("");
			Dadat=0;
			
			// Each stop line is a two-character field, then the stop name, then a newline. The
			// loop ends at the first "NINCS".
			while(vlt2!=-1){
			String Dvlts=Dkereses(vltsb,"colSpan=5",1,'>',2,Dadat);
			
			// Times become two characters: "-" becomes "00" and "5" becomes "05".
			if(Dvlts.equals("-"))
				Dvlts="00";
		
			
			if(Dvlts.length()==1)
				Dvlts="0"+Dvlts;
			
			if(Dvlts.equals("NINCS"))				//Nincs több keresnivalója
				vlt2=-1;
			else{
				vltsb2.append(Dvlts);
				Dadat++;

				Dvlts=Dkereses(vltsb,"colSpan=27",1,'>',2,Dadat);
			
				if(!(Dvlts.equals("NINCS")))
					{Dadat++;
					Dvlts=Dkivesz(Dvlts,"&nbsp;");
				vltsb2.append(Dvlts+"\n");
				vlt++;}
				else
					vlt2=-1;
			}
			
			
				}
		
			Dmegall=vltsb2.toString();
			
		System.out.println("Végig ért - Megállók:"+Dmegall);
		
		 StringBuffer DmrJell = new StringBuffer(DkeresesMr(vltsb,"tb5 rowSpan=3 colSpan=37","</TR>",Dadat));
		
		String DutvSag="";
		int DvltU=0;
		Dadat=0;
		// The loop ends only when DkeresesMr returns "NINCS".
		while(DvltU!=200){
			String DutvSag2=DkeresesMr(DmrJell,">","<",Dadat);
			
			DutvSag2=DutvSag2.replace('*','W');
			
			if(DutvSag2.equals("NINCS")){
				DvltU=200;
				continue;
			}
			
			DutvSag=DutvSag+DutvSag2+" ";			//szóköz máris a VÉGÉN
			
		}
		
		DutvSag=Dkivesz(DutvSag,"&nbsp;");
		
		DutvSag=DutinfTor(DutvSag,100);
		System.out.println("xzxzxzxz:"+DutvSag);
		
		DutvSag=Dkivesz(DutvSag,"Az adatok tájékoztató jellegűek, a        menetrendtől eltérések előfordulhatnak.");
		DutvSag=Dkivesz(DutvSag,"Az adatok tájékoztató jellegűek, a        menetrendtől eltérések előfordulhatnak");
		DutvSag=Dkivesz(DutvSag,"Az adatok tájékoztató jellegűek, a       menetrendtől eltérések előfordulhatnak      alacsonypadlós jármű");
		
		DutvSag=Dkivesz(DutvSag,"nem közlekedik (1 - 7) a hét       napjának sorszáma");
		DutvSag=Dkivesz(DutvSag,"tanítási szünetben és        szombati munkanapokon()");
		
		DutvSag=Dkivesz(DutvSag,"(T) tanítási időszakban");
		
		DutvSag=Dkivesz(DutvSag,"Az adatok tájékoztató jellegűek, a       menetrendtől eltérések előfordulhatnak.");
		
		DutvSag=Dkivesz(DutvSag,"   ");
		DutvSag=Dkivesz(DutvSag,"   ");
		DutvSag=Dkivesz(DutvSag,"   ");
		DutvSag=Dkivesz(DutvSag,"  ");
		
		System.out.println("xyyyyyyy:"+DutvSag);
		
		
		if(Delso==1)
			DutvSag="A-alacsonypadlós jármű\n"+DutvSag;
		
		if(VanEbenneT==1){
			// The note is added to DmenInf only once.
			if(DmenInf.indexOf("(T)-tanítási időszakban")==-1)
				DutvSag=" (T)-tanítási időszakban \n"+DutvSag;
			
			VanEbenneT=0;
		}
			
		DmenInf=DmenInf+DutvSag+"\n";
		
		//Útvonal megjegyzés: színes jelölés elé "Q,Y:" kerül
		StringBuffer DutvSeg = new StringBuffer(DkeresesMr(vltsb,"utvonal_comment","/TD",Dadat));
		DutvSag="";
		DvltU=0;
		Dadat=0;
		while(DvltU!=200){
			int DadatClo=Dadat;
			String DutvSag2=DkeresesMr(DutvSeg,"<",">",Dadat);
			
			if(DutvSag2.indexOf("BACKGROUND-COLOR")!=-1)
				DutvSag=DutvSag+"  Q,Y: ";
			
			// Restoring Dadat makes the text search start where the tag search started.
			Dadat=DadatClo;
			DutvSag2=DkeresesMr(DutvSeg,">","<",Dadat);
			
			if(DutvSag2.equals("NINCS")){
				DvltU=200;
				continue;
			}
			
			DutvSag=DutvSag+DutvSag2;
		}
		
		DutvSag=Dkivesz(DutvSag,"&nbsp;");
		DutvSag=Dkivesz(DutvSag,"tanítási szünetben és");
		DutvSag=Dkivesz(DutvSag,"szombati munkanapokon()");
		
		DutvonalInf=DutvonalInf+DutvSag+"\n";
		
		int pupu=0;
		
		String JelölVlts="-X-X-X-X-X-X-X-X-X-X-X-X-X-X";
		
		//JELÖLÉS
		while(pupu!=-1){
			// A marker goes before each perc3 cell, and the search then jumps past that row's
			// "</TR>". This gives at most one marker per row.
			pupu=vltsb.indexOf("<TD id=perc3 rowSpan=2",pupu+1);
			
			if(pupu!=-1){
				vltsb.insert(pupu,JelölVlts);
				pupu=vltsb.indexOf("</TR>",pupu+1+JelölVlts.length());
			}
		}
		
		// The trailing marker lets the last timetable block end at a marker like the others.
		vltsb.append(JelölVlts);			//Kell egy vég
		
		
		String[] Dadatok=new String[20];
		int Dvlt=0,Dvlt2=0;
		Dadat=0;
		while(Dvlt2!=1){
			Dadatok[Dvlt]=DkeresesMr(vltsb,"<TD id=perc3 rowSpan=2",JelölVlts,Dadat);
			
			Dadatok[Dvlt]=Dkivesz(Dadatok[Dvlt],"   ");
			Dadatok[Dvlt]=Dkivesz(Dadatok[Dvlt],"   ");
			Dadatok[Dvlt]=Dkivesz(Dadatok[Dvlt],"   ");
			Dadatok[Dvlt]=Dkivesz(Dadatok[Dvlt],"  ");
			
			// Once set to 1, VanEbenneT is not cleared in this loop. It is read at the note step
			// above only on the next NetKapcs call, so the "(T)" note belongs to the page parsed
			// before it.
			if(VanEbenneT==0){
				if(Dadatok[Dvlt].indexOf("(T)")!=-1)
					VanEbenneT=1;
				else
					VanEbenneT=0;
			}
			
			if(Dadatok[Dvlt].equals("NINCS"))
				Dvlt2=1;
			
			Dvlt++;
		}
		
		
		// The entry holding "NINCS" is the last one filled, so it is skipped. For example, three
		// blocks followed by "NINCS" give Dvlt=4, and entries 0 to 2 are parsed.
		for(Dvlt2=0;Dvlt2!=Dvlt-1;Dvlt2++){
			String Dmenet=DmrElemzes(Dadatok[Dvlt2]);
			System.out.println("Teljes menetrend: @ "+Delso+" @ "+Dmenet+"***************");
			Dmenetrend=Dmenetrend+Dmenet;
		}
		
	
		// On pages after the first, the end stops parsed here are only printed. The first page's
		// values are put back.
		if(Delso==0)
			Dveg1=Dveg1Clone;
		
		if(Delso==0)
			Dveg2=Dveg2Clone;
		
		in.close();
	}


     /**
      * Returns "NINCS" and leaves Dadat unchanged when kereses is not found from honnan.
      */
     static String Dkereses(StringBuffer vltB, String kereses, int irany, char mit, int hanyszor, int honnan) {
         //(Mit keresünk, irány, mit, hánytól, mi)
        int vltX = 1;
        int vltX2 = 0;
        String vegeredmeny = "";
        vltX2 = vltB.toString().indexOf(kereses, honnan);
        if (vltX2 == -1) {
            vegeredmeny = "NINCS";
        } else {
            // Steps hanyszor-1 times to the next (irany 1) or previous (irany -1) mit. hanyszor
            // must be at least 1 and irany 1 or -1, or the loop never ends.
            while (vltX != hanyszor) {
                if (irany == -1) {
                    vltX2 = vltB.toString().lastIndexOf(mit, vltX2 - 1);
                    hanyszor--;
                }
                if (irany == 1) {
                    vltX2 = vltB.toString().indexOf(mit, vltX2 + 1);
                    hanyszor--;
                }
            }
            if (mit == '>') {
                mit = '<';
            }
            if (irany == -1) {
                vegeredmeny = vltB.toString().substring(vltB.toString().lastIndexOf(mit, vltX2 - 1) + 1, vltX2);
            }
            if (irany == 1) {
                // Example: "<td class=perc3>12</td>" with kereses "perc3", irany 1, mit '>',
                // hanyszor 2 takes one step to the '>' at 15. mit turns into '<' and the result is
                // "12", from 16 to 18.
                vegeredmeny = vltB.toString().substring(vltX2 + 1, vltB.toString().indexOf(mit, vltX2 + 1));
            }
            // Leaves Dadat on the '<' that closes the text (18 in the example), so the next search
            // starts past this cell.
            Dadat = vltB.toString().indexOf(mit, vltX2 + 1);
        } //else vége
        return vegeredmeny;
    }

    static String DkeresesMr(StringBuffer vltB, String kereses, String lezar, int honnan) {//(Mit keresünk, lezáró szöveg, honnan)
        int vltX2 = 0;
        int vltX3 = 0;
        String vegeredmeny = "";
        vltX2 = vltB.toString().indexOf(kereses, honnan);
        if (vltX2 == -1) {
            vegeredmeny = "NINCS";
        } else {
            vltX3 = vltB.toString().indexOf(lezar, vltX2);
            if (vltX3 == -1) {
                vegeredmeny = "NINCS";
            } else {
                // Starts one character after the match, so the result keeps kereses minus its
                // first character.
                vegeredmeny = vltB.toString().substring(vltX2 + 1, vltX3);
            }
            // When lezar is missing this sets Dadat to -1.
            Dadat = vltX3; //Ez a végére állít

        } //else vége
        return vegeredmeny;
	 }


    /**
     * Dadat moves only on success, to the meddig character. Since indexOf includes honnan,
     * alternating ('>','<') and ('<','>') calls walk text and tag contents in turn.
     */
    static String DkeresesMrSzures(StringBuffer vltB, char mit, char meddig, int honnan) {
        //(Mit keresünk, meddig, honnan)
        int vltX2 = 0;
        String vegeredmeny = "";
        vltX2 = vltB.toString().indexOf(mit, honnan);
        if (vltX2 == -1) {
            vegeredmeny = "NINCS";
        } else {
            if (vltB.toString().indexOf(meddig, vltX2 + 1) == -1) {
                vegeredmeny = "NINCS";
            } else {
                vegeredmeny = vltB.toString().substring(vltX2 + 1, vltB.toString().indexOf(meddig, vltX2 + 1));
                Dadat = vltB.toString().indexOf(meddig, vltX2 + 1); //Ez a végére állít
            }
        } //else vége
        return vegeredmeny;
    }

    static String DkiveszEgyszer(String AlapSzov, String KevevendoSzov) {//if kivesz
        StringBuffer vltsb3;
        vltsb3 = new StringBuffer(AlapSzov);
        if (AlapSzov.indexOf(KevevendoSzov) != -1) {
            // Always deletes six characters at the first match, whatever the length of
            // KevevendoSzov. StringBuffer.delete stops at the end if fewer remain.
            AlapSzov = vltsb3.delete(AlapSzov.indexOf(KevevendoSzov), AlapSzov.indexOf(KevevendoSzov) + 6).toString();
        }//if vége
        return AlapSzov;
    }


    static String Dkivesz(String AlapSzov, String KevevendoSzov) {//while kivesz
        StringBuffer vltsb3;
        vltsb3 = new StringBuffer(AlapSzov);
        // KevevendoSzov must not be empty: indexOf("") is always 0 and deletes nothing, so the
        // loop would never end.
        while (AlapSzov.indexOf(KevevendoSzov) != -1) {
            AlapSzov = vltsb3.delete(AlapSzov.indexOf(KevevendoSzov), AlapSzov.indexOf(KevevendoSzov) + KevevendoSzov.length()).toString();
        }//while vége
        return AlapSzov;
    }


    static String DkiveszChar(String AlapSzov, char torolni) {
        StringBuffer vltsb3;
        vltsb3 = new StringBuffer(AlapSzov);//String-ből StringBuffer!
        int vlt = 0;
        char torolni_clone;
        AlapSzov = "";
        while (vltsb3.length() != vlt) {
            torolni_clone = vltsb3.charAt(vlt);
            if (torolni_clone != torolni) {
                AlapSzov = AlapSzov + torolni_clone;
            }
            vlt = vlt + 1;
        }//while vége
        return AlapSzov;
    }


    static String Delorebb(String AlapSzov) {
        // A marker is moved only when a minute stands before it, so shorter text is kept as is.
        if (AlapSzov.length() > 3) {
            if (Character.isLetter(AlapSzov.charAt(AlapSzov.length() - 1)) == true) {
                
                // A, Q and Y are the leading markers Dgyomlal adds, so those are never moved.
                if (AlapSzov.charAt(AlapSzov.length() - 1) != 'A' && AlapSzov.charAt(AlapSzov.length() - 1) != 'Q' && AlapSzov.charAt(AlapSzov.length() - 1) != 'Y') {
                    
                System.out.println("RIÓ*" + "2222:" + AlapSzov);
                    // A sor végén álló jelölő karaktert a perc elé teszi.
                    if (AlapSzov.charAt(AlapSzov.length() - 2) != ' ' && AlapSzov.charAt(AlapSzov.length() - 3) != ' ') {
                        // Example: "0510x" becomes "05x10".
                        AlapSzov = AlapSzov.substring(0, AlapSzov.length() - 3) + AlapSzov.charAt(AlapSzov.length() - 1) +
                                AlapSzov.substring(AlapSzov.length() - 3, AlapSzov.length() - 1);
                        System.out.println("NEM LETT KIPRÓBÁLVA!!*:" + AlapSzov);
                               DhibaLista = DhibaLista + "  **  06 ELLENŐRIZNI.Az órasor végén jelölő karakter, amit betesz, a perc elé, nem biztos, hogy müxik.";
                } else {
                    // Example: "12 5x" becomes "1" + 'x' + "2 5", that is "1x2 5".
                    AlapSzov = AlapSzov.substring(0, AlapSzov.length() - 4) + AlapSzov.charAt(AlapSzov.length() - 1) + AlapSzov.substring(AlapSzov.length() - 4, AlapSzov.length() - 1);
                    System.out.println("CHCHCH2222*:" + AlapSzov);
                    }//else vége
                }
            }
        }
        return AlapSzov;
    }


    /**
     * Drops "&nbsp;", spaces, commas, CR, LF and semicolons. Text left empty comes back as "" with
     * no marker.
     */
    static String Dgyomlal(String Alapszov, int kelle, int kelle2) {
        Alapszov = Dkivesz(Alapszov, "&nbsp;");
        char vltc;
        int vlt5;
        String Dvlts2Clone = "";
        if (Alapszov.length() > 0) {
            vlt5 = 0;
            while (vlt5 != Alapszov.length()) {
                vltc = Alapszov.charAt(vlt5);
                if (vltc != ' ' && vltc != ',' && vltc != '\r' && vltc != '\n' && vltc != ';') {
                    Dvlts2Clone = Dvlts2Clone + vltc;
                }
                vlt5++;
            }//while vége
            // This unbraced if covers the whole marker block. Both flags give one "Y" and set
            // DkerPluszHat, which is never cleared here; otherwise "A" or "Q". Example: ("1
            // 5,&nbsp;", 1, 0) gives "A15".
            if(Dvlts2Clone.length()>0)
            if (kelle == 1 && kelle2 == 1) {
                Dvlts2Clone = "Y" + Dvlts2Clone;
                kelle = 0;
                kelle2 = 0;
                DkerPluszHat = 1;
            } else {
                if (kelle == 1) {
                    Dvlts2Clone = "A" + Dvlts2Clone;
                    kelle = 0;
                } //if vége
                if (kelle2 == 1) {
                    Dvlts2Clone = "Q" + Dvlts2Clone;
                    kelle2 = 0;
                } //if vége
            } //else vége
            Alapszov = Dvlts2Clone;
        }//if vége
        return Alapszov;
    }



    /**
     * Resets the shared Dadat. At most 20 perc3 cells fit in Delem and DMRelem; a 21st throws.
     */
    static String DmrElemzes(String AlapSzov) {
        int Dvltszam = 0;
        int Dvlt = 0;
		Dadat = 0;
        StringBuffer vltsb3 = new StringBuffer(AlapSzov);
        String[] Delem = new String[20];
        String[] DMRelem = new String[20];
        // Each found cell moves Dadat past itself. "NINCS" leaves it unchanged and ends the scan.
        while (Dvlt != 1) {
            Delem[Dvltszam] = Dkereses(vltsb3, "perc3", 1, '>', 2, Dadat);
            if (Delem[Dvltszam].equals("NINCS")) {
                Dvlt = 1;
            } else {
                Dvltszam++;
            }
        }//while vége
        Dvlt = 0;
        while (Dvlt != Dvltszam) {
            // A pending D15Hiba replaces only the first table's title, then is cleared.
            if (D15Hiba.length() == 0) {
                DMRelem[Dvlt] = "\"" + Dveg1 + "\n" + Delem[Dvlt] + "\"\n#";
                if (Delso == 1) {
                    DmegalloMennyi = DmegalloMennyi + "@";
                } //if vége
                if (Delso == 0) {DmegalloMennyi = DmegalloMennyi + "A";
                }
            } else {
                DMRelem[Dvlt] = "\"" + Dveg1 + "\n" + D15Hiba + "\"\n#";
                D15Hiba = "";
            }
            Dvlt++;
        }//while vége
        if (Dvltszam == 0) {
            System.out.println("NINCS ADAT");
        } //if vége
        // Only DMRelem[0] to [4] get rows, so any table past the fifth ends in '#' and trips the
        // empty-table check below.
        if (Dvltszam > 5) {System.out.println("Túl sok táblázat egy sorban! A program jelenleg csak max 5-öttt tud kezelni!(A négyen felüli nem lesz elelmezve!)");}
        if (Dvltszam > 0) {
            Dadat = 0;
            Dvlt = 0;
            while (Dvlt != 1) {
                StringBuffer DvltsbX = new StringBuffer(Dkereses(vltsb3, "=perc4 colSpan=4", 1, '>', 2, Dadat));
                if (DvltsbX.toString().equals("NINCS")) {
                    Dvlt = 1;
                } else {
                	// Position just after this hour cell. The minute scans below reset Dadat to 0
                	// on another buffer, so it is put back at the end of this branch before the
                	// next hour is searched.
                	int Dadat_clone2=Dadat;
                    String vlts44 ="";
                    String Dvlts2X = DvltsbX.toString();
                    Dvlts2X = Dgyomlal(Dvlts2X, 0, 0);
                    // "7" becomes "07".
                    if (Dvlts2X.length()==1) {Dvlts2X="0"+Dvlts2X;}
                    System.out.println("Óra*"+Dvlts2X);
                   DvltsbX = new StringBuffer(DkeresesMr(vltsb3, "id=tb4", "/TD", Dadat));
                    // End of this row's first minute cell. Each DmrElemzesKivet call moves it on,
                    // so tables 1 to 4 take the following tb4 cells in turn, and the Dvltszam
                    // blocks must keep this order.
                    DadatClone4 = Dadat;
                    System.out.println("Teljes perc*" + DvltsbX);
                    int DXvlt2 = 0;
                    int DXvltb = 0;
                    int DXvltb2 = 0;
                    Dadat = 0;
                    String Dideig1 = "";
                    // Alternates the text between '>' and '<' with the tag after it, up to 200
                    // rounds. A tag with "ala" or "color=#ff" flags the next text for an "A" or
                    // "Q" marker.
                    while (DXvlt2 < 200) {
                        String DXvlts2 = DkeresesMrSzures(DvltsbX, '>', '<', Dadat);
                        if (DXvlts2.equals("NINCS")) {
                            DXvlt2 = 200;
                        } else {
                            DXvlts2 = Dgyomlal(DXvlts2, DXvltb, DXvltb2);
                                // Flags are cleared only after non-empty text, as in the other
                                // tables, so a flag carries over empty text to the next value.
                                if(DXvlts2.length()>0){DXvltb = 0;
                                DXvltb2 = 0;}
                        	if(DXvlts2.length()!=0);
                            Dideig1 = Dideig1 + DXvlts2; //Idő kezelése
                            DXvlts2 = DkeresesMrSzures(DvltsbX, '<', '>', Dadat);
                            if (DXvlts2.equals("NINCS")) {
                                DXvlt2 = 200;
                            } else {
                                if (DXvlts2.indexOf("ala") != -1) {
                                    DXvltb = 1;
                                }
                                if (DXvlts2.indexOf("color=#ff") != -1) {
                                    DXvltb2 = 1;
                                }//if vége
                            } //else vége
                        } //else vége
                        DXvlt2 = DXvlt2 + +1;
                    } //while vége
					Dideig1 = DpercMxe(Dideig1);
					Dideig1 = Delorebb(Dideig1);
					// Dpontatlan is read after DpercMxe and Delorebb have run on this cell and
					// cleared once used, so "*-" marks just this line. The notice goes into
					// DmenInf only once.
					if (Dpontatlan == 0) {
						DMRelem[0] = DMRelem[0] + Dvlts2X +
						        " -" + Dideig1 + "\n";
					} else {
						if(DmenInf.indexOf("keresztül pontatalan indulás.")==-1){
						DmenInf = "*-Ezen időponttól egy órán keresztül pontatalan indulás. \n" + DmenInf;}
						DMRelem[0] = DMRelem[0] + Dvlts2X +
						        "*-" + Dideig1 + "\n";
						Dpontatlan = 0;
					}

                    if (Dvltszam > 1) {
                        vlts44 = DmrElemzesKivet(vltsb3, DadatClone4);
                        vlts44 = DpercMxe(vlts44);
                        vlts44 = Delorebb(vlts44);
						if (Dpontatlan == 0) {
							DMRelem[1] = DMRelem[1] + Dvlts2X +
							        " -" + vlts44 + "\n";
						} else {
							if(DmenInf.indexOf("keresztül pontatalan indulás.")==-1){
							DmenInf = "*-Ezen időponttól egy órán keresztül pontatalan indulás. \n" + DmenInf;}
							DMRelem[1] = DMRelem[1] + Dvlts2X +
							        "*-" + vlts44 + "\n";
							Dpontatlan = 0;
						}                        
                    } //if vége
                    if (Dvltszam > 2) {
                        vlts44 = DmrElemzesKivet(vltsb3, DadatClone4);
                        vlts44 = DpercMxe(vlts44);
                        vlts44 = Delorebb(vlts44);
						if (Dpontatlan == 0) {
							DMRelem[2] = DMRelem[2] + Dvlts2X +
							        " -" + vlts44 + "\n";
						} else {
							if(DmenInf.indexOf("keresztül pontatalan indulás.")==-1){
							DmenInf = "*-Ezen időponttól egy órán keresztül pontatalan indulás. \n" + DmenInf;}
							DMRelem[2] = DMRelem[2] + Dvlts2X +
							        "*-" + vlts44 + "\n";
							Dpontatlan = 0;
						}                        
                    } //if vége
                    if (Dvltszam > 3) {
                        vlts44 = DmrElemzesKivet(vltsb3, DadatClone4);
                        vlts44 = DpercMxe(vlts44);
                        vlts44 = Delorebb(vlts44);
						if (Dpontatlan == 0) {
							DMRelem[3] = DMRelem[3] + Dvlts2X +
							        " -" + vlts44 + "\n";
						} else {
							if(DmenInf.indexOf("keresztül pontatalan indulás.")==-1){
							DmenInf = "*-Ezen időponttól egy órán keresztül pontatalan indulás. \n" + DmenInf;}
							DMRelem[3] = DMRelem[3] + Dvlts2X +
							        "*-" + vlts44 + "\n";
							Dpontatlan = 0;
						}                        
                    } //if vége
                    if (Dvltszam > 4) {
                        vlts44 = DmrElemzesKivet(vltsb3, DadatClone4);
                        vlts44 = DpercMxe(vlts44);
                        vlts44 = Delorebb(vlts44);
						if (Dpontatlan == 0) {
							DMRelem[4] = DMRelem[4] + Dvlts2X +
							        " -" + vlts44 + "\n";
						} else {
							if(DmenInf.indexOf("keresztül pontatalan indulás.")==-1){
							DmenInf = "*-Ezen időponttól egy órán keresztül pontatalan indulás. \n" + DmenInf;}
							DMRelem[4] = DMRelem[4] + Dvlts2X +
							        "*-" + vlts44 + "\n";
							Dpontatlan = 0;
						}                        
                    } //if vége
				Dadat=Dadat_clone2;
                } //else vége
            }//while vége
        }
        Dvlt = 0;
        AlapSzov = "";
        while (Dvlt != Dvltszam) {
                // A block still ending in '#' got no hour rows. Its title is kept in D15Hiba for
                // the next call, and this table and every later one are left out of the result.
                if (DMRelem[Dvlt].charAt(DMRelem[Dvlt].length() - 1) == '#') {
                    System.out.println("03-AS HIBA. Üres menetrendtáblázat, de van cím! 15-ös járat hibamegoldása indítva:");
                    DhibaLista = DhibaLista + "  **  03 HIBA.Üres táblázat,de cím van! 15-ös hibamegoldása indítva.";
                    D15Hiba = Delem[Dvlt];
                } //if vége
            if (D15Hiba.length() == 0) {
                AlapSzov = AlapSzov + DMRelem[Dvlt];
            } //if vége
            Dvlt++;
        }
        return AlapSzov;
    }


    /**
     * Reads the next tb4 cell from beClone and leaves DadatClone4 at its end for the next table.
     * Dadat is reset to 0.
     */
    static String DmrElemzesKivet(StringBuffer VltbD, int beClone) {
        String AlapSzov = "";
        StringBuffer DvltsbX = new StringBuffer(DkeresesMr(VltbD, "id=tb4", "/TD", beClone));
        DadatClone4 = Dadat;
        int DXvlt2 = 0;
        int DXvltb = 0;
        int DXvltb2 = 0;
        Dadat = 0;
        while (DXvlt2 < 200) {
            String DXvlts2 = DkeresesMrSzures(DvltsbX, '>', '<', Dadat);
            if (DXvlts2.equals("NINCS")) {
                DXvlt2 = 200;
            } else {
                DXvlts2 = Dgyomlal(DXvlts2, DXvltb, DXvltb2);
            	// Flags are cleared only after non-empty text, so an "A" or "Q" marker carries
            	// over empty text nodes to the next real value.
            	if(DXvlts2.length()>0){DXvltb = 0;
                        DXvltb2 = 0;}

		if(DXvlts2.length()!=0);
	        //Idő kezelése
                AlapSzov = AlapSzov + DXvlts2;
                DXvlts2 = DkeresesMrSzures(DvltsbX, '<', '>', Dadat);
                if (DXvlts2.equals("NINCS")) {
                    DXvlt2 = 200;
                } else {if (DXvlts2.indexOf("ala") != -1) {DXvltb = 1;}
		            if (DXvlts2.indexOf("color=#ff") != -1) {
                        DXvltb2 = 1;
                    }//if vége
                } //else vége
            } //else vége
            DXvlt2 = DXvlt2 + +1;
        } //while vége
        return AlapSzov;
}

	/**
	 * Turns a minutes field into space-separated two-digit minutes. Interval texts are first
	 * swapped for a fixed minute list and Dpontatlan is set to 1; this method never resets it to
	 * 0. '*' becomes 'W' before any match.
	 */
	static String DpercMxe(String Vltbs4) // percek konvertálása
	{
		Vltbs4 = Vltbs4.replace('*', 'W');
		// különleges esetek
		if (Vltbs4.equals("NEMKÖZLEKEDIK"))
			Vltbs4 = "";

		if (Vltbs4.equals("Államiünnepnapokon"))
			Vltbs4 = "";

		System.out.println("->:" + Vltbs4);

		// percintervallumok átírása fix percsorozattá
		if (Vltbs4.equals("4-8perc") || Vltbs4.equals("5-7perc") || Vltbs4.equals("6perc")
				|| Vltbs4.equals("3-9perc")) {
			Vltbs4 = "00061218243036424854";
			Dpontatlan = 1;
		}
		if (Vltbs4.equals("3-8perc") || Vltbs4.equals("5-6perc") || Vltbs4.equals("4-7perc")) {
			Vltbs4 = "0006111722283339455056";
			Dpontatlan = 1;
		}
		if (Vltbs4.equals("2-7perc") || Vltbs4.equals("2-8perc") || Vltbs4.equals("3-7perc")
				|| Vltbs4.equals("4-6perc") || Vltbs4.equals("5perc")) {
			Vltbs4 = "000510152025303540455055";
			Dpontatlan = 1;
		}
		if (Vltbs4.equals("6-8perc") || Vltbs4.equals("7perc") || Vltbs4.equals("4-10perc")
				|| Vltbs4.equals("3-11perc") || Vltbs4.equals("5-9perc")) {
			Vltbs4 = "000714212835424956";
			Dpontatlan = 1;
		}
		if (Vltbs4.equals("7-8perc") || Vltbs4.equals("6-9perc") || Vltbs4.equals("5-10perc")
				|| Vltbs4.equals("4-11perc")) {
			Vltbs4 = "0007152230374552";
			Dpontatlan = 1;
		}
		if (Vltbs4.equals("5-8perc")) {
			Vltbs4 = "00061319263239455258";
			Dpontatlan = 1;
		}
		if (Vltbs4.equals("3-6perc") || Vltbs4.equals("4-5perc")) {
			Vltbs4 = "0004091318222731364045495458";
			Dpontatlan = 1;
		}
		if (Vltbs4.equals("6-7perc") || Vltbs4.equals("4-9perc") || Vltbs4.equals("3-10perc")) {
			Vltbs4 = "00061319263239455259";
			Dpontatlan = 1;
		}
		if (Vltbs4.equals("7-9perc") || Vltbs4.equals("3-13perc") || Vltbs4.equals("6-10perc")
				|| Vltbs4.equals("8perc")) {
			Vltbs4 = "0008162432404856";
			Dpontatlan = 1;
		}
		if (Vltbs4.equals("7-10perc") || Vltbs4.equals("5-12perc")) {
			Vltbs4 = "00091726344351";
			Dpontatlan = 1;
		}
		if (Vltbs4.equals("8-10perc") || Vltbs4.equals("9perc") || Vltbs4.equals("5-13perc")) {
			Vltbs4 = "00091827364554";
			Dpontatlan = 1;
		}
		if ((Vltbs4.equals("2-4perc")) || (Vltbs4.equals("3perc"))) {
			Vltbs4 = "0003060912151821242730333639424548515457";
			Dpontatlan = 1;
		}
		if (Vltbs4.equals("2-6perc") || Vltbs4.equals("4perc") || Vltbs4.equals("3-5perc")) {
			Vltbs4 = "000408121620242832364044485256";
			Dpontatlan = 1;
		}
		if (Vltbs4.equals("3-4perc")) {
			Vltbs4 = "03071014172124283135384245485155";
			Dpontatlan = 1;
		}
		// The exact matches above have already turned any recognised text into digits only, so
		// these substring checks only see text that is still unconverted. The first hit wins,
		// which is why "5-7perc" and "6-7perc" are tested before "7perc", and "7perc" leaves
		// "3-7perc" to the 5-minute list.
		if (Vltbs4.indexOf("5-7perc") != -1) {
			Vltbs4 = "00061218243036424854";
			Dpontatlan = 1;
		}
		if (Vltbs4.indexOf("6-7perc") != -1) {
			Vltbs4 = "00061319263239455259";
			Dpontatlan = 1;
		}
		if (Vltbs4.indexOf("4-7perc") != -1) {
			Vltbs4 = "0006111722283339455056";
			Dpontatlan = 1;
		}
		if (Vltbs4.indexOf("7perc") != -1 && Vltbs4.indexOf("3-7perc") == -1) {
			Vltbs4 = "000714212835424956";
			Dpontatlan = 1;
		}
		if (Vltbs4.indexOf("4perc") != -1) {
			Vltbs4 = "000408121620242832364044485256";
			Dpontatlan = 1;
		}
		if (Vltbs4.indexOf("5perc") != -1 || Vltbs4.indexOf("3-7perc") != -1) {
			Vltbs4 = "000510152025303540455055";
			Dpontatlan = 1;
		}
		if (Vltbs4.indexOf("6perc") != -1) {
			Vltbs4 = "00061218243036424854";
			Dpontatlan = 1;
		}
		// Any "perc" still present was not recognised. It is logged to DhibaLista and the text is
		// still run through the loop below as it is.
		if (Vltbs4.indexOf("perc") != -1) {
			System.out.println("05-ös Hiba:" + Vltbs4
					+ " **** EZT nem sikerült percekké alakítani, beírása szükséges!");
			DhibaLista += ("  **  05-ös Hiba:" + Vltbs4);
		}

		String DrendPerc = ""; // az elkészülõ perc-felsorolás

		int Devlt = 0;
		char vltc;
		while (Devlt != Vltbs4.length()) {
			vltc = Vltbs4.charAt(Devlt);
			// Digit range '0' to '9'.
			if (vltc > '/' && vltc < ':') // számjegy
			{
				// Looks ahead only when at least four characters remain from this position.
				if ((Vltbs4.length()) > (Devlt + 3))
				{
					System.out.println("ioioio Az érték: " + Vltbs4.charAt(Devlt) + " " + Vltbs4.charAt(Devlt + 1)
							+ " " + Vltbs4.charAt(Devlt + 2) + " " + Vltbs4.charAt(Devlt + 3));

					if ((Character.isLetter(Vltbs4.charAt(Devlt + 1)))) {
						System.out.println("ITT generál hibát !!!!!!!!!!: " + (Vltbs4.charAt(Devlt + 1)));
						if (Vltbs4.charAt(Devlt + 1) != 'A' && Vltbs4.charAt(Devlt + 1) != 'Q'
								&& Vltbs4.charAt(Devlt + 1) != 'Y') {
							// A letter right after this digit, other than A, Q or Y, goes in
							// before the last character built so far, and the letter is skipped in
							// the input.
							DrendPerc = DrendPerc.substring(0, DrendPerc.length() - 1) + Vltbs4.charAt(Devlt + 1)
									+ DrendPerc.substring(DrendPerc.length() - 1, DrendPerc.length());
							Devlt++;
						}
					}
				}
				// Each digit pair gets a leading space, so "0006" gives " 00 06".
				DrendPerc += (" " + vltc);
				Devlt++;
				if ((Vltbs4.length()) > Devlt) {
					vltc = Vltbs4.charAt(Devlt);
					DrendPerc += vltc;
				}
			} else {
				int dvtk1910 = 0; // 1, ha a betû már be lett szúrva
				System.out.println("MMM karakter:    CH:" + vltc);
				if (Character.isLetter(vltc)) {
					// A, Q and Y stay in place, as does a letter with no minute before it. Any
					// other letter goes in before the last two characters, the previous minute.
					// Either way the next two input characters are then copied.
					if (vltc != 'A' && vltc != 'Q' && vltc != 'Y' && DrendPerc.length() > 1)
					{
						System.out.println("ZXZXZXZXZ elő érték: " + DrendPerc + "   CH:" + vltc + " Hossz"
								+ DrendPerc.length());
						// a betût az utolsó 2 karakter elé szúrja
						DrendPerc = DrendPerc.substring(0, DrendPerc.length() - 2) + vltc
								+ DrendPerc.substring(DrendPerc.length() - 2, DrendPerc.length());

						System.out.println("ZOZOZOZOZO Átalakított érték: " + DrendPerc);
						dvtk1910 = 1;
					}
					else
						dvtk1910 = 0;
				}
				if ((dvtk1910 == 0))
					DrendPerc += vltc;

				Devlt++;
				// Input that ends before two characters follow a non-digit is logged, not thrown.
				if (Devlt > (Vltbs4.length()) - 1) {
					System.out
							.println("04/1-es HIBA a perc sor átalakításában ! Problémás sor.:" + Vltbs4);
					DhibaLista += ("  **  04/1-es HIBA a perc sor átalakításában !");
				} else {
					vltc = Vltbs4.charAt(Devlt);
					DrendPerc += vltc;
				}
				Devlt++;
				if (Devlt > (Vltbs4.length()) - 1) {
					System.out
							.println("04/2-es HIBA a perc sor átalakításában ! Problémás sor.:" + Vltbs4);
					DhibaLista += ("  **  04/2-es HIBA a perc sor átalakításában !");
				} else {
					vltc = Vltbs4.charAt(Devlt);
					DrendPerc += vltc;
				}
			}
			// Steps past the second character of the pair or letter group.
			Devlt++;
			if (Devlt < Vltbs4.length())
			{
				System.out.println("FFFFFFFF:" + Vltbs4.charAt(Devlt));
			}
			// Stops the loop if the steps above ran past the end, since the loop condition only
			// tests equality.
			if (Devlt > Vltbs4.length()) // túlcsordulás esetén a ciklus lezárása
			{
				System.out
						.println("05-Ös Hiba a perc sor átalakításában!TULCSORDULÁS javítva. Sor:" + Vltbs4);
				Devlt = (Vltbs4.length());
				DhibaLista += ("  **  05 Hiba/perc TÚLCSORDULÁS jav.");
			}
		}
		return DrendPerc;
	} // vége a perc-generálásnak

	/**
	 * Drops '\n' and turns '\r' into a space. The first space after more than sornagysag counted
	 * characters on a line becomes a newline; spaces count, '\r' does not.
	 */
	static String DutinfTor(String DutElelem, int sornagysag) // szöveg sorokra törése
	{
		int vlt2 = 0;
		String DutElem2 = "";
		char c;
		for (int vlt = 0; vlt != DutElelem.length(); vlt++)
		{
			c = DutElelem.charAt(vlt);
			if (c != '\n') {
				if (c == '\r') {
					DutElem2 += (" ");
				} else {
					vlt2++;
					if (c == ' ') {
						if (vlt2 > sornagysag) {
							DutElem2 += ("\n");
							vlt2 = 0;
						} else
							DutElem2 += (c);
					} else
						DutElem2 += (c);
				}
			}
		}
		return DutElem2;
	}

	/**
	 * The first two digits on each line form its value. Later characters are kept, and after '÷'
	 * they are shifted by 16, so 'A' becomes 'Q'. At each newline a non-empty line is stored with
	 * '*' and the char of (value − previous value + 64): 05 then 08 gives 'C'.
	 */
	static String DmegallAtal(String DvltI)
	{
		String mokus = "";
		String mokus2 = "";
		int majom = 0;
		int majs2 = 0; // jelzõ-ellenõrzõ
		int majs3 = 0; // a sor kétjegyû értéke
		int majs4 = 0; // az elõzõ sor értéke

		char ab;
		for (int Dvlt = 0; DvltI.length() != Dvlt; Dvlt++) {
			ab = DvltI.charAt(Dvlt);
			if (ab == '\n') {
				majs2 = 0;
				if (mokus.length() > 0)
					mokus2 += mokus + "*" + ((char) ((majs3 - majs4) + 64));
				mokus = "";
				majs4 = majs3;
				majs3 = 0;
			} else {
				if (ab == '÷') {
					majs2 = 100;
					mokus += "÷";
				} else {
					// 'Đ' restarts the difference from 0 and emits '€'.
					if (ab == 'Đ') {
						majs4 = 0;
						mokus2 += "€";
					} else {
						if (majs2 < 2) {
							if (Character.isDigit(ab))
							{
								if (majs2 == 0)
									majs3 = (ab - 48) * 10;
								if (majs2 == 1)
									majs3 += (ab - 48);
								majs2++;
							}
						} else {
							if (majs2 == 100)
								mokus += ((char) (ab + 16));
							else
								mokus += (ab);
						}

					}
				}
			}

		}
		return mokus2;
	}

	/**
	 * Writes vvv2 to the chosen file. On failure the error goes to stderr and the title becomes
	 * "[]".
	 */
	public void kiment() {
		FileDlg = new FileDialog(this, "      .mxe fájl mentése");
		FileDlg.setMode(FileDialog.SAVE);
		FileDlg.setVisible(true);
		if (FileDlg.getFile() != null) {
			String vltsx = FileDlg.getFile();
			int r = vltsx.indexOf(".mxe");
			FileDlg.setVisible(false);
			if (r == -1)
				vltsx += ".mxe";
			String fn = FileDlg.getDirectory() + vltsx; // hiányzó .mxe kiterjesztés pótlása
			PrintWriter fout;
			try {
				fout = new PrintWriter(new FileOutputStream(fn));
				fout.print(vvv2.toString());
				fout.close();
			} catch (Exception e)
			{
				System.err.println(e);
				setTitle("[]");
			}
		}
		FileDlg.setVisible(false);
	}

	/**
	 * Three dialogs in a fixed order. If a dialog is cancelled or the name lacks the expected
	 * text, nullazas(4) runs and the later files are not asked for.
	 */
	public void betölt() // a három bemeneti fájl kiválasztása és beolvasása
	{
		String vlts = "";
		String vlts2 = "";
		String vlts3 = "";
		FileDlg = new FileDialog(this, "mester.txt");
		FileDlg.setMode(FileDialog.LOAD);
		FileDlg.setVisible(true);
		if (FileDlg.getFile() != null)
			vlts = FileDlg.getDirectory() + FileDlg.getFile();

		int r = -1;
		String vltsx = "";
		if (FileDlg.getFile() != null) {
			vltsx = FileDlg.getFile();
			r = vltsx.indexOf("mester.txt");
		}
		FileDlg.setVisible(false);
		if (r == -1) {
			byte vltb = 4;
			nullazas(vltb);
		} else {

			FileDlg = new FileDialog(this, "adat.txt");

			FileDlg.setMode(FileDialog.LOAD); 
			FileDlg.setVisible(true);
			if (FileDlg.getFile() != null)
				vlts2 = FileDlg.getDirectory() + FileDlg.getFile();

			r = -1;
			if (FileDlg.getFile() != null) {
				vltsx = FileDlg.getFile();
				r = vltsx.indexOf("adat.txt");
			}
			FileDlg.setVisible(false);
			if (r == -1) {
				byte vltb = 4;
				nullazas(vltb);

			} else {
				FileDlg = new FileDialog(this, "szoveg.txt");

				FileDlg.setMode(FileDialog.LOAD); 
				FileDlg.setVisible(true);
				if (FileDlg.getFile() != null)
					vlts3 = FileDlg.getDirectory() + FileDlg.getFile();

				r = -1;
				if (FileDlg.getFile() != null) {
					vltsx = FileDlg.getFile();
					r = vltsx.indexOf("szoveg.txt");
				}
				FileDlg.setVisible(false);
				if (r == -1) {
					byte vltb = 4;
					nullazas(vltb);
				} else {

					atal = 1;

					File vltf = new File(vlts);
					File vltf2 = new File(vlts2);
					File vltf3 = new File(vlts3);

					atal = 0;
					try {
						beolvasi(vltf, vltf2, vltf3);
					} catch (IOException ex) {
						ex.printStackTrace();
					}

					// Runs after beolvasi whether or not it threw.
					byte bx = 0;
					nullazas(bx);

				}
			}
		}
	}

/**
 * The branches are tested in the order 4, 0, 1, 111, 2, 3, 5, 7, 6, 9. A branch that sets rajz to
 * a value tested earlier is only drawn on the next paint. Several branches also change the data
 * arrays, not just draw them.
 */
public void paint(Graphics g) {
 idi = 0;
 g.setColor(Color.RED);

 if (rajz == 4) { // kezdokepernyo

 kijeAd = ""; kijemeg = 'A'; megatnt = 0;

 // kep starts at 20, so these images load only on the first start-screen paint; kep is 1
 // afterwards.
 if (kep == 20) // csak egyszer toltjuk be
 {

  pd5 = Toolkit.getDefaultToolkit().createImage(elerut + "/Biztonsagi mentes/kepek/plfs.gif");
  pd4 = Toolkit.getDefaultToolkit().createImage(elerut + "/Biztonsagi mentes/kepek/plv2.gif");
  pd3 = Toolkit.getDefaultToolkit().createImage(elerut + "/Biztonsagi mentes/kepek/plj4.gif");
  pd2 = Toolkit.getDefaultToolkit().createImage(elerut + "/Biztonsagi mentes/kepek/plit.gif");
  pd = Toolkit.getDefaultToolkit().createImage(elerut + "/Biztonsagi mentes/kepek/pljn.gif");
  cdd = Toolkit.getDefaultToolkit().createImage(elerut+"/Biztonsagi mentes/kepek/MrendXe.png"); // logo
  kep = 1;
 }

 g.setColor(ppc);

   idi = 0;

 // Only a paint with rajzk below 1 clears the whole window. törlés is zeroed after each use, so
 // later paints clear only the area set by törlésbe elsewhere.
 if (rajzk < 1) {törlésbe(0,0,getWidth(),getHeight()); rajzk++; }
 g.fillRect(törlés[0], törlés[1], törlés[2], törlés[3]);
 törlésbe(0,0,0,0);

 az2 =0;


 g.drawImage(cdd, (getWidth()-cdd.getWidth(null))/2, 20, this); // MrendX logo



 // **************************
 // ÚJ MENETREND
 //***************************

 g.setFont(new Font("Courier New", 1, 20));

  // allap 0 enables the loading buttons on the left, drawn blue with raised edges. allap 1 enables
  // the save and JAR buttons on the right, drawn red.
  if (allap == 0) g.setColor(Color.blue);
  else g.setColor(ppc2);
   tárol(getWidth()/2-150,300,300,30); g.fillRect(szel[0], szel[1], szel[2], szel[3]);
  if (allap != 1) {
  // The raised look comes from a dark line on the right edge and a light line along the top of the
  // szel rectangle.
  g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
  g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);    }

  g.setColor(Color.white);
  if (angol == 1) g.drawString(" New timetable ",getWidth()/2-140,320); else g.drawString(" Új menetrend",getWidth()/2-140,320);

  // MRendX TXT fájlok betöltése
  if (allap == 0) g.setColor(Color.blue);
  else g.setColor(ppc2);
  tárol(20,300,300,30); g.fillRect(szel[0], szel[1], szel[2], szel[3]);
  if (allap != 1) {
  g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
  g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);    }

  g.setColor(Color.white);
  if (angol == 1) g.drawString("   MrendX TXT files ",20,320); else g.drawString("   MrendX TXT fájlok",20,320);


   g.setColor(ppc2); g.fillRect(20, 250, 300, 50);
   g.setFont(new Font("Courier New", 1, 15)); g.setColor(Color.DARK_GRAY);
   if (angol == 1) g.drawString("     Insert old ",20,265); else g.drawString("     A régi MrendX TXT ",20,265);
   if (angol == 1) g.drawString("    MrendX TXT files ",20,280); else g.drawString("      fájlok betöltése",20,280);
   g.drawString("(mester.txt,adat.txt,szoveg.txt). ",20,295);


   g.setFont(new Font("Courier New", 1, 20));

   if (allap == 0) g.setColor(Color.blue);
   else g.setColor(ppc2);
   tárol(20,340,300,30); g.fillRect(szel[0], szel[1], szel[2], szel[3]);
   if (allap != 1) {
   g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
   g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);    }
   g.setColor(Color.white);
   if (angol == 1) g.drawString("    MrendX TXT file ",20,360); else g.drawString("   MrendX EXTRA fájl",20,360);

  // MRendX EXTRA fájl betöltése
   g.setColor(ppc2); g.fillRect(320, 340, 300, 30);
   g.setFont(new Font("Courier New", 1, 15)); g.setColor(Color.DARK_GRAY);
   if (angol == 1) g.drawString(" Insert normal savings ",320,360); else g.drawString(" Normál mentés betöltése.",320,360);


   g.setFont(new Font("Courier New", 1, 20));

   if (allap == 0) g.setColor(Color.blue);
   else g.setColor(ppc2);
   tárol(20,380,300,30); g.fillRect(szel[0], szel[1], szel[2], szel[3]);
   if (allap != 1) {
   g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
   g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);    }
   g.setColor(Color.white);
   if (angol == 1) g.drawString("Insert safety doublet",20,400); else g.drawString(" Bizt.másolat betöltése",20,400);

   g.setColor(ppc2); g.fillRect(20, 410, 300, 50);
   g.setFont(new Font("Courier New", 1, 15)); g.setColor(Color.DARK_GRAY);
   if (angol == 1) g.drawString("This software makes copies",20,420); else g.drawString("A program folyamatosan készít",20,420);
   if (angol == 1) g.drawString("permamently . This function",20,435); else g.drawString("mentéseket. Akaratlan kilépés",20,435);
   if (angol == 1) g.drawString("help in case of accidental quitting.",20,450); else g.drawString("esetén segíthet ez a funkció.",20,450);

// MRendX EXTRA fájl mentése

  g.setFont(new Font("Courier New", 1, 20));

  if (allap == 1) g.setColor(Color.red); else g.setColor(ppc2);
   tárol(getWidth()-320,300,300,30); g.fillRect(szel[0], szel[1], szel[2], szel[3]);
  if (allap == 1) {
  g.setColor(ppc6); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
  g.setColor(ppc5); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);    }

  g.setColor(Color.white);
  if (angol == 1) g.drawString("MrendX EXTRA file",getWidth()-320,320); else g.drawString(" MrendX EXTRA fájl",getWidth()-320,320);


   g.setFont(new Font("Courier New", 1, 15));
   g.setColor(ppc2); g.fillRect(getWidth()-320, 250, 300, 50);
   g.setColor(Color.DARK_GRAY);
   if (angol == 1) g.drawString("Saving timetable in",getWidth()-320,280); else g.drawString("   A menetrend mentése ",getWidth()-320,280);
   if (angol == 1) g.drawString("editor's format.",getWidth()-320,295); else g.drawString(" a szerkesztő formátumában. ",getWidth()-320,295);


// JAR mentése

   g.setFont(new Font("Courier New", 1, 20));



   if (allap == 1) g.setColor(Color.red);
   else g.setColor(ppc2);
   tárol(getWidth()-320,340,300,30); g.fillRect(szel[0], szel[1], szel[2], szel[3]);
  if (allap == 1) {
  g.setColor(ppc6); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
  g.setColor(ppc5); g.drawLine(szel[0], szel[1], szel[2]+szel[0], szel[1]);    }
   g.setColor(Color.white);
   if (angol == 1) g.drawString("Making the JAR file",getWidth()-320,360); else g.drawString("  JAR elkészítése",getWidth()-320,360);


   g.setColor(ppc2); g.fillRect(getWidth()-320, 370, 300, 50);
   g.setFont(new Font("Courier New", 1, 15)); g.setColor(Color.DARK_GRAY);
   if (angol == 1) g.drawString("Saving MRENDX Extra file,",getWidth()-320,380); else g.drawString("  MrendX Extra fájl mentése,",getWidth()-320,380);
   if (angol == 1) g.drawString("making the JAR programme into",getWidth()-320,395); else g.drawString("  JAR program elkészítése a ",getWidth()-320,395);
   if (angol == 1) g.drawString("blotter:\"Kesz menetrend\".",getWidth()-320,410); else g.drawString("  \"Kesz menetrend\" mappába. ",getWidth()-320,410);


   // **************************
   // WEB ÁTALAKÍTÁS
   //***************************

     if (dev == 1) g.setColor(Color.black); else g.setColor(ppc);
     tárol(getWidth()/2-150,400,300,30);
     g.fillRect(szel[0], szel[1], szel[2], szel[3]);
     if (dev == 1) {
     g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
     g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);    }
     g.setColor(Color.yellow);
     if (dev == 1) {
     if (angol == 1) g.drawString("    WEB CONVERSION ",getWidth()/2-140,420); else g.drawString("   WEB ÁTALAKÍTÁS",getWidth()/2-140,420); }



     g.drawString("v 3.9c", 10, 40);
    if (dev ==1) g.drawString("SPECIÁLIS VERZIÓ: 1_0",70, 40);


     g.setFont(new Font("Courier New", 1, 30));
     g.setColor(ppc2); g.fillRect(0, 540, getWidth(), 85);
     g.setColor(Color.black);
    String vltsx="";
    if (angol == 1) vltsx="Hompage: SAMPLEPORTAL.EXAMPLE    Here you"; else vltsx = "A program honlapja: SAMPLEPORTAL.EXAMPLE";
    // Centering assumes about 18 px per character at size 30, so a 40-character line starts 360 px
    // left of centre.
    g.drawString(vltsx, getWidth()/2-vltsx.length()*18/2, 560);
    if (angol == 1)  vltsx=" can download or upload the accomplished timetables."; else vltsx = "Itt letölthetőek és FELTÖLTHETŐEK kész menetrendek.";
    g.drawString(vltsx, getWidth()/2-vltsx.length()*18/2, 590);
    if (angol == 1)  vltsx="Avaible both with normal or mobile browsers."; else vltsx = "Normál és mobil böngészővel is elérhető.";
    g.drawString(vltsx, getWidth()/2-vltsx.length()*18/2, 620);
    g.setColor(Color.red);

 } //if  rajz 4

 if (rajz == 0) { // jaratlista

 g.setColor(ppc);

   idi = 0;

 if (rajzk < 1) {törlésbe(0,0,getWidth(),getHeight()); rajzk++; }
 g.fillRect(törlés[0], törlés[1], törlés[2], törlés[3]);
 törlésbe(0,0,0,0);

 az2 =0;
 g.setFont(new Font("Courier New", 1, 25));

// **************************************************************

 g.setColor(Color.blue);
 tárol(20,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 if (angol == 1) g.drawString(" SAVE",20,51); else g.drawString(" MENT",20,51);


 g.setColor(Color.blue);
 tárol(130,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 if (angol == 1) g.drawString(" BACK",130,51); else g.drawString("VISSZA",130,51);


  g.setColor(Color.blue);
 tárol(240,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 if (angol == 1) g.drawString("LAY OUT",240,51); else g.drawString("KIJELÖL",240,51);


  g.setColor(Color.blue);
 tárol(350,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 if (angol == 1) g.drawString(" COPY",350,51); else g.drawString(" MÁSOL",350,51);


  g.setColor(Color.blue);
 tárol(460,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
  if (angol == 1) g.drawString("DELETE",460,51); else g.drawString(" TÖRÖL",460,51);


  g.setColor(Color.blue);
 tárol(570,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
   if (angol == 1) g.drawString("  NEW",570,51); else g.drawString("  ÚJ",570,51);

   g.setColor(Color.blue);
   if (mas == 1) g.setColor(Color.pink); // athelyezes folyamatban
 tárol(680,30,120,24);

  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
  if (mas == 1) g.setColor(Color.black);

   if (angol == 1) g.drawString("TRANSFER",680,51); else g.drawString("ÁTHELYEZ",680,51);



  g.setColor(Color.blue);
 tárol(805,30,150,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
  if (angol == 1) g.drawString(" INLAY",810,51); else g.drawString("BEILLESZT",810,51);


// **************************************************************

 g.setColor(Color.blue);
 tárol(20,getHeight()-100,170,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
   if (angol == 1) g.drawString("LINE NAME",40,getHeight()-100+21); else g.drawString("JÁRATNÉV",40,getHeight()-100+21);



 g.setColor(Color.blue);
 tárol(200,getHeight()-100,170,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);


   g.setColor(ppc2);
   g.fillRect(0,getHeight()-165,getWidth(),50);
   g.fillRect(0,getHeight()-59,getWidth(),50);


 g.setColor(Color.white);
 if (angol == 1) g.drawString("ROLL.NOTICE",200,getHeight()-100+21);  else g.drawString("GÖRD.KIÍRÁS",200,getHeight()-100+21);


   // **************************************************************

 g.setColor(Color.darkGray);

  if (angol == 1) g.drawString("ROLLING NOTICE:",0,getHeight()-140); else g.drawString(" GÖRDÜLŐ KIÍRÁS:",0,getHeight()-140);

      int vlt = 0, vlt2=5, vlt3 = 0;

      g.setColor(Color.red);
      // Rolling text over 50 characters is shown as its first 50 plus "...".
      if (szovegtxt.length()>50) {
      g.drawString(" "+szovegtxt.substring(0,50)+"...",0,getHeight()-120);
      }
      else
      g.drawString(" "+szovegtxt,0,getHeight()-120);




 g.setColor(Color.blue);
 tárol(380,getHeight()-100,170,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 if (angol == 1) g.drawString("INSERT PIC.",380,getHeight()-100+21); else g.drawString("KÉPBEVITEL",380,getHeight()-100+21);



 g.setColor(Color.blue);
 tárol(565,getHeight()-100,270,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
if (angol == 1) g.drawString("AFFIXING .mxe FILE",570,getHeight()-100+21); else g.drawString(".mxe hozzáfűzése",570,getHeight()-100+21);




g.setColor(Color.darkGray);
if (kapcs == 0 ) {

    if (angol == 1) g.drawString("Line layed out:",40,getHeight()-40);else g.drawString("Kijelölt járat:",40,getHeight()-40);
    g.setColor(Color.red);
    if (kije4 != 0) g.drawString(kijes4,40,getHeight()-18);

    g.setFont(new Font("Courier New", 1, 15));
    // Entries 0 to az are drawn, so az is the index of the last route, not the count.
    while (vlt != az+1) {
    g.setColor(Color.RED);

    if (mas == 1)
                  {
                  if (mas2 == vlt) g.setColor(Color.MAGENTA);
                  }

                     if (kije2 == vlt) g.setColor(Color.pink);

                       // 140 jarat felett feleakkora oszlopok
                       int vlt41 = 157; if (az+1 > 140) vlt41/=2;

                      // Above 140 routes the boxes shrink to 78 px and the column step drops from
                      // 161 to 81 px, so more columns fit.
                      tárol(0+vlt2,69+az2,vlt41,20); g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc6); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
                      g.setColor(ppc5); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
                       g.setColor(Color.black);
                       if (az+1 > 140)
                      {
                       // Narrow columns show 8 characters. Wide columns show up to 17 characters
                       // whole, and longer names as 15 characters plus "..".
                       if (járat[vlt].length() > 8) g.drawString(járat[vlt].substring(0,8),5+szel[0],15+szel[1]);
                        else  g.drawString(járat[vlt],5+szel[0],15+szel[1]);
                       }
                      else
                      {
                       if (járat[vlt].length() > 17) g.drawString(járat[vlt].substring(0,15)+"..",5+szel[0],15+szel[1]);
                        else  g.drawString(járat[vlt],5+szel[0],15+szel[1]);
                       }
          vlt3=vlt+1;
         // After every 20th entry az2 becomes -22, so the +22 below puts the next column back at
         // the top.
         if (vlt > 0 && vlt3 % 20 == 0) { az2 = -22; vlt2+=161; if (az+1 > 140) vlt2-=80;} // 20 soronkent uj oszlop
          az2+=22;
          vlt++;

    }
               g.setColor(Color.BLACK); // a kijelolt jarat kerete
               if (mas == 1) g.setColor(Color.darkGray);
               int vlt6 = 1, vlt7=0;
               vlt6 = kije2+1;
               // This finds the column and row of the selected entry. For example, kije2 45 gives
               // row 46, reduced twice by 20 to 6, with an x offset of 322, so the frame sits at x
               // 327, y 179.
               while (vlt6 > 20) { vlt6-=20; vlt7+=161; if (az+1 > 140) vlt7-=80; }
               int vlt41 = 157; if (az+1 > 140) vlt41/=2;
               g.drawRect(5+vlt7,67+vlt6*22-20,vlt41,18);
               g.drawRect(5+1+vlt7,67+1+vlt6*22-20,vlt41,18);

   } // kapcs 0
  if (mas == 1)
                  {
                   g.setColor(Color.green); // az athelyezendo jarat kerete
               int vlt6 = 1; int vlt7=0;
               vlt6 = mas2+1;
               while (vlt6 > 20) { vlt6-=20; vlt7+=161; if (az+1 > 140) vlt7-=80;}
                 int vlt41 = 157; if (az+1 > 140) vlt41/=2;
               g.drawRect(5+vlt7,67+vlt6*22-20,vlt41,18);
               g.drawRect(5+1+vlt7,67+1+vlt6*22-20,vlt41,18);
                  }


     if (kapcs == 1) // megerosito ablak
     {

 g.setColor(Color.red);
 g.fillRect(getWidth()/2-200,getHeight()/2-150,400,300);

  g.setColor(Color.white);
 tárol(getWidth()/2-150,getHeight()/2-20,140,40);
 g.fillRect(szel[0], szel[1], szel[2], szel[3]);



  tárol(getWidth()/2+10,getHeight()/2-20,140,40);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]);


   g.setColor(Color.black);
     if (tovlt == 0)g.drawString("KILÉP MENTÉS NÉLKÜL ?",getWidth()/2-160,getHeight()/2-65);
     if (tovlt == 1)g.drawString("  BIZTOSAN TÖRLI ?",getWidth()/2-160,getHeight()/2-65);
     g.drawString("IGEN",getWidth()/2-110,getHeight()/2+5);
     g.drawString("NEM",getWidth()/2+60,getHeight()/2+5);

      }



 }

 if (rajz == 1) { // jarat adatai

g.setColor(ppc); int vltmk=0;
 gomeclone = gome;
 if (rajzk < 1) {törlésbe(0,0,getWidth(),getHeight()); rajzk++; }
 g.fillRect(törlés[0], törlés[1], törlés[2], törlés[3]);
 törlésbe(0,0,0,0);

 g.setFont(new Font("Courier New", 1, 25));

 // ****************************************************************

  g.setColor(Color.blue);
 tárol(20,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString(" MENT",20,51);


 g.setColor(Color.blue);
 tárol(130,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString("VISSZA",130,51);


  g.setColor(Color.blue);
 tárol(240,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString("KIJELÖL",240,51);


  g.setColor(Color.blue);
 tárol(350,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString(" MÁSOL",350,51);


  g.setColor(Color.blue);
 tárol(460,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString(" TÖRÖL",460,51);


  g.setColor(Color.blue);
 tárol(570,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
   g.drawString("  ÚJ",570,51);


  g.setColor(Color.blue);
   if (mas == 1) g.setColor(Color.pink);
 tárol(680,30,120,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
    if (mas == 1) g.setColor(Color.black);
   g.drawString("ÁTHELYEZ",680,51);

  g.setColor(Color.blue);
 tárol(805,30,120,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
   if (mas == 1) g.setColor(Color.black);
   g.drawString("MEGÁLLÓK",805,51);
//**********************************************************

if (kapcs == 0 ) {

 g.setColor(Color.RED);

 tárol(70,60,60,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc6); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc5); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 // Short names are indexed one above the route (gome+1), while terminals are stored two per route
 // at gome*2 and gome*2+1. Four spaces mean no short name is set.
 if (járat3[gome+1].equals("    ")) { g.setColor(Color.DARK_GRAY); g.drawString("ÜRES",70,80);} else g.drawString(járat3[gome+1],70,80); // rovid nev

 g.setColor(Color.RED);

 tárol(40,95,getWidth()-80,50); g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc6); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc5); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

  g.setColor(Color.DARK_GRAY);
// The grey placeholder is drawn first. Drawing the empty terminal over it adds nothing.
if (járat2[gome*2].equals("")) g.drawString("Első végállomás (üres)",40,115);
if (járat2[gome*2+1].equals("")) g.drawString("Második végállomás (üres)",40,135);
  g.setColor(Color.black);

 g.drawString(járat2[gome*2],40,115);  g.drawString(járat2[gome*2+1],40,135); // vegallomasok

    int vlt = 65, vlt2= 28; g.setColor (Color.white);


 int vlt3 = 0;

     g.setColor(Color.white);
     // a kijelolt sor hattere
     if (jas < 11) {
     // Each route entry takes two rows of vlt2 = 28 px, so the highlight for kije2 starts at
     // 62+65+28+56*kije2. For example, kije2 2 gives y 267.
     g.fillRect(30,62+vlt+vlt2+vlt2*kije2*2,getWidth()-60,25+vlt2+6);
     g.fillRect(31,63+vlt+vlt2+vlt2*kije2*2,getWidth()-60,23+vlt2+6); }
     else
     {
         if (kije2 > 9) // masodik oszlop
           {
                     // The -560 equals ten row pairs of 56 px, so entry 10 in the right column
                     // lines up with entry 0 on the left.
                     g.fillRect(getWidth()/2-3,62+vlt+vlt2+vlt2*kije2*2-560,getWidth()/2-8,25+vlt2+6);
                     g.fillRect(getWidth()/2-2,63+vlt+vlt2+vlt2*kije2*2-560,getWidth()/2-9,23+vlt2+6);
           }
                else
                {
                        g.fillRect(5,62+vlt+vlt2+vlt2*kije2*2,getWidth()/2-8,25+vlt2+6);
                    g.fillRect(6,63+vlt+vlt2+vlt2*kije2*2,getWidth()/2-9,23+vlt2+6);
                }
     }
     if (mas == 1) {
                    g.setColor(Color.yellow);
                     if (jas < 11)  {
                    g.fillRect(33,60+vlt+vlt2+vlt2*mas2*2,getWidth()-60,25+vlt2+6);
                    g.fillRect(32,61+vlt+vlt2+vlt2*mas2*2,getWidth()-60,23+vlt2+6);
                    }
                    else {
                         if (mas2 > 9) {
                            g.fillRect(getWidth()/2-3,62+vlt+vlt2+vlt2*mas2*2-560,getWidth()/2-8,25+vlt2+6);
                            g.fillRect(getWidth()/2-2,63+vlt+vlt2+vlt2*mas2*2-560,getWidth()/2-9,23+vlt2+6);
                    }
                    else {
                          g.fillRect(5,62+vlt+vlt2+vlt2*mas2*2,getWidth()/2-8,25+vlt2+6);
                    g.fillRect(6,63+vlt+vlt2+vlt2*mas2*2,getWidth()/2-9,23+vlt2+6);
                         }
                    }
                    } // mas == 1




 g.setColor(ppc2);
 g.fillRect(140,55,getWidth()-30-120,38);
 g.fillRect(0,60,68,25);
 g.setColor(Color.black);
 g.setFont(new Font("Courier New", 1, 12));
 g.drawString("Járatnév",5,70);
 g.drawString("rövidítve",5,80);
 g.setFont(new Font("Courier New", 1, 18));

 g.drawString("Kijelölt adat:",150,80);
 g.setColor(Color.red);
 // Text over 62 characters is cut to 59 plus "...", so at most 62 characters are ever shown.
 if (kijes.length()>62) { g.drawString(kijes.substring(0,59)+"...",300,70);  }
 else    g.drawString(kijes,300,70);

  if (kijes2.length()>62) { g.drawString(kijes2.substring(0,59)+"...",300,90);  }
 else    g.drawString(kijes2,300,90);

  g.setFont(new Font("Courier New", 1, 25));

 betesz();
 if (jas < 11) { // egy oszlopban
 while (vlt3 != jas)
 {


 vlt+=vlt2;
    g.setColor(Color.blue);
    if (mas == 1)
                  {
                  if (mas2 == vlt3) g.setColor(Color.darkGray);
                  }

                  if (vlt3 == kije2) g.setColor(Color.black);


   tárol(40,65+vlt,getWidth()-80,25);
            g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
            g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
           g.setColor(Color.green);
           if (aht[vlt3].length()>62) { g.drawString(aht[vlt3].substring(0,59)+"...",40,65+vlt+vlt2/2+2);  }
           else   {
               g.drawString(aht[vlt3],40,65+vlt+vlt2/2+2);
               g.setColor(Color.GRAY);
              if (aht[vlt3].equals("")) g.drawString("Járat jellemző (üres)",40,65+vlt+vlt2/2+2);

           }


 vlt+=vlt2;
   g.setColor(Color.red);
   if (mas == 1)
                  {
                  if (mas2 == vlt3) g.setColor(Color.MAGENTA);
                  }

                   if (kije2 == vlt3) g.setColor(ppc7);
   tárol(40,65+vlt,getWidth()-80,25);

   if (jas != 1)
   {
      // When there is more than one timetable, a last timetable of exactly 10 characters is
      // emptied here, in ahm itself, before it is drawn.
      if (jas-1 == vlt3) { if (ahm[vlt3].length()== 10) {  ahm[vlt3] = ""; } }
    }


   // A timetable with fewer than 5 characters gets a yellow background.
   if (ahm[vlt3].length() < 5) g.setColor(Color.yellow);


   g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc6); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
   g.setColor(ppc5); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
            g.setColor(Color.green);
            if (ahm[vlt3].length()>62) { g.drawString(ahm[vlt3].substring(0,59)+"...",40,65+vlt+vlt2/2+2);  }
           else   {
           g.drawString(ahm[vlt3],40,65+vlt+vlt2/2+2);
            g.setColor(Color.GRAY);
             if (ahm[vlt3].equals("")) { g.drawString("Menetrend táblázat (üres) / A járat jellemző megjegyzés lesz.",40,65+vlt+vlt2/2+2); vltmk=1; }
           }




   vlt3++;

 }
}
else
{
    // ket oszlopban, 10 tablazat utan ujra felulrol
    int vlt29 = 7, vlt28=vlt;
    while (vlt3 != jas)
 {
   vlt+=vlt2;
    g.setColor(Color.blue);
    if (mas == 1)
                  {
                  if (mas2 == vlt3) g.setColor(Color.darkGray);
                  }

                  if (kije2 == vlt3) g.setColor(Color.black);


   tárol(vlt29,65+vlt,getWidth()/2-20+vlt29,25);
            g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
            g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
           g.setColor(Color.green);
           // The half-width columns cut text at 30 characters plus "...".
           if (aht[vlt3].length()>30) { g.drawString(aht[vlt3].substring(0,30)+"...",vlt29,65+vlt+vlt2/2+2);  }
           else   g.drawString(aht[vlt3],vlt29,65+vlt+vlt2/2+2);



 vlt+=vlt2;
   g.setColor(Color.red);
   if (mas == 1)
                  {
                  if (mas2 == vlt3) g.setColor(Color.magenta);
                  }

                   if (kije2 == vlt3) g.setColor(ppc7);
   tárol(vlt29,65+vlt,getWidth()/2-20+vlt29,25);

   if (jas != 1)
   {
      if (jas-1 == vlt3) { if (ahm[vlt3].length()== 10) {  ahm[vlt3] = ""; } }
    }


   if (ahm[vlt3].length() < 5) g.setColor(Color.yellow);


   vltmk=1;

   g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
   g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
            g.setColor(Color.green);
            if (ahm[vlt3].length()>30) { g.drawString(ahm[vlt3].substring(0,30)+"...",vlt29,65+vlt+vlt2/2+2);  }
           else   g.drawString(ahm[vlt3],vlt29,65+vlt+vlt2/2+2);


           vlt3++;
            // After ten entries drawing moves to the right half, and vlt goes back to its starting
            // value so rows restart at the top.
            if (vlt3==10) { vlt29= getWidth()/2; vlt=vlt28; }

 }
}

StringTokenizer megatok = new StringTokenizer(mega, "€");
              megax2 = megatok.countTokens()-1;
              // Filtering runs unless mega has exactly one non-empty '€'-separated piece.
              if (megax2 != 0) {
               // a nem letezo megallotablazat-betuket '-'-ra csereli
               String kived = mega.substring(mega.indexOf((char)247,0)+1, mega.length());
               String kived2 = "";
               // Letters are compared against megax2+63. With megax2 = 3 the limit is 66, so '@',
               // 'A' and 'B' stay, and 'C' and above become '-'.
               for (int vltbx=0; vltbx != kived.length();vltbx++) { char c = kived.charAt(vltbx); if (c > megax2+63) c='-'; kived2+=c; }
               // Without a (char)247 in mega, indexOf gives -1, so the whole string is filtered
               // and replaces mega.
               mega = mega.substring(0,mega.indexOf((char)247,0)+1)+kived2;
              }

// megallotablazatok jelolese
  int vltm5 = 0, vltm6 = 0, vltm7=0;

    vlt = vlt2*4;
    megasad = "";

while (vltm5 < mega.length())
    {
    char f = mega.charAt(vltm5);


  // The first marker comes only from the character after (char)247. Every later character then
  // gets a marker while fewer than jas have been drawn.
  if (jas > vltm6 && vltm6 > 0)
  {
      megasad+=f;

    // The drawn letter is the stored one plus one, so a stored '@' shows as 'A', matching the
    // column letters on the stop-table screen.
    f++;
    g.setColor(Color.MAGENTA);
    tárol(vltm7,65+vlt,35,25); g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
    g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
                       g.setColor(Color.BLACK);
                       g.drawString(""+f,szel[0]+10,szel[1]+20);
                       vlt+=vlt2*2;
    // This is the same ten-per-column split as the timetable rows. The 11th marker moves to the
    // right half and restarts at vlt2*4.
    vltm6++; if (vltm6 == 10) { vltm7= getWidth()/2; vlt=vlt2*4; }
    }

 // Hitting (char)247 consumes the next character as a marker. The increment at the end of the loop
 // then moves past it.
 if (jas > 0)
  {
  if (f == (char)247)
  {
      vltm5++;
        f=mega.charAt(vltm5);
        megasad+=f;
        f++;
    g.setColor(Color.MAGENTA);
    tárol(vltm7,65+vlt,35,25); g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
    g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
                       g.setColor(Color.BLACK);
                       g.drawString(""+f,szel[0]+10,szel[1]+20);
    vlt+=vlt2*2;
    vltm6++; if (vltm6 == 10) { vltm7= getWidth()/2; vlt=vlt2*4; }
  }
  }

                       vltm5++;
  } // while vltm5
  // vltmk is 1 when any timetable row was shown empty or in the two-column layout. In that case
  // one fewer '-' filler is added, and the count stops at jas-1.
  if (vltm6 < jas) { // a hianyzo jelolesek kitoltese
      while (vltm6+vltmk != jas) {
       // A filler stored as '-' is drawn as '.', one code above it.
       char f = (char)45; // nincs megallotablazat
        megasad+=f;
        f++;
    g.setColor(Color.MAGENTA);
    tárol(vltm7,65+vlt,35,25); g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
    g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
                       g.setColor(Color.BLACK);
                       g.drawString(""+f,szel[0]+10,szel[1]+20);
                       vlt+=vlt2*2;
    vltm6++; if (vltm6 == 10) { vltm7= getWidth()/2; vlt=vlt2*4; }

      }
  }

   }



     if (kapcs == 1)
     {

       g.setColor(Color.red);
       g.fillRect(getWidth()/2-200,getHeight()/2-150,400,300);
       g.setColor(Color.white);
       tárol(getWidth()/2-150,getHeight()/2-20,140,40);
       g.fillRect(szel[0], szel[1], szel[2], szel[3]);
        tárol(getWidth()/2+10,getHeight()/2-20,140,40);
       g.fillRect(szel[0], szel[1], szel[2], szel[3]);
         g.setColor(Color.black);
         if (tovlt == 0)g.drawString("KILÉP MENTÉS NÉLKÜL ?",getWidth()/2-160,getHeight()/2-65);
         if (tovlt == 1)g.drawString("  BIZTOSAN TÖRLI ?",getWidth()/2-160,getHeight()/2-65);
         g.drawString("IGEN",getWidth()/2-110,getHeight()/2+5);
         g.drawString("NEM",getWidth()/2+60,getHeight()/2+5);

     }

    } // rajz 1


 if (rajz == 111) { // megallotablazatok
megaid = 0;
 karX=-1;

 String megameadat[] = new String[20];
  String msza = mega;
  megamenny[0]="";
  int vltm=0, vltm2=0;
  int vltm4 =0, vltm5=0;

 // a megallotablazatok szetvalasztasa '€' menten, a (char)247 jelig
    while (vltm != mega.length())
    {
     char vltmc = mega.charAt(vltm);
    if (vltmc == (char)247) vltm4++;

     if (vltmc == '€')
    {
            vltm2++;
            megamenny[vltm2]="";

    }
    else
    {
     if (vltm4 == 0) megamenny[vltm2]+=vltmc;
    }

vltm++;
    }

   int megax = vltm2; vltm2=0; vltm4 = 0; vltm=0;


  // megallo menu
 while (vltm5 != megax)
 {

    vltm=0; vltm2=0;
    msza = megamenny[vltm5];
while (vltm != msza.length())
    {
     char vltmc = msza.charAt(vltm);
     if (vltmc == ('*')) { vltm2++; }
vltm++;
    }
    // There is one '*' per stop, so mszmeny is the index of the last stop. Without any '*' it is
    // -1, and both arrays are empty.
    int mszmeny = vltm2-1;


  String mszmx[] = new String[mszmeny+1];
  int mszmy[] = new int[mszmeny+1];
    vltm=0; vltm2=0;
    vltm4 = 0;
    // "nev*X" parok: X-64 a perckulonbseg az elozo megallohoz kepest
    while (vltm != msza.length())
    {
     char vltmc = msza.charAt(vltm);
     if (vltmc == ('*')) { mszmx[vltm2] = msza.substring(vltm4,vltm);

                                    vltm++;
                                    mszmy[vltm2] = msza.charAt(vltm);
                                     // Each stop is stored as "name*X", where X-64 is the minutes
                                     // since the previous stop, and the running sum is the time
                                     // from the first stop. For example "Aa*C" then "Bb*E" give 3
                                     // and 3+5 = 8, written as "03 Aa" and "08 Bb".
                                     mszmy[vltm2]-=64; if (vltm2>0) mszmy[vltm2] += mszmy[vltm2-1];
                             if (megameadat[vltm5] == null) megameadat[vltm5] = "";
                             if (mszmy[vltm2]  < 10)  megameadat[vltm5] += "0"+mszmy[vltm2] + " " + mszmx[vltm2] + "\n";
                             else
                              megameadat[vltm5] += mszmy[vltm2] + " " + mszmx[vltm2] + "\n";

                                // The index moves past the minute character, and the next stop
                                // name starts there. The extra increment below skips testing that
                                // first character for '*'.
                                vltm++; vltm2++; vltm4 = vltm; }
        // Clamping lets the != test end the loop when a '*' sits one before the end and the index
        // jumps past the length.
        vltm++; if (vltm > msza.length()) vltm = msza.length();

     }


vltm5++;
 }


     g.setColor(ppc);
      if (rajzk < 1) {törlésbe(0,0,getWidth(),getHeight()); rajzk++; }
 g.fillRect(törlés[0], törlés[1], törlés[2], törlés[3]);
 törlésbe(0,0,0,0);


 g.setFont(new Font("Courier New", 1, 25));
 // **************************************************************

 g.setColor(Color.blue);
 tárol(20,30,105,24);
  if (megavlt2 != 1) {
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString(" MENT",20,51); }


 g.setColor(Color.blue);
 tárol(130,30,105,24);
  if (megavlt2 != 1) {
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString("VISSZA",130,51); }


  g.setColor(Color.blue);
 tárol(240,30,105,24);
  if (megavlt2 != 1) {
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString("KIJELÖL",240,51); }


  g.setColor(Color.blue);
 tárol(350,30,105,24);
  if (megavlt2 != 1) {
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString(" MÁSOL",350,51); }


  g.setColor(Color.blue);
 tárol(460,30,105,24);
   if (megavlt2 != 1) {
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString(" TÖRÖL",460,51); }


  g.setColor(Color.blue);
 tárol(570,30,105,24);
 if (megavlt2 != 1) {
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
   g.drawString("  ÚJ",570,51); }

   g.setColor(Color.blue);
 tárol(680,30,145,24);
  if (megavlt2 != 1) {
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
   g.drawString("MEGFORDÍT",685,51); }


if (kapcs == 0 ) {

  g.setColor(Color.RED);

  if (megavlt2 == 1)
  {
      g.setColor(Color.green);
 g.fillRect(40,452+5,50,30);
 g.setColor(Color.black);
 g.drawString(" - ",40,480);
 g.setColor(Color.RED);
  tárol(40+60,443+5,300+240,50);
 g.fillRect(szel[0], szel[1], szel[2], szel[3]);
  g.setColor(Color.black);
   g.drawString("Nincs megállótáblázat.",100+60,478);
  }



   String mega2 = "";
    int vltm8 = 0, vltm9=0;
    int vltm22 = 0;

       g.setFont(new Font("Courier New", 1, 18));
     while  (vltm22 != megax) {
      g.setColor(Color.RED);
     tárol(40+vltm22*150,95,140,350); g.fillRect(szel[0], szel[1], szel[2], szel[3]);
        g.setColor(Color.green);
        g.fillRect(szel[0]+20,szel[1]-35,szel[2]-50,30);
          g.setColor(Color.black);
        // Column index 0 is labelled 'A', index 1 'B', and so on.
        g.drawString(""+((char)(vltm22+65))+"",szel[0]+50,szel[1]-15); // a tablazat betujele
         g.setColor(ppc6); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
        g.setColor(ppc5); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

        g.setColor(Color.black);


        int vltm21 = 0;

        vltm8=0; vltm9=0;
       while ( vltm8 != megameadat[vltm22].length() ) {
        char vltmc2 = megameadat[vltm22].charAt(vltm8);
        if (vltmc2 == '\n') {
         // At most 17 stops are drawn per column; later lines are still read. Names are cut to 12
         // characters, including the minute prefix.
         if (vltm21 < 17) { // legfeljebb 17 sor fer ki
          if (mega2.length() > 12) // nev levagasa
          {
              g.drawString(mega2.substring(0,12),40+vltm22*150,115+vltm9); vltm9+=20;
              mega2 = "";
          }
           else {
         g.drawString(mega2,40+vltm22*150,115+vltm9); vltm9+=20;
              mega2 = "";
          }
         }
          mega2 = "";
          vltm21++;
                      }
        else mega2+=vltmc2;
        vltm8++;

           } // while vltm8


     vltm22++;
     }// while vltm22



             megax2 = megax;


 int vlt = 65, vlt2= 28;
    g.setColor (Color.BLACK);
    // Prompt modes 1 to 4 paint the bar red; otherwise it stays black.
    if (megakije == 1 || megakije == 2 || megakije == 3 || megakije == 4) g.setColor(Color.RED);

    // The prompt bar is drawn eight row pairs below kije2 without changing the field, so each
    // repaint draws it at the same place. With kije2 0, it draws at y 62+65+28+448 = 603.
    int kije2=this.kije2+8;
     g.fillRect(30,62+vlt+vlt2+vlt2*kije2*2,getWidth()-60,25+vlt2+6);

    g.setFont(new Font("Courier New", 1, 28));
    if (megakije == 1) { g.setColor (Color.white); g.drawString("Kilikkeljen a kiválasztandó megállólistára!",35,86+vlt+vlt2+vlt2*kije2*2+20); }
     if (megakije == 2) { g.setColor (Color.white); g.drawString("Kilikkeljen a törlendő megállólistára!",35,86+vlt+vlt2+vlt2*kije2*2+20); }
      if (megakije == 4) { g.setColor (Color.white); g.drawString("Kilikkeljen a megfordítandó megállólistára!",35,86+vlt+vlt2+vlt2*kije2*2+20); }
      if (megakije == 3) { g.setColor (Color.white); g.drawString("Kilikkeljen, hogy hová másolható a kijelölt megállólista!",35,86+vlt+vlt2+vlt2*kije2*2+20); }

       g.setFont(new Font("Courier New", 1, 18));
          g.setColor (Color.white);
       if (kijeAd.length() == 0) g.drawString("Kijelölt megállólista: járat: "+járat3[gome+1]+", táblázat: "+kijemeg,35,62+vlt+vlt2+vlt2*kije2*2+20);
       else
           g.drawString("Kijelölt megállólista:"+kijeAd2,35,62+vlt+vlt2+vlt2*kije2*2+20);

    if (mas == 1) {
          g.setColor(Color.yellow);
        if (jas < 11) {

             g.fillRect(33,60+vlt+vlt2+vlt2*mas2*2,getWidth()-60,25+vlt2+6);
           g.fillRect(32,61+vlt+vlt2+vlt2*mas2*2,getWidth()-60,23+vlt2+6);
          }
        else
          {
            if (mas2 > 9) {
            g.fillRect(getWidth()/2-3,62+vlt+vlt2+vlt2*mas2*2-560,getWidth()/2-8,25+vlt2+6);
            g.fillRect(getWidth()/2-2,63+vlt+vlt2+vlt2*mas2*2-560,getWidth()/2-9,23+vlt2+6);
            }
            else {
         g.fillRect(5,62+vlt+vlt2+vlt2*mas2*2,getWidth()/2-8,25+vlt2+6);
            g.fillRect(6,63+vlt+vlt2+vlt2*mas2*2,getWidth()/2-9,23+vlt2+6);
            }
          }

          }


      g.setColor(Color.red);

 } // kapcs0

     if (kapcs == 1)
     {

 g.setColor(Color.red);
 g.fillRect(getWidth()/2-200,getHeight()/2-150,400,300);

  g.setColor(Color.white);
 tárol(getWidth()/2-150,getHeight()/2-20,140,40);
 g.fillRect(szel[0], szel[1], szel[2], szel[3]);



  tárol(getWidth()/2+10,getHeight()/2-20,140,40);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]);

  g.setColor(Color.black);
  g.drawString("KILÉP MENTÉS NÉLKÜL ?",getWidth()/2-160,getHeight()/2-65);
 g.drawString("IGEN",getWidth()/2-110,getHeight()/2+5);
 g.drawString("NEM",getWidth()/2+60,getHeight()/2+5);

      }

 } // rajz 111

 if (rajz == 2) { // szerkesztes
     ablakell();
 g.setColor(ppc);
  g.setFont(new Font("Courier New", 1, 25));
 if (rajzk < 1) {törlésbe(0,0,getWidth(),getHeight()); rajzk++; }
 // Resetting rajzk after the check means the editor screens clear the whole window on every paint.
 rajzk=0;
 g.fillRect(törlés[0], törlés[1], törlés[2], törlés[3]);
 törlésbe(0,0,0,0);

 karnX = 16; karnY = 25;
 alapX = 10; alapY = 100;


  int vlt=0, vlt2 = 0;

  if (timer == 0) g.setColor(Color.green);
 if (timer == 1) g.setColor(Color.cyan);


  // The +karnX puts the cursor one column right of karX, so the starting karX of -1 shows it at
  // column 0, at x = alapX.
  if (szerk != 33) g.fillRect(karX*karnX+alapX+karnX ,karnY*karY+alapY,karnX,karnY); // kurzor
  if (szerk == 33) {
 if (culkont == 0) g.fillRect(karX*karnX+alapX+karnX+cvtlm14 ,karnY*karY+megaid*karnY+alapY-karnY*cvtlm15,karnX,karnY);
  }

  tárol(alapX,alapY-karnY,maxsX*karnX+alapX,maxsY*karnY+alapY);


 // **************************************************************

 g.setColor(Color.blue);
 tárol(10,30,100,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString("MENTÉS",10,51);

 if (szerk != 33) {
 g.setColor(Color.blue);
 tárol(120,30,100,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString("VISSZA",120,51); }

 if (szerk == 33) {
 cvtlm14c = cvtlm14;
 g.setColor(Color.blue);
 tárol(120+cvtlm14,30,100,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
   g.drawString("  ÚJ  ",120+cvtlm14,51);

     g.setColor(Color.blue);
 tárol(240+cvtlm14,30,140,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]);
  g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
   g.drawString("  ÚJ BEILL. ",220+cvtlm14,51);


}


if (kapcs == 0 ) {


int vlt3 = 0;
    if (rep == 0 || rep == 3) {
         if (szerk == 33) { // a kijelolt megallo kikeresese
          int vltm=0, vltm2=0;
           int vltm4 =0;
           vltm=0; vltm2=0;
            String megameadatx = "";
            String msza = megamennyx;
            while (vltm != msza.length())
            {
             char vltmc = msza.charAt(vltm);
             if (vltmc == ('*')) { vltm2++; }
           vltm++;
            }
         int mszmeny = vltm2-1;
         megameg = mszmeny;
          String mszmx[] = new String[mszmeny+1];
         int mszmy[] = new int[mszmeny+1];
         vltm=0; vltm2=0;
         vltm4 = 0;
      while (vltm != msza.length())
        {
             char vltmc = msza.charAt(vltm);
             if (vltmc == ('*')) { mszmx[vltm2] = msza.substring(vltm4,vltm);

                                    vltm++;
                                    mszmy[vltm2] = msza.charAt(vltm);
                                     mszmy[vltm2]-=64; if (vltm2>0) mszmy[vltm2] += mszmy[vltm2-1];
                             if (megameadatx == null) megameadatx = "";
                             if (mszmy[vltm2]  < 10)  megameadatx += "0"+mszmy[vltm2] + " " + mszmx[vltm2] + "\n";
                             else
                              megameadatx += mszmy[vltm2] + " " + mszmx[vltm2] + "\n";


                                vltm++; vltm2++; vltm4 = vltm; }
        vltm++; if (vltm > msza.length()) vltm = msza.length();
      }


     int vltm9 = 0;
     String mega2 = "";
        for (int vltm8 = 0; vltm8 != megameadatx.length(); vltm8++) { char vltmc2 = megameadatx.charAt(vltm8);
           if (vltmc2 == '\n') { g.setColor(Color.RED);
                        // This picks out the stop line whose index equals megaid.
                        if (megaid == vltm9) megaids = mega2;
                       vltm9++;
                       mega2 = "";
                       }
                      else { mega2+=vltmc2; }
          }



          }

        // ideigs keeps the value this editor overwrites. With rep 3 the copy saved earlier is
        // kept.
        if (szerk == 1) { if (rep != 3) ideigs = aht[0];  { aht[0] = szovegtxt;   joklik=3; } }
        if (szerk == 2) { ideigs = járat3[gome+1];  { járat3[gome+1] = járat[idei];   joklik=1; } }
        // Modes 3, 4 and 5 put a fixed default text into the short-name slot and edit it from
        // there.
        if (szerk == 3 || szerk == 4 || szerk == 5) { ideigs = járat3[gome+1];  { járat3[gome+1] = "Mrend";   joklik=1; } }
         if (szerk == 33)
           { if (vltmhiba == 3) g.drawString("Két egymás utáni megálló között a különbség maximum 60 perc lehet!",10,51+karnY);
            if (vltmhiba == 1|| vltmhiba == 2) g.drawString("Két egymás utáni megálló között nem lehet csökkenő különbség!",10,51+karnY);
           // megaids, the stop line at megaid, becomes the edited text through the short-name
           // slot.
           járat3[gome+1] = megaids;
           joklik=1;  }


   maxsX = 40; maxsY=25;

   sze[vlt3] = "";
   // Java integer division truncates toward zero. joklik 1 gives -1 (the four-character short
   // name), and joklik 3 gives 0 (aht[0]). joklik 5 gives 1. joklik 2 also gives 0, which is why
   // the next line sends it to -2.
   szöva = (joklik-3)/2;

   // joklik 2 is the only value where joklik-3 is -1. It selects the two terminal stations, and
   // segedszo runs before they are read.
   if (joklik-3 == -1) { szöva=-2;        segedszo(); }
   // The four-character short name is edited as one row of 4 columns.
   if (szöva == -1) { sze[vlt3] = járat3[gome+1]; sor = 0; maxsX = 4; maxsY=1; } // 4 karakteres nev
   if (szerk == 33) maxsX = 20;
   if (szerk == 2) maxsX = 20;
     if (szerk == 3 || szerk == 4 || szerk == 5) maxsX = 30;
   if (szöva == -2) { // vegallomasok
    sze[vlt3] = járat2[gome*2]; sor = 1;
    sze[vlt3+1] = járat2[gome*2+1];
    maxsY= 2;
    }
   // The text is split at CR into sze rows, and CR and csere characters are dropped. sor ends as
   // the index of the last row.
   if (szöva > -1) { // a szoveg sorokra bontasa
   while (vlt3 != aht[szöva].length())
   {
   char vltc = aht[szöva].charAt(vlt3);
   if (vltc == (char)13) {
     vlt2++;
     sze[vlt2] = "";
     }
   if (vltc != csere && vltc != (char)13)
   sze[vlt2]+=vltc;

   vlt3++;
   }
   sor = vlt2;
   }
   rep = 1;


  }

  g.setColor(Color.yellow);
  int vlt37 = 0;
  // Rolling text (aht[0] in mode 1) skips the width guides and shows pd5 instead.
  if (szöva == 0 && szerk == 1) vlt37 = 1;

  if (szöva != -1) {
  g.drawRect(alapX,alapY-karnY,maxsX*karnX,(maxsY-1)*karnY);
 if (vlt37 == 0)
 {
 // a telefonok kijelzoszelessegenek jelolese
 g.setColor(Color.blue);
  // The guides sit at character columns 24, 29 and 35. With karnX 16 the first is at x 394.
  g.drawLine(alapX+24*karnX,alapY-karnY,alapX+24*karnX,(maxsY+2)*karnY);
  g.setFont(new Font("Courier New", 1, 12)); g.drawString("Alcatel 565",alapX+19*karnX,74);
  g.setColor(Color.gray);
 g.drawLine(alapX+29*karnX,alapY-karnY,alapX+29*karnX,(maxsY+2)*karnY);
   g.drawString("  N 6230i/SE k750",alapX+24*karnX,74);
   g.setColor(Color.red);
  g.drawLine(alapX+35*karnX,alapY-karnY,alapX+35*karnX,(maxsY+2)*karnY);
  g.drawString("Nokia e60",alapX+32*karnX,74);
  if (szöva != -2 && kapcs == 0) g.drawImage(pd2,(maxsY+2)*karnY,140,this);
 } // vlt37
 if (vlt37 == 1 && kapcs == 0) {
  g.drawImage(pd5,(maxsY+2)*karnY,40,this);

  }
  }
    g.setColor(Color.yellow);
 if (szerk != 33 && szöva < 0)  g.drawRect(alapX,alapY-karnY,maxsX*karnX,maxsY*karnY);


 g.setColor(Color.WHITE);
  g.setFont(new Font("Courier New", 1, 25));

  vlt = 0; vlt3=0;
  // Terminal mode always shows two rows. A missing second terminal becomes "" so that its length
  // can be read.
  if (szöva == -2) { sze[2] = ""; if (sze[1] == null) sze[1] = ""; sor = 1;}

  while ( vlt != sor+1 )
 {


  if (szerk != 33) {

  while (vlt3 != sze[vlt].length() )
   {
   char vltc = sze[vlt].charAt(vlt3);
   String svlt = ""+vltc;
    g.drawString(svlt,vlt3*karnX+alapX,alapY+karnY*vlt);
    vlt3++;
   }
  }
  else
  {
       culkont = 0;

      int vltm31 = 0;
     String megas5 = sze[vlt];
     // A stop row has the form "mm name". If it is shorter than 4 characters, or its fourth
     // character is blank, a placeholder is shown with the name part in magenta.
     if (megas5.length() < 4) { megas5 = sze[vlt].substring(0,2) + " Nincs megállónév"; vltm31=1; }
     if (megas5.length() == 4)
    {
     if ( megas5.charAt(3) == ' ') { megas5 = sze[vlt].substring(0,2) + " Nincs megállónév"; vltm31=1; }
    }


      while (vlt3 != megas5.length() )
    {
   char vltc = megas5.charAt(vlt3);
    if (vltm31 == 1) { if (vlt3 == 3) g.setColor(Color.MAGENTA); }

   String svlt = ""+vltc;


   // 25 megallonkent uj oszlop
           cvtlm14 = 0; cvtlm15 = 0;
            // Each column holds 25 stops. For example, megaid 27 with karnX 16 shifts x by 480 and
            // moves up 25 rows, drawing on row 2.
            if (megaid > 24) { cvtlm14 = 30*karnX; cvtlm15 = 25;
            if (megaid > 49) { cvtlm14 = 60*karnX; cvtlm15 = 50;
            }
            }

      g.drawString(svlt,vlt3*karnX+alapX+cvtlm14,alapY+karnY*megaid-cvtlm15*karnY);

    vlt3++;
   }
   if (sze[vlt] != null && sze[vlt].length() > 2) {
    // megallonev-javaslatok a beirt kezdobetuk alapjan
    String sL = sze[vlt].substring(3,sze[vlt].length()).trim();
     // sL is the text after the 3-character minute prefix, trimmed. When it is empty, no
     // suggestions are made.
     if (sL.length() != 0) {
    char cL = sL.charAt(0);
    // Lower-case ASCII letters are shifted to upper case. For example, 'b' (98) becomes 'B' (66)
    // and selects abcad[2].
    if (cL > '`') cL-=32;

   // Codes outside 64..113 after the shift fall back to '@', which is bucket 0. Digits and
   // accented letters end up there.
   if (cL-64 < 0 || cL-64 > 49) cL='@';
   int vltRR = cL-64;

     String szeClone = "";
    if (abcad[vltRR] != null) {

    // a (char)247-tel elvalasztott nevek szama
    int vltac = 0, vltz2 = 0;
    // This counts the (char)247 separators after position 0, plus one, and the array gets that
    // many slots.
    while (vltac != -1) { vltac = abcad[vltRR].indexOf((char)247,vltac+1); vltz2++; }
    String PRKvlts2[] = new String[vltz2];
    vltac = 0; vltz2 = 0; int vltaC2 = 0;
    // Only names followed by a separator are stored. Text after the last (char)247 is ignored, and
    // a leading separator is skipped.
    while (vltac != -1) { vltaC2 = vltac; vltac = abcad[vltRR].indexOf((char)247,vltac+1); if (vltac != -1) {
                                   if (abcad[vltRR].charAt(vltaC2) != (char)247) PRKvlts2[vltz2] = abcad[vltRR].substring(vltaC2,vltac);
                                   else  PRKvlts2[vltz2] = abcad[vltRR].substring(vltaC2+1,vltac);
                                   }
                                    vltz2++; }




    for (int vlt9 =0; vlt9 != vltz2-1; vlt9++) {

       // This is a case-insensitive prefix match, and names shorter than the typed text are
       // skipped. Each match is stored with a trailing (char)247.
       if (PRKvlts2[vlt9].length()+1 > sL.length())
      if (PRKvlts2[vlt9].substring(0,sL.length()).toLowerCase().equals(sL.toLowerCase()) ) szeClone+=PRKvlts2[vlt9] + (char)247;
     }
    } // abcad


    g.setFont(new Font("Courier New", 1, 15));
              g.setColor(ppc);
              g.fillRect(0,55,getWidth(),25);
              g.setColor(Color.black);

              int vltac = 0, vltz2 = 0, vltaC2 = 0;
              int vltaD2= 0;
    while (vltac != -1) { vltaC2 = vltac; vltac = szeClone.indexOf((char)247,vltac+1); if (vltac != -1) {
                          if (szeClone.charAt(vltaC2) != (char)247)
                              {
                              g.setColor(Color.blue);
                              // Suggestion boxes are 9 px wide per character of the name plus its
                              // separator. They are placed by the running total of those lengths.
                              tárol(10+10*vltaD2,57,(vltac-vltaC2)*9,20);
                              g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
                              g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

                              g.setColor(Color.white);
                              g.drawString(szeClone.substring(vltaC2,vltac),10+5*vltaD2,70);
                              }
                          else
                              {
                              g.setColor(Color.blue);
                              tárol(10+10*vltaD2,57,(vltac-vltaC2)*9,20);
                              g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
                              g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

                              g.setColor(Color.white);
                              g.drawString(szeClone.substring(vltaC2+1,vltac),10+10*vltaD2,70);
                              }

                          vltaD2 +=vltac - vltaC2; }
    vltz2++; }
                // vltz2 ends as the number of matches plus one, so the decrement leaves the match
                // count in z3Clone.
                vltz2--;

      z3Clone = vltz2;
     abcClone = szeClone;



    g.setFont(new Font("Courier New", 1, 25));

    }

      else
      { z3Clone = 0; }



     } // nev sor van
   } // szerk == 33
   vlt3 = 0;
     vlt++;



 } // while
   }

     if (szerk == 0 && szöva > -1) { // vegallomasok es naptipusok


  g.setColor(Color.blue);
 tárol(655,30,365,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 if (járat2[gome*2].length() > 24) g.drawString(járat2[gome*2].substring(0,24),655,51); else
 g.drawString(járat2[gome*2],655,51);


  g.setColor(Color.blue);
 tárol(655,55,365,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 if (járat2[gome*2+1].length() > 24) g.drawString(járat2[gome*2+1].substring(0,24),655,76); else
 g.drawString(járat2[gome*2+1],655,76);

 g.setFont(new Font("Courier New", 1, 18));

 g.setColor(Color.DARK_GRAY);

 tárol(240,30,95,15);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString("MUNKANAP",242,44);


 g.setColor(Color.DARK_GRAY);
 tárol(345,30,135,15);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString("MUNKASZÜNETI",347,44);

 g.setColor(Color.DARK_GRAY);
 tárol(490,30,90,15);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString("SZOMBAT",492,44);

g.setColor(Color.DARK_GRAY);
 tárol(240,50,138,15);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString("TANÍTÁSI NAP",242,64);


 g.setColor(Color.DARK_GRAY);
 tárol(388,50,138,15);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString("ISKOLASZÜNET",390,64);



  g.setFont(new Font("Courier New", 1, 25));


     }


if (szerk ==33) // megallotablazat szerkesztese
{
     g.setColor(Color.RED);
            int vltm=0, vltm2=0;
           vltm=0; vltm2=0;
           String megameadatx = "";
            String msza = megamennyx;
                     while (vltm != msza.length())
            {
             char vltmc = msza.charAt(vltm);
             if (vltmc == ('*')) { vltm2++; }
           vltm++;
            }
         int mszmeny = vltm2-1;
         String mszmx[] = new String[mszmeny+1];
         int mszmy[] = new int[mszmeny+1];
         vltm=0; vltm2=0; int vltm4 = 0;

      while (vltm != msza.length())
        {
             char vltmc = msza.charAt(vltm);
             if (vltmc == ('*')) { mszmx[vltm2] = msza.substring(vltm4,vltm);

                                    vltm++;
                                    mszmy[vltm2] = msza.charAt(vltm);
                                     mszmy[vltm2]-=64; if (vltm2>0) mszmy[vltm2] += mszmy[vltm2-1];
                             if (megameadatx == null) megameadatx = "";
                             if (mszmy[vltm2]  < 10)  megameadatx += "0"+mszmy[vltm2] + " " + mszmx[vltm2] + "\n";
                             else
                              megameadatx += mszmy[vltm2] + " " + mszmx[vltm2] + "\n";


                                vltm++; vltm2++; vltm4 = vltm; }
        vltm++; if (vltm > msza.length()) vltm = msza.length();
      }


         g.setColor(Color.white);
                        // A white marker is drawn at the third character column of the edited
                        // stop, just after the minute digits.
                        g.fillRect(alapX+karnX*2+cvtlm14,alapY+0-karnY+3+karnY*megaid-cvtlm15*karnY,karnX-2,karnY);
                        megaplus = mszmeny;


  int vltm8 = 0, vltm9=0;
  int vltm22 = 0;
    String mega2 = "";



     int vltmvo = 0, vltmvo2=0; // oszlop eltolasa x es y iranyban

     while ( vltm8 != megameadatx.length() ) {
        char vltmc2 = megameadatx.charAt(vltm8);
        if (vltmc2 == '\n') {
            g.setColor(Color.RED);
            tárol(alapX+vltmvo,alapY+vltm9-karnY+3-vltmvo2,karnX*20,karnY);
            // The row being edited (megaid) gets only an outline; its text comes from the editor
            // rows drawn above.
            if (megaid != vltm9/karnY) g.fillRect(szel[0], szel[1], szel[2], szel[3]);
            else
            {
                        g.setColor(Color.black);
                        g.drawRect(szel[0], szel[1], szel[2], szel[3]);
                        g.setColor(Color.RED);

            }
            g.setColor(ppc6); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
            g.setColor(ppc5); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
              g.setColor(Color.black);
              if (megaid != vltm9/karnY) g.drawString(mega2,alapX+vltm22*150+vltmvo,alapY+vltm9-vltmvo2) ;

                        vltm9+=karnY; mega2 = "";
                        // After 25 and after 50 rows the list moves 30 characters right and
                        // returns to the top.
                        if (vltm9/karnY == 25 || vltm9/karnY == 50) { vltmvo2=vltm9; vltmvo+=karnX*30; } // 25 soronkent uj oszlop
        }
        else mega2+=vltmc2;
        vltm8++;
           } // while vltm8



        // At this point vltm9 spans mszmeny+1 rows, so this sets it to one row above the first.
        // For example, with karnY 25 and mszmeny 3 it goes from 100 to -25. Because button 0 is
        // skipped, button k sits beside stop k, and the first stop has no delete button.
        vltmvo = 0; vltmvo2=0; vltm8 = 0; vltm9-=mszmeny*karnY+karnY*(2);
while (vltm8 != mszmeny+1) // torles gombok
 {
        g.setColor(Color.blue);
        tárol(alapX+21*karnX+vltmvo,alapY+vltm9-karnY+30-vltmvo2,karnX*7,karnY-5);
        if (vltm8 != 0) { g.fillRect(szel[0], szel[1], szel[2], szel[3]);
        g.setColor(Color.white);
        g.drawString("TÖRLÉS",alapX+21*karnX+vltmvo,alapY+vltm9+24-vltmvo2);
        }
        vltm9+=karnY;
        vltm8++;
                            // Columns switch at 24 and 49 here because this counter runs one row
                            // behind the stop list.
                            if (vltm9/karnY==24 || vltm9/karnY==49) { vltmvo2 = vltm9+karnY; vltmvo+=karnX*30; }
 }

}


 if (szerk == 3) { // midlet neve

 g.setColor(Color.RED);
 g.drawString("MIDLET NEVE?",20,140);


    g.setColor (ppc2);
  g.fillRect(0,180,getWidth(),170);
 g.setColor(Color.black);
 int vlt22=200, vlt23 = 20;
  String vltsx="TELEFONON A FUTTATÁS ALATT LÁTHATÓ ALKALMAZÁSNÉV.";
 // The same centering at 16 px per character for size 25 starts a 50-character line 400 px left of
 // centre.
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vlt22+=vlt23;
 vltsx="A program a \"KESZ MENETREND\" mappába";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vltsx="kerül elmentésre.";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;

  vltsx="FEJLESSZÜK EGYÜTT A SAMPLEPORTALS.EXAMPLE-T !";
   g.setColor(Color.red);
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;

   vltsx="A kész menetrendet ne tartsd meg magadnak!";
  g.setColor(Color.black);
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;

  vltsx="Az admin@sampleportal.example -ra elküldve, felkerül";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;

  vltsx="az oldalra, ahonnan mindenki számára letölthetővé válik.";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;

}

 if (szerk == 4) { // jar neve
  g.setColor(Color.RED);
 g.drawString("JAR NEVE?",20,140);

 g.setColor(Color.black);
 g.drawString(".JAR",500,90);

    g.setColor(ppc2);
  g.fillRect(0,180,getWidth(),90);
 g.setColor(Color.black);
 int vlt22=200, vlt23 = 20;
  String vltsx="AZ ELMENTENDŐ JAR-FILE NEVE.";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vlt22+=vlt23;
 vltsx="Nem használható speciális karakter! A program";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vltsx=" a nem megfelelőeket automatikusan törli.";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
}



 if (szerk == 5) { // jar telepitesi neve

 g.setColor(Color.RED);
 g.drawString("JAR TELEPÍTÉSI NEVE?",20,140);


    g.setColor (ppc2);
  g.fillRect(0,180,getWidth(),90);
 g.setColor(Color.black);
 int vlt22=200, vlt23 = 20;
  String vltsx="TELEPÍTÉSHEZ SZÜKSÉGES NÉV.";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vlt22+=vlt23;
 vltsx="Nem használható speciális karakter! A program";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vltsx=" a nem megfelelőeket automatikusan törli.";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
}


     if (kapcs == 1)
     {
         g.setColor(Color.red);
 g.fillRect(getWidth()/2-200,getHeight()/2-150,400,300);
          g.setColor(Color.white);
 tárol(getWidth()/2-150,getHeight()/2-20,140,40);
 g.fillRect(szel[0], szel[1], szel[2], szel[3]);
  tárol(getWidth()/2+10,getHeight()/2-20,140,40);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]);
   g.setColor(Color.black);
 g.drawString("KILÉP MENTÉS NÉLKÜL ?",getWidth()/2-160,getHeight()/2-65);
 g.drawString("IGEN",getWidth()/2-110,getHeight()/2+5);
 g.drawString("NEM",getWidth()/2+60,getHeight()/2+5);

     }
     if (szerk == 0 && szöva == -1 ) {
         g.setColor(Color.RED);
         g.drawString("A járat neve 4 karakteren.",20,140);

          g.setColor (ppc2);
  g.fillRect(0,180,getWidth(),80);
 g.setColor(Color.black);
 int vlt22=200, vlt23 = 20;
  String vltsx="A járatok kiválasztásánál kap szerepet.";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vlt22+=vlt23;
  vltsx="Tartalmazhat számot vagy bármilyen betűt.";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;

 if (kapcs == 0)   g.drawImage(pd3,(getWidth()-pd3.getWidth(null))/2,vlt22,this);
     }

      if (szerk == 0 && szöva == -2 ) {
            g.setColor(Color.RED);

            if (kapcs == 0 ) {

        g.drawString("A járat indulási és érkezési állomása.",20,150);

            g.setColor (ppc2);
            g.fillRect(0,150,getWidth(),28);

            g.setColor(Color.black);
            int vlt22=170, vlt23 = 20;
            String vltsx="A járatok kiválasztásánál kap szerepet.";
            g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
            vlt22+=vlt23;
            vlt22+=vlt23;


            if (kapcs == 0 )  {
                g.setColor(Color.GRAY);
                if (sze[0].equals("")) g.drawString("Első végállomás (üres)",0*karnX+alapX,alapY+karnY*0);
                if (sze[1].equals("")) g.drawString("Második végállomás (üres)",0*karnX+alapX,alapY+karnY*1);

            if (jarvlt < 101) g.drawImage(pd4,getWidth()-pd4.getWidth(null),vlt22,this);
            }
            // a mar hasznalt allomasnevek
            int vlt66=0,vlt55=0,vlt77=5,vlt88=0;
            g.setFont(new Font("Courier New", 1, 16));
            while (vlt66 != jarvlt) {
              g.setColor(Color.blue);
             tárol(vlt77,180+vlt55,150,20); g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
             g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
              g.setColor(Color.white);
              if (Xjarat2[vlt66].length()>15) { g.drawString(Xjarat2[vlt66].substring(0,15),vlt77,195+vlt55);  }
              else   g.drawString(Xjarat2[vlt66],vlt77,195+vlt55);



              vlt88 = vlt66+1;
             // Station names go 25 to a column, with columns 161 px apart.
             if (vlt66 > 0 && vlt88 % 25 == 0) { vlt55 = -22; vlt77+=161;}
              vlt55+=22;

                vlt66++;
            }
             g.setFont(new Font("Courier New", 1, 25));
            } }
     if (szerk == 2 && szöva == -1 ) {

         g.setColor(Color.RED);
         g.drawString("A járat neve.",20,150);

          g.setColor (ppc2);
  g.fillRect(0,180,getWidth(),80);
 g.setColor(Color.black);
 int vlt22=200, vlt23 = 20;
  String vltsx="A menetrend kiírásánál";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vlt22+=vlt23;
  vltsx="kap szerepet.";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;

 if (kapcs == 0)  g.drawImage(pd,(getWidth()-pd.getWidth(null))/2,vlt22,this);
     }


 } // szerkesztés

 if (rajz == 3) { // menetrend tablazat szerkesztese

     ablakell();
 g.setColor(ppc);
 g.setFont(new Font("Courier New", 1, 25));
 if (rajzk < 1) {törlésbe(0,0,getWidth(),getHeight()); rajzk++; }
 rajzk=0;
 g.fillRect(törlés[0], törlés[1], törlés[2], törlés[3]);
 törlésbe(0,0,0,0);

 karnX = 12; karnY = 20;
 alapX = 10; alapY = 100;


  int vlt=0, vlt2 = 0;

     g.setColor(Color.green);
     // The green hour column is two characters wide over 24 rows.
     g.fillRect(alapX,alapY-karnY,2*karnX,24*karnY); // orak oszlopa

     g.setColor(ppc2);
     g.fillRect(alapX+karnX*2,alapY-karnY,karnX,24*karnY);

     // The shaded columns 4, 7, 10 and so on fall on the spaces between the two-digit minute
     // values. Those values start at column 5, after the "hh » " header.
     for (vlt=0; vlt < getWidth(); vlt+=karnX*3)
     {
       g.fillRect(alapX+karnX*4+vlt,alapY-karnY,karnX,24*karnY);
     }


   if (timer == 0) g.setColor(Color.green);
 if (timer == 1) g.setColor(Color.cyan);


  if (szerk != 33) g.fillRect(karX*karnX+alapX+karnX ,karnY*karY+alapY,karnX,karnY); // kurzor
  else
  g.fillRect(karX*karnX+alapX+karnX+cvtlm14 ,karnY*karY+alapY+megaid*karnY-karnY*cvtlm15,karnX,karnY);

  tárol(alapX,alapY-karnY,maxsX*karnX+alapX,maxsY*karnY+alapY);


 // **************************************************************

 g.setColor(Color.blue);
 tárol(20,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString(" MENT",20,51);


 g.setColor(Color.blue);
 tárol(130,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("VISSZA",130,51);


  g.setColor(Color.blue);
 tárol(240,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("KIJELÖL",240,51);


  g.setColor(Color.blue);
 tárol(350,30,105,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString(" MÁSOL",350,51);


 g.setColor(Color.darkGray);

  g.setFont(new Font("Courier New", 1, 12));
 g.drawString("standard",473,40);
 g.drawString("időtávolság",463,53);

 g.drawRect(460,30,getWidth()-500,25);



 g.setFont(new Font("Courier New", 1, 25));


  g.setColor(Color.blue);
 tárol(560,31,20,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("3",560,51);


  g.setColor(Color.blue);
 tárol(590,31,20,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("4",590,51);


  g.setColor(Color.blue);
 tárol(620,31,20,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("5",620,51);


  g.setColor(Color.blue);
 tárol(650,31,20,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("6",650,51);


  g.setColor(Color.blue);
 tárol(680,31,20,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("7",680,51);


  g.setColor(Color.blue);
 tárol(710,31,20,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("8",710,51);


  g.setColor(Color.blue);
 tárol(740,31,20,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(Color.white);
 g.drawString("9",740,51);

  g.setColor(Color.blue);
 tárol(770,31,40,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("10",770,51);


  g.setColor(Color.blue);
 tárol(820,31,40,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("12",820,51);


  g.setColor(Color.blue);
 tárol(870,31,40,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("15",870,51);


  g.setColor(Color.blue);
 tárol(920,31,40,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("20",920,51);

 if (kapcs == 0 ) {



    vlt2 = 0;
    int vlt3 = 0;
        if (rep == 0) {

   // The grid has 24 hour rows (0 to 23) and 82 character columns.
   maxsX = 82; maxsY=25;
    sor = 23;


  char vltc = '»';
  vlt = 0; vlt3=0;

    // "00 » " ... "23 » " sorfejek
    StringBuffer vltsb = new StringBuffer("");
   // This builds the row headers "00 » " to "23 » ", each 5 characters long.
   while (vlt != 24)
    {

      if (vlt < 10)
    {
      vltsb = new StringBuffer("0") ;
   vltsb.append(vlt);

    }
    if (vlt > 9)
    {
       vltsb.append(vlt);
    }
    sze[vlt] = vltsb.toString();
    sze[vlt]+=" "+vltc+" ";

    vlt3 = 0;
    vltsb = new StringBuffer("") ;
     vlt++;

    }

     vlt=0; vlt3 =0; vlt2=0;

  szöva = (joklik-3)/2;
  // The "24 - " sentinel lets the loop close the last real hour. It is appended to ahm itself
  // and taken off again after the loop.
  ahm[szöva]+="24 - ";


    // a tablazat szovegenek szetosztasa orankent
  while (vlt != ahm[szöva].length())
  {
  // Each '-' starts an hour. The hour is the two characters at positions three and two before the
  // '-'. Its text runs from two after that '-' to three before the next one. For example, "07 - 10
  // 25 08 - ..." puts "10 25 " after header 07.
  if (ahm[szöva].charAt(vlt) == '-') if (vlt3 == 0) { vlt3=vlt;  }
      else { vlt2 = Integer.parseInt(ahm[szöva].substring(vlt3-3,vlt3-1)); sze[vlt2] += ahm[szöva].substring(vlt3+2,vlt-3);
     vltsb = new StringBuffer("") ;
   vltsb.append(sze[vlt2]);
   String vlts = ""+ahm[szöva].charAt(vlt3-1);
   // The characters on either side of the '-' overwrite header positions 2 and 4, so a plain " - "
   // leaves "07 » " unchanged.
   vltsb = vltsb.replace(2, 3 , vlts);
   vlts=""+ahm[szöva].charAt(vlt3+1);
     vltsb = vltsb.replace(4, 5 , vlts);
    sze[vlt2] = vltsb.toString();
     vlt3=vlt; }
     vlt++;
   }
    // After the loop vlt3 points at the sentinel's '-', so whatever follows "24 - " (normally
    // nothing) is appended to row 24.
    if (!(vlt3==0)) {
   vlt2 = Integer.parseInt(ahm[szöva].substring(vlt3-3,vlt3-1));
   sze[vlt2] += ahm[szöva].substring(vlt3+2,ahm[szöva].length());
   }
   ahm[szöva] = ahm[szöva].substring(0,ahm[szöva].length()-5);


 rep = 1;   }

         g.setColor(Color.yellow);
         if (szöva != -1) {
         }
    g.setColor(Color.yellow);

 g.setColor(Color.darkGray);
 g.drawRect(alapX,alapY+karnY*maxsY-karnY,karnX*maxsX,karnY);
 g.drawString("Kijelölt adat:",alapX,alapY+karnY*maxsY-karnY);
  g.setColor(Color.RED);
 g.drawString(masol,alapX,alapY+karnY*maxsY);

     g.setColor(Color.red);
 g.drawString(milyennap,alapX,alapY+karnY*maxsY+karnY*5);

  g.setColor(Color.darkGray);
  g.drawString(járat3[gome+1],alapX,alapY+karnY*maxsY+karnY*2);
 g.drawString(járat2[gome*2]+" - "+járat2[gome*2+1],alapX,alapY+karnY*maxsY+karnY*3);

 g.setFont(new Font("Courier New", 1, 20));
   g.setColor(Color.black);

    vlt = 0; vlt3=0;
   while (vlt != 24)
 {


   while (vlt3 != sze[vlt].length() )
   {
   char vltc = sze[vlt].charAt(vlt3);
   String svlt = ""+vltc;
    g.drawString(svlt,vlt3*karnX+alapX,alapY+karnY*vlt);
    vlt3++;
   }
   vlt3 = 0;
     vlt++;
 }
 } // kapcs

     if (kapcs == 1)
     {
         g.setColor(Color.red);
 g.fillRect(getWidth()/2-200,getHeight()/2-150,400,300);
          g.setColor(Color.white);
 tárol(getWidth()/2-150,getHeight()/2-20,140,40);
 g.fillRect(szel[0], szel[1], szel[2], szel[3]);
  tárol(getWidth()/2+10,getHeight()/2-20,140,40);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]);
   g.setColor(Color.black);
 g.drawString("KILÉP MENTÉS NÉLKÜL ?",getWidth()/2-160,getHeight()/2-65);
 g.drawString("IGEN",getWidth()/2-110,getHeight()/2+5);
 g.drawString("NEM",getWidth()/2+60,getHeight()/2+5);

     }
 } // rajz 3

if (rajz == 5) // kepek
{
    ablakell();
File ctMester = null;
    if (kep == 0)
         {

            ctMester = new File(elerut+"/Biztonsagi mentes/_ideigmesterexn.mxe");
    int vlt9 = 1, vlt20 = 0;
    // az elso hianyzo kep sorszamanak keresese
    while (vlt9 != 8) {
    // This looks for the first unreadable picture among 1.jpg to 7.jpg. When kepkont throws, vlt20
    // records that number and the loop ends.
    ctMester = new File(elerut+"/Biztonsagi mentes/kepek/"+vlt9+".jpg");
    try { kepkont(ctMester); }
          catch (IOException ex) { vlt20 = vlt9; vlt9 = 7; }
    vlt9++;
          } // while
cddx = Toolkit.getDefaultToolkit().createImage(elerut+"/Biztonsagi mentes/kepek/cimkep.png"); // cimkep
 if (vlt20 == 0) vlt20 = 8;
// vlt20 becomes the number of pictures before the first gap. If 4.jpg is absent it gives 3; if
// none is absent it gives 7.
vlt20--;
for (vlt9= 0;  vlt9 != vlt20; vlt9++)
 ke[vlt9] = Toolkit.getDefaultToolkit().createImage(elerut+"/Biztonsagi mentes/kepek/"+(vlt9+1)+".jpg");
for (; vlt9 != 7; vlt9++) ke[vlt9] = null; // a hianyzo kepek helye ures
     pic = vlt20; // a betoltott kepek szama
     kep = 1; }

     int vlt = 0;
// Toolkit images load in the background and report -1 until their size is known, so this spins
// until cddx has a size, or until loading fails, when the size stays -1 and counts as wrong. cddx
// is created only when kep is 0, so the first visit to this screen needs kep 0.
while (vlt != 1) // varakozas a kep betoltesere
{
if (cddx.getHeight(null) != -1) if (cddx.getWidth(null) != -1) vlt = 1;
if ((checkImage(cddx, null) & ERROR) != 0) vlt = 1;
}

// The title picture must be exactly 128x128. Otherwise the default is copied over it, kep 0 forces
// a reload, and kephiba 1 shows the size error.
if (cddx.getHeight(null) != 128 || cddx.getWidth(null) != 128) { // rossz meretu cimkep
    joklik = 2;
    ctMester  = new File(elerut+"/Biztonsagi mentes/kepek/alap.png");
    try { kepmasol(ctMester); }
    catch (IOException ex) { ex.printStackTrace(); }
    kep = 0; rajzk=-1; kephiba = 1;
}

vlt = 0;
if (pic > 0)
while (vlt != 1) // varakozas a kep betoltesere
{
if (ke[pic-1].getHeight(null) != -1) if (ke[pic-1].getWidth(null) != -1) vlt = 1;
if ((checkImage(ke[pic-1], null) & ERROR) != 0) vlt = 1;
}

 int vlt15 = 0; // rossz meretu fomenu kep
// Only the last loaded menu picture is checked against 128x52. A mismatch calls segedtorles and
// skips drawing this screen.
if (pic > 0)
if (ke[pic-1].getHeight(null) != 52 || ke[pic-1].getWidth(null) != 128) {

    vlt15 = 1;
    segedtorles();
}

 if (vlt15 == 0) {

   g.setColor(ppc);
 g.setFont(new Font("Courier New", 1, 25));
 if (rajzk < 1) {törlésbe(0,0,getWidth(),getHeight()); rajzk++; }
 rajzk=0;
 g.fillRect(törlés[0], törlés[1], törlés[2], törlés[3]);
 törlésbe(0,0,0,0);

  vlt=0; int vlt2 = 0;
 // **************************************************************

g.setColor(Color.blue);
 tárol(40,30,100,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);

 g.setColor(Color.white);
 g.drawString("MENTÉS",40,51);




    g.setColor(ppc2);
  g.fillRect(0,90,getWidth(),155);

  g.setColor(Color.black);
 int vlt22=80, vlt23 = 20;
   String vltsx="INDÍTÁSI KÉP. Megfelelő képméret: 128x128, kiterjesztés: png.";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vlt22+=vlt23;

 g.setColor(ppc);
 g.fillRect(600,90,20,155);

 if (kephiba == 1) {
     g.setColor(Color.red);
     vlt22 = 140; vlt23 = 20;
     vltsx="HIBA!";
         g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2-200,vlt22);
         vlt22+=vlt23;
         vlt22+=vlt23;
         vltsx="A kép mérete nem megfelelő.";
         g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2-200,vlt22);
          vlt22+=vlt23;
         vlt22+=vlt23;
 }
  if (kephiba == 2) {
     g.setColor(Color.red);
     vlt22 = 140; vlt23 = 20;
     vltsx="HIBA!";
         g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2-200,vlt22);
         vlt22+=vlt23;
         vlt22+=vlt23;
         vltsx="A kép kiterjesztése nem megfelelő.";
         g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2-200,vlt22);
          vlt22+=vlt23;
         vlt22+=vlt23;
 }

     g.setColor(ppc2);
     vlt=0; vlt2=0;
     for (;vlt != 7; vlt++){
  g.fillRect(0,297+vlt2,getWidth()-200,58); vlt2+=60;
      }


      g.setColor(Color.black);
     vlt=0; vlt2=0;
       for (;vlt != 7; vlt++){
      // Slots without a loaded picture are labelled as absent.
      if (vlt == 0) { vltsx="ELSŐ"; if (ke[vlt] == null) vltsx+=" - NINCS"; }
      if (vlt == 1) { vltsx="MÁSODIK"; if (ke[vlt] == null) vltsx+=" - NINCS"; }
      if (vlt == 2) { vltsx="HARMADIK"; if (ke[vlt] == null) vltsx+=" - NINCS"; }
      if (vlt == 3) { vltsx="NEGYEDIK"; if (ke[vlt] == null) vltsx+=" - NINCS";  }
      if (vlt == 4) { vltsx="ÖTÖDIK"; if (ke[vlt] == null) vltsx+=" - NINCS";  }
      if (vlt == 5) { vltsx="HATODIK"; if (ke[vlt] == null) vltsx+=" - NINCS";  }
      if (vlt == 6) { vltsx="HETEDIK"; if (ke[vlt] == null) vltsx+=" - NINCS";  }
         vltsx+=" KÉP";
         g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2-50,340+vlt2); vlt2+=60;
     }


  g.setColor(Color.black);
    vlt22=280; vlt23 = 20;
 vltsx="FŐMENÜ KÉPEK. Megfelelő képméret: 128x52, kiterjesztés: jpg.";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vlt22+=vlt23;


 g.setColor(Color.blue);
 tárol(getWidth()-200,165,120,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("BETÖLTÉS",getWidth()-200,186);


  g.setColor(Color.blue);
 tárol(getWidth()-200,473,120,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("BETÖLTÉS",getWidth()-200,494);


   g.setColor(Color.blue);
 tárol(getWidth()-200,513,120,24);
  g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
 g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white);
 g.drawString("TÖRLÉS",getWidth()-200,535);


 g.drawImage(cddx,(getWidth() - 360),100,this);


 // képek

    vlt=0; vlt2=0;
    while (vlt != pic) {
    g.drawImage(ke[vlt],(getWidth() - 360),300+vlt2,this);

    vlt++; vlt2+=60;


    }


 }
 } // rajz 5

   // The data text, rolling text and megafo are appended, each prefixed by '¤'. The stream is
   // written to the temporary file before Jarírás runs, and that file is read back afterwards.
   if (rajz == 7) { // mentes es JAR keszites
  String vlts = adattxt();
  vvv2.append("¤"+vlts);
  vvv2.append("¤"+szovegtxt);
  vvv2.append("¤"+megafo);
      try
      {
                         File ma = new File(elerut+"/Biztonsagi mentes/_ideigmesterex.mxe");
                        kimentes(ma, vvv2.toString());

         }
       catch (FileNotFoundException ex)  {  ex.printStackTrace();   }
       catch (IOException ex)
       {  ex.printStackTrace();   }

        Jarírás();


 File pb = new File(elerut+"/Biztonsagi mentes/_ideigmesterex.mxe");
          try { Mxebeolvasi(pb); }
        catch (IOException ex) { ex.printStackTrace();

        }

// This returns to the route list with selection, move and dialog state cleared and the whole
// window marked for clearing.
allap = 0;
szerk = 0;
törlésbe(0,0,getWidth(),getHeight());
rep = 0;
         rajz = 0; kije2=0; kije4=0;
         kapcs = 0;

         mas2=0; mas = 0;

         repaint();


}
  if (rajz == 6) { // varakozo kepernyo a midlet keszitese elott
    ablakell();

// The first editor row becomes the install name shown below.
jarnev3 = sze[0];

// The short name saved in ideigs goes back into the slot the name editors reused.
járat3[gome+1] = ideigs;

 g.setFont(new Font("Courier New", 1, 25));

g.setColor(ppc);
g.fillRect(0,0,getWidth(),getHeight());

g.setColor(ppc2);
  g.fillRect(0,180,getWidth(),270);

 int vlt22=200, vlt23 = 20;
 g.setColor(Color.RED);
  String vltsx="A midletek alkotása folyamatban!";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vlt22+=vlt23;


 g.setColor(Color.black);
 vltsx="TÜRELMET KÉREK!";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;

vltsx="Adatmennyiségtől függően";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;

vltsx="eltarthat néhány másodpercig,";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;

 vltsx="esetleg percig.";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vlt22+=vlt23;

 g.setColor(Color.RED);
vltsx="Információk:";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vlt22+=vlt23;

 g.setColor(Color.black);
 vltsx="Adatfolyam hossza:"+vvv2.length();
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;

 vltsx="Midlet név:"+jarnev;
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;

 vltsx="Jar név:"+jarnev2+".jar";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;

 vltsx="Telepítési név:"+jarnev3;
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;


 // rajz 7 is tested earlier in paint, so it does not run in this paint. The wait screen is shown
 // first, and the repaint starts the save.
 rajz = 7; repaint();
 } // rajz 6
 if (rajz == 9) // BKV web adatok atalakitasa
 {

ablakell();
    // Each paint adds one progress line, at 10 px steps. After 41 lines the screen is cleared and
    // counting restarts.
    if (Dxadat2 == 41) { Dxadat2 = 0; g.setColor(ppc); g.fillRect(0,0,getWidth(),getHeight()); }
 if (DdevEll == 0) {
 g.setColor(ppc); g.fillRect(0,0,getWidth(),getHeight());
  g.setColor(Color.blue); tárol(40,30,180,24); g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
   g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
 g.setColor(Color.white); g.drawString("BKV Átalakítás - új busz",40,51);
   g.setColor(Color.blue); tárol(240,30,180,24); g.fillRect(szel[0], szel[1], szel[2], szel[3]); g.setColor(ppc3); g.drawLine(szel[2]+szel[0], szel[1], szel[2]+szel[0] ,szel[1] + szel[3]-2);
   g.setColor(ppc4); g.drawLine(szel[0], szel[1], szel[2]+szel[0] ,szel[1]);
  g.setColor(Color.white); g.drawString("BKV Web adatok - villamos",240,51);
 }
 if (DdevEll == 1) { // busz
 Dadat = 0;

 // The link list is read from file only when Dxadat is 0, which is the start of a run.
 if (Dxadat == 0)
 {
 try { Dxutvonal = new StringBuffer(FileBeolvasas(elerut+"/Biztonsagi mentes/webData.txt")); }
                               catch (IOException ex) { ex.printStackTrace(); }
                             System.out.println("Utvonal:  "+Dxutvonal); }
    int vlt = 0, DadatCl3 = 0; String DmrJells2;


        Dadat = Dxadat;

        DmrJells2 = DkeresesMr(Dxutvonal,"ht","\"",Dadat); // a kovetkezo link
        DmrJells2 = "h" + DmrJells2;

         // A search result of NINCS ends the run; any other link is processed.
         if (DmrJells2.equals("hNINCS")) vlt = -1; else
          {
              System.out.println("MyX  "+DmrJells2);
              // Dadat is saved before BPeloszt and written back to Dxadat. The next paint
              // therefore continues from the position in effect before the call.
              DadatCl3 = Dadat;
              BPeloszt(DmrJells2);
              Dxadat = DadatCl3;
          }


 VanEbenneT = 0;
 g.setFont(new Font("Courier New", 1, 25));
g.setColor (ppc2);

  int vlt22=200, vlt23 = 20;

g.setColor(Color.RED);
  String vltsx="Járatok beolvasása-átalakítása folyamatban";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vlt22+=vlt23;

g.setFont(new Font("Courier New", 1, 10));
 g.setColor(Color.black);
 vltsx="járat"+D4kar+" - "+DhibaLista;
 DhibaLista = "";
 g.drawString(vltsx, 20,vlt22+Dxadat2*10);
 vlt22+=vlt23;
 Dxadat2++;

 // One link is handled per paint, with repaint driving the next step. At the end, LF is turned
 // into CR in Dkiment before it is written.
 if (vlt != -1) {rajz = 9; repaint(); }
  else {
                    Dkiment = Dkiment.replace('\n', '\r');
                    try
          {
 File abXX = new File(elerut+"/Biztonsagi mentes/atalakitott.mxe"); kimentes(abXX, Dkiment); }
       catch (FileNotFoundException ex) { ex.printStackTrace(); }
       catch (IOException ex)
       { ex.printStackTrace();   }
 }
 }
 if (DdevEll == 2) { // villamos
 Dadat = 0;
 if (Dxadat == 0)
 {
 try { Dxutvonal = new StringBuffer(FileBeolvasas(elerut+"/Biztonsagi mentes/webDatav.txt")); }
                               catch (IOException ex) { ex.printStackTrace(); }
                             System.out.println("Utvonal:  "+Dxutvonal); }


 int vlt = 0, DadatCl3 = 0; String DmrJells2;


        Dadat = Dxadat;

        DmrJells2 = DkeresesMr(Dxutvonal,"ht","\"",Dadat); // a kovetkezo link
        DmrJells2 = "h" + DmrJells2;

         // This uses the same stepping as the bus branch, but calls BPelosztVill.
         if (DmrJells2.equals("hNINCS")) vlt = -1; else
          {
              System.out.println("MyX  "+DmrJells2);
              DadatCl3 = Dadat;
              BPelosztVill(DmrJells2);
              Dxadat = DadatCl3;
          }


 VanEbenneT = 0;
 g.setFont(new Font("Courier New", 1, 25));
 g.setColor (ppc2);

  int vlt22=200, vlt23 = 20;
  g.setColor(Color.RED);

 String vltsx="Járatok beolvasása-átalakítása folyamatban";
 g.drawString(vltsx, getWidth()/2-vltsx.length()*16/2,vlt22);
 vlt22+=vlt23;
 vlt22+=vlt23;

 g.setFont(new Font("Courier New", 1, 10));
 g.setColor(Color.black);
 vltsx="járat"+D4kar+" - "+DhibaLista;
 DhibaLista = "";
 g.drawString(vltsx, 20,vlt22+Dxadat2*10);
 vlt22+=vlt23;
 Dxadat2++;

 if (vlt != -1) {rajz = 9; repaint(); }
  else {
                    Dkiment = Dkiment.replace('\n', '\r');
                    try
          {
 File abXX = new File(elerut+"/Biztonsagi mentes/atalakitott.mxe"); kimentes(abXX, Dkiment); }
       catch (FileNotFoundException ex) { ex.printStackTrace(); }
       catch (IOException ex)
       { ex.printStackTrace();   }
 }
 }


} // rajz 9
 } // paint


	  public void megaABC(){ // A szöveg blokkok első karakter alapján való jel szerinti sorba rendezése
				 String szam2="";
				 int ji=0, tr=0, dja=0;
				 char k;
				 for (tr=0;tr!=megafo.length();tr++){
					 k=megafo.charAt(tr);
					 if (k!='€' && k!='Đ' && ji==0){
						if (k!='÷'&& k!='*') szam2=szam2+k;
						if (k=='*'){
							// tr++ skips the character written after '*' by beolvasi, which holds
							// rr-oo plus 64 and is not part of the text.
							tr++;
							szam2=szam2.trim();
							if (szam2.length()>0){
							   // The bucket is the uppercase first character minus 64, so 'A' goes
							   // to 1; anything outside 0..49 goes to bucket 0.
							   dja=szam2.toUpperCase().charAt(0)-64; if (dja<0||dja>49) dja=0;
							   if (abcad[dja]==null) abcad[dja]="";
							   abcad[dja]=abcad[dja]+szam2+"÷";
							   szam2="";
							}
						}
						if (k=='÷') ji=1;
				 	 }
					 if (k=='Đ') ji=0;
				 }
			 for (tr=0;tr!=abcad.length;tr++){
				 if (abcad[tr]!=null){
					 dja=0; int dja2=0;
					 while (dja!=-1){
						 // 247 is the code of '÷'; the count is one more than the separators after
						 // index 0, so the last array slot stays null and jarvlt leaves it out.
						 dja=abcad[tr].indexOf(247,dja+1); 
						 dja2++;
					 }
					String[] YXjarat2=new String[dja2]; dja=0; dja2=0; int dja3=0;
					while (dja!=-1){
						 dja3=dja;
						 dja=abcad[tr].indexOf(247,dja+1); 
						 if (dja!=-1){
							 if (abcad[tr].charAt(dja3)!='÷'){
							    YXjarat2[dja2]=abcad[tr].substring(dja3,dja);
							 } else {
								 YXjarat2[dja2]=abcad[tr].substring(dja3+1,dja); 
							 }
						 }
						 dja2++;
					}
					  jarvlt=dja2-1;
					  abc(YXjarat2);
					  int dja4=0; String ttk="";
					  abcad[tr]="";
					  // An entry is dropped only when it equals the one before it, so duplicates
					  // are removed only where they end up adjacent.
					  for (;dja4!=jarvlt;dja4++){
						  if (!(ttk.equals(YXjarat2[dja4]))){
						     abcad[tr]=abcad[tr]+ YXjarat2[dja4]+"÷";
						  }
						  ttk=YXjarat2[dja4];
					  }
				 } else  {abcad[tr]="";}
			 }
	}

	public void betesz(){
		for (int i=0;i<jas-1;i++){ if (ahm[i].length()<5) ahm[i]="22 - 23 - "; }
	}

	public void szabnöv(int ertk){
		int ii=0;
		StringBuffer pm=new StringBuffer("");
		pm.append(sze[karY+1]);
		pm.delete(4,pm.length());
		sze[karY+1]=pm.toString();
		pm=new StringBuffer("");
			// ertk must be positive or this loop never ends; ertk 15 appends " 00 15 30 45" after
			// the four-character prefix.
			for (;ii<60;ii=ii+ertk){
				if (ii<10) {
					pm=new StringBuffer("0");
					pm.append(ii);
				}
				if (ii>9) pm.append(ii);
				sze[karY+1]=sze[karY+1]+" "+pm.toString();
				pm=new StringBuffer("");
			}
	}

    public void sorrend(){ // A sorok bejegyzéseinek érték szerinti sorba rendezése
     int dja4, dja5, ii=0;
     char k;
     for (;ii!=24;ii++){
         // A row with a single digit is padded with "0" so its entry has two digits.
         if (sze[ii].length()==6) sze[ii]=sze[ii]+"0";
         if (sze[ii].length()>6){
             dja4=4;
             dja5=0;
             // From index 4 every entry is three characters, one separator and two digits; vltt
             // holds at most 60 entries.
             while (sze[ii].length()+1>dja4+3){
                vltt[dja5]=Integer.parseInt(sze[ii].substring(dja4+1,dja4+3));
                k=sze[ii].charAt(dja4);
                // Each entry is packed as its two-digit number times 1000 plus its leading
                // character, so " 15" gives 15032 and entries sort by number first, then by
                // character.
                vltt[dja5]=vltt[dja5]*1000+k;
                dja4=dja4+3;
                dja5++;
             }
         for (dja4=0;dja4!=dja5;dja4++){}
         dja4=0;
         int dja3=0, iii=-2, i2=0,neksz=0;

         while (dja4!=dja5){
          	 iii=-2;
             for (dja3=0;dja3!=dja5;dja3++){
            	 // An entry equal to the best one found so far in this pass is set to 200000, so
            	 // exact duplicates vanish and i2 counts only distinct entries.
            	 if ((100000-vltt[dja3])==iii) vltt[dja3]=200000;
                if ((100000-vltt[dja3])>iii){
                	neksz=dja3;
                	iii=100000-vltt[dja3];
                }
             }
if (iii!=-2){
           vltt2[dja4]=vltt[neksz];

   				 i2++; vltt[neksz]=200000;
			}
        dja4++;
      }

       dja4=0;
       int szamdja=0, i3=0;
        StringBuffer yy=new StringBuffer("");
        yy.append(sze[ii]);
        yy.delete(4,yy.length());
        for (;dja4!=i2;dja4++){
            szamdja=vltt2[dja4]/1000;
            i3=vltt2[dja4]-((vltt2[dja4]/1000)*1000);
            k=(char)i3; yy.append(k);
            if (szamdja<10) yy.append("0"+szamdja);
            if (szamdja>9) yy.append(szamdja);
        }
        sze[ii]=yy.toString();
         }
     }
    }



	  public void ablakell(){
	    	 if (terX!=getWidth() || terY!=getHeight()){
	    		   terX=getWidth();
	    		   terY=getHeight();
	    		   rajzk=0;
	    		   tervlt=0;
	    	 }
	      }

	  public void tárol(int ze, int ze2, int ze3, int ze4){
				szel[0]=ze; szel[1]=ze2; szel[2]=ze3; szel[3]=ze4;
		for (int ii=0;ii!=4;ii++){
			ada[idi]=szel[ii]; idi++;
		}
		// The -1 goes at idi+1, one slot past the next free index, which must stay below 2000.
		ada[idi+1]=-1;
	}

	  public void nullazas(byte tr){
		  törlésbe (0,0,getWidth(),getHeight()); szeles=getWidth(); magas=getHeight(); rep=0; rajz=tr; kije2=0; kije4=0; kapcs=0; mas2=0; mas=0; csakegy=0; jarvlt=0; repaint();
	  }

	  public void újrajz(){ rajzk=1; repaint(); }

  static String beolvasi(File filename, File filename2, File filename3) throws IOException { // A három adatfájl beolvasása
			  int ka=0, ii=0, ji=0,l=0, llk=0,rr=0,qq=0,oo=0, pp=0;
			 char l2=0;
			 String szam2="", szam3="", hhh="";
			  vvv2=new StringBuffer("");
			  Reader in =new FileReader(filename);
			  while ((l=in.read())!=-1){
				l2=(char)l;
				if (l2=='"'){ ji=1; if (qq==1) qq=0; else qq=1; }
				// Outside double quotes an 'n' is read as a space.
				if (qq==0&&l2=='n') l2=' ';
				if (l2=='%'){ c2=0; járat[ka]=járat[ka].replace('"',' '); ka++; }
				if (l!=10) {
				   if (c2==1) járat[ka]=járat[ka]+l2;
				   if (l2=='$'){ ji=0; c2=1; járat[ka]=""; az3++; }
				   if (ji==1) vvv2.append(l2);
				   if (ji==0 && l2=='$') vvv2.append(l2);
				}
				l2=0;
			   }
			  ka--;
			  az=ka;
			  // Each record loses the character right after its '$'; ka is first stepped back
			  // because it was advanced past the last '%'.
			  while (ka+1!=0){ járat[ka]=járat[ka].substring(1); ka--;  }
			    szam2="";
			  szam3=""; hhh=""; ka=0; ji=0; ii=0; l2=0; ka=0; ii=0; ka=0; járat2[0]="";
			  in.close(); in=new FileReader(filename2); szam2="";
			  while ((l=in.read())!=-1){
			 	 l2=(char)l;
				  if (l2=='Đ') ii=1;
				 if (l2=='Ł') { ii=0; llk=0; hhh=hhh.substring(1,hhh.length())+'€'+szam2; }

				  if (ii==0 && l2!='Ł'){
				   if (l2=='%'){
				     ka++;
				     if (ka==1) {
				    if (ji>0) {while (járat3[ji].length()>4) járat3[ji]=járat3[ji].substring(1);
				     }
				     // With atal 1 the code is padded with six spaces and characters 2 to 5 kept,
				     // so "1234" becomes "34  ".
				     if (atal==1){ járat3[ji]=járat3[ji]+"      "; járat3[ji]=járat3[ji].substring(2,6); }
				     ji++;

				     if (hhh.length()==0) szam3=szam3+"Đ";
				     else { szam3=szam3+hhh+"Đ"; szam2=""; hhh=""; }
				     járat3[ji]="";
				     } if (ka==3) {
				       ka=0; az4++;
				     }
				     if (ka==0 || ka==2){
				       if (pp>0) járat2[pp]=járat2[pp].substring(1); pp++; járat2[pp]="";
				    }
				   }
				  if (l!=10) {
				      if (ka==1) járat3[ji]=járat3[ji]+l2;
					  if (ka==0 || ka==2) járat2[pp]=járat2[pp]+l2;
				  }
				 }
				 if (ii==1){

				   // The character after '*' is rr-oo plus 64, so a row number one above the
				   // previous gives 'A'; after '÷' every character is shifted up by 16.
				   if (l2=='\n'){ llk=0;  if (szam2.length()>0) hhh=hhh+szam2+"*"+(char)(rr-oo+64); szam2=""; oo=rr; rr=0;  }
				   else { if (l2=='÷') { llk=100; szam2=szam2+"÷"; }  else { if (l2=='Đ'){  oo=0;  hhh=hhh+'€'; } else { if (llk<2){ if (Character.isDigit(l2)) { if (llk==0) rr=(l2-48)*10; if (llk==1) rr=rr+(l2-48); llk++; } } else { if (llk==100) szam2=szam2+(char)(l2+16); else  szam2=szam2+l2; }  } }
				}
				}
			 l2=0;
			}
			  szam3=szam3+hhh+'Đ'; megafo=szam3.substring(1,szam3.length());
			  járat3[ji]=járat3[ji].substring(1);
			  if (atal==1) { járat3[ji]=járat3[ji]+"      "; járat3[ji]=járat3[ji].substring(2,6); }
			  betet3=ji; ji=0; az5=pp; ka=0; ii=0; ka=0; ji=0; szovegtxt="";
			 		  	in.close(); in=new FileReader(filename3);
			 		  	while ((l=in.read())!=-1){
			 			 l2=(char)l;
			 			 szovegtxt=szovegtxt+l2;
			 			}
			 		  	szovegtxt=szovegtxt.replace('~',' ');
			 		  	in.close(); ii=0;
			  	return vvv;
			  }

// Képkezelés
	  public void kepmasol(File filename) throws FileNotFoundException, IOException {
		  					 			  	File filename2=new File("");
		  							 		// Only joklik 2 or 3 sets a target path; pic 0 writes
		  							 		// 1.jpg.
		  							 		if (joklik==3) filename2=new File(elerut+"/Biztonsagi mentes/kepek/"+(pic+1)+".jpg");
		  							 		if (joklik==2) filename2=new File(elerut+"/Biztonsagi mentes/kepek/cimkep.png");
		  							 		int filesize = (int) filename.length();
		  							 		InputStream input = new FileInputStream(filename);
		  							 		byte[] inputBuffer = new byte[filesize];
		  							 		int bytesRead = 0;
		  							 		try {
		  							 			bytesRead = input.read(inputBuffer);
		  							 			} catch (IOException ex) { }
		  							 		for (int ii=0;ii!=bytesRead;ii++) {}
		  							 		FileOutputStream out=new FileOutputStream(filename2);
		  							 		out.write(inputBuffer);
		  							 		out.close();
		  							 		input.close();
		  	  }


	 public void adat2() throws FileNotFoundException, IOException{
	     int apo=0;
	     int qaz=0;
	     int qaz2=0;
	     int qc=0;
	     int apo3=0;
	     int qc2=0;
	     int gvb=0;
	     vvv2 = new StringBuffer( vvv2.substring(0,vvv2.indexOf("¤")));

	     // idézőjelen kívüli '-' elé '~' jelölő kerül, ha nem '#' előzi meg
	     int vlt5 = 0;
	     // Outside double quotes, a '-' gets a '~' inserted two places before it unless the
	     // character three places back is '#'. Such a '-' needs at least three characters before
	     // it. Example: with '-' at index 5, index 2 is checked, '~' goes in at 3, the '-' shifts
	     // to 6, and the extra increment resumes the scan at 7.
	     for(int vlt2 =0; vlt2 != vvv2.length(); vlt2++){
	     	char vltc = vvv2.charAt(vlt2);
	     	if(vltc == '"'){
	     		if(vlt5 == 0){
	     			vlt5 = 1;
	     		}else {vlt5 = 0;}
	     	}
	     	if(vlt5 == 0 && vltc == '-'){
	     		char vltc2 = vvv2.charAt(vlt2-3);
	     		if(vltc2 != '#'){
	     			vvv2.insert(vlt2-2, "~");vlt2++;
	     		}
	     	}
	     }
	     String vltsm2 = vvv2.toString();
	     // The text is taken in windows-1250, the charset the remap table is written for, whatever
	     // the platform's, so accented characters arrive as negative bytes. Only the listed
	     // negative values are remapped.
	     byte[] jeah = vltsm2.getBytes("windows-1250");
	     byte[] szove = new byte[600000];
	     byte[] jeoh = new byte[600000];
	     byte qab = 0;
	     apo = 0;
	     qaz = 0;
	     qaz2 = 0;
	     for(; apo != jeah.length; apo++){
	     	qc = jeah[apo];
	     	if(qc == 34){
	     		if(qaz2 == 1){
	     			qaz2 = 0;
	     		}else{
	     			qaz2 = 1;
	     		}
	     	}
	     	if(qaz2 == 1){
	     		qab = -128;
	     		if(qc > 255){qc = 34;}
	     		if(qc != 34){
	     			// ékezetes betűk átkódolása
	     			if(qc == -31){qc = 220;}
	     			if(qc == -23){qc = 221;}
	     			if(qc == -13){qc = 222;}
	     			if(qc == -10){qc = 223;}
	     			if(qc == -11){qc = 224;}
	     			if(qc == -4){qc = 225;}
	     			if(qc == -5){qc = 226;}
	     			if(qc == -19){qc = 227;}
	     			if(qc == -6){qc = 228;}
	     			if(qc == -63){qc = 229;}
	     			if(qc == -55){qc = 230;}
	     			if(qc == -45){qc = 231;}
	     			if(qc == -42){qc = 232;}
	     			if(qc == -43){qc = 233;}
	     			if(qc == -36){qc = 234;}
	     			if(qc == -37){qc = 235;}
	     			if(qc == -51){qc = 236;}
	     			if(qc == -38){qc = 237;}
	     			// Inside quotes, any negative byte left after the remap is dropped. Every kept
	     			// byte is stored as value-128, so 'A' (65) becomes -63.
	     			if(qc > -1){
	     				qab = (byte)(qc-128);
	     				szove[apo3] = qab;
	     				apo3++;
	     			}
	     		}
	     	}
	     	if(qaz2 == 0){
	     		// két számjegyből egy bájt lesz
	     		if(qc > 47 && qc < 58){
	     			if(qaz == 1){
	     				qc2 += qc-48;
	     				qab = (byte)(qc2-128);
	     				jeoh[gvb] = qab;
	     				gvb++;
	     				qaz = 0;
	     			}else{
	     				qc2 = (qc-48)*10;
	     				qaz = 1;
	     			}
	     		}
	     		if(qc > 64 && qc < 130 && qc != 126){
	     			qab = (byte)(qc-128);
	     			if(qc != 226){
	     				jeoh[gvb] = qab;
	     				gvb++;
	     			}
	     		}
	     		if(qc == 126){
	     			qab = 125;
	     			jeoh[gvb] = qab;
	     			gvb++;
	     			qab = 0;
	     		}
	     		// '$' and '#' are written to both buffers, while the other codes go only to jeoh.
	     		if(qc == 36){
	     			qab = 122;
	     			if(gvb != 0){
	     				jeoh[gvb] = qab;
	     				gvb++;
	     				szove[apo3] = qab;
	     				apo3++;
	     			}
	     			if(gvb == 0){
	     				jeoh[gvb] = qab;
	     				gvb++;
	     				szove[apo3] = qab;
	     				apo3++;
	     			}
	     			qab = -128;
	     		}
	     		if(qc == 35){
	     			qab = 124;
	     			jeoh[gvb] = qab;
	     			gvb++;
	     			szove[apo3] = qab;
	     			apo3++;
	     			qab = -128;
	     		}
	     		if(qc == 42){
	     			qab = 3;
	     			jeoh[gvb] = qab;
	     			gvb++;
	     			qab = -128;
	     		}
	     		if(qc == 33){
	     			qab = 4;
	     			jeoh[gvb] = qab;
	     			gvb++;
	     			qab = -128;
	     		}
	     	}
	     }
	     // szakaszok 119-es elválasztóval
	     int cvc = 0;
	     // Section order in the output: quoted text, then unquoted codes, then adattxt(), then
	     // szovegtxt, then megafo. Each section is preceded by a 119 byte, and one more 119 closes
	     // the whole output.
	     szove[apo3] = 119;
	     apo3++;
	     while(cvc != gvb){
	     	szove[apo3] = jeoh[cvc];
	     	cvc++;
	     	apo3++;
	     }
	     cvc = 0;
	     String vlts = adattxt();
	     byte[] jeah2 = vlts.getBytes("windows-1250");
	     cvc = 0;
	     szove[apo3] = 119;
	     apo3++;
	     while(cvc != jeah2.length){
	     	qc = jeah2[cvc];
	     	qab = (byte)(qc-128);
	     	szove[apo3] = qab;
	     	cvc++;
	     	apo3++;
	     }
	     byte[] jeah3 = szovegtxt.getBytes("windows-1250");
	     cvc = 0;
	     szove[apo3] = 119;
	     apo3++;
	     while(cvc != jeah3.length){
	     	qc = jeah3[cvc];
	     	qab = (byte)(qc-128);
	     	szove[apo3] = qab;
	     	cvc++;
	     	apo3++;
	     }
	     cvc = 0;
	     megafo_clone = new StringBuffer("");
	     for(; cvc != megafo.length(); cvc++){
	     	char c = megafo.charAt(cvc);
	     	if(c == '\u0110'){c = '\u00ab';}
	     	if(c == '\u20ac'){c = '\u00a9';}
	     	if(c == '\u00f7'){c = '\u00a7';}
	     	megafo_clone.append(c);
	     }
	     String vltmss = megafo_clone.toString();
	     cvc = 0;
	     szove[apo3] = 119;
	     apo3++;
	     // Unlike the quoted text, nothing is dropped here. An unmapped negative byte still wraps,
	     // so -1 becomes (byte)-129 = 127.
	     byte[] jeah5 = vltmss.getBytes("windows-1250");
	     while(cvc != jeah5.length){
	     	qc = jeah5[cvc];
	     	if(qc == -31){qc = 220;}
	     	if(qc == -23){qc = 221;}
	     	if(qc == -13){qc = 222;}
	     	if(qc == -10){qc = 223;}
	     	if(qc == -11){qc = 224;}
	     	if(qc == -4){qc = 225;}
	     	if(qc == -5){qc = 226;}
	     	if(qc == -19){qc = 227;}
	     	if(qc == -6){qc = 228;}
	     	if(qc == -63){qc = 229;}
	     	if(qc == -55){qc = 230;}
	     	if(qc == -45){qc = 231;}
	     	if(qc == -42){qc = 232;}
	     	if(qc == -43){qc = 233;}
	     	if(qc == -36){qc = 234;}
	     	if(qc == -37){qc = 235;}
	     	if(qc == -51){qc = 236;}
	     	if(qc == -38){qc = 237;}
	     	qab = (byte)(qc-128);
	     	szove[apo3] = qab;
	     	cvc++;
	     	apo3++;
	     }
	     szove[apo3] = 119;
	     apo3++;
	     cvc = 0;
	     // Only the filled prefix is written. Output longer than 600000 bytes fails before this
	     // point.
	     byte[] vltb = new byte[apo3];
	     for(; cvc != apo3; cvc++){
	     	vltb[cvc] = szove[cvc];
	     }
	     // The same bytes go to both files, and each one is overwritten.
	     FileOutputStream out2 = new FileOutputStream(elerut + "/Kesz menetrend/egyedi.mxet");
	     FileOutputStream out = new FileOutputStream(elerut + "/Biztonsagi mentes/_ideigmesterex3.mxet");
	     out2.write(vltb);
	     out.write(vltb);
	     out.close();
	     out2.close();
	 }

	 public static void eleresiut() throws IOException{
	 	// The absolute path of the current working directory; the file paths below hang off it
	 	// with "/" separators.
	 	elerut2 = new File("").getAbsolutePath();
	 	elerut = elerut2;
	 }

	 public void segedtorles(){
	 	csak = 0;
	 	int vlt = 1;
	 	// Stops after the first successful delete, or after 9 failed attempts.
	 	while(csak != 1){
	 		keptorles();
	 		if(++vlt == 10){
	 			csak = 1;
	 		}
	 	}
	 	kephiba = 1;
	 	kep = 0;
	 	byte bx = 5;
	 	nullazas(bx);
	 }

	 public static void keptorles(){
	 	csak = 1;
	 	// csak is 1 only when the picture numbered pic was actually deleted.
	 	boolean vltbo = new File(elerut + "/Biztonsagi mentes/kepek/" + pic + ".jpg").delete();
	 	if(!vltbo){
	 		csak = 0;
	 	}
	 }

	 static String kepkont(File vltf) throws IOException{
	 	int c = 0;
	 	Reader in = new FileReader(vltf);
	 	while((c = in.read()) != -1){}
	 	in.close();
	 	return vvv;
	 }

	 static String Mxebeolvasi(File vltf) throws IOException{
	 	megafo_clone = new StringBuffer("");
	 	vvv2 = new StringBuffer("");
	 	if(megatnt == 0){
	 		megafo = "";
	 	}
	 	int az2 = 0;
	 	char ab = '\0';
	 	az3 = 0;
	 	szovegtxt = "";
	 	int c = 0;
	 	ab = '\0';
	 	int vlt = 0;
	 	int vlt1 = 0;
	 	int vlt2 = 0;
	 	int vlt8 = 0;
	 	Reader in = new FileReader(vltf);
	 	while((c = in.read()) != -1){
	 		ab = (char)c;
	 		// a '¤' jelek választják el a fájl szakaszait
	 		if(ab == '¤'){
	 			vlt8++;
	 		}
	 		if(vlt8 == 0){
	 			if(ab == '%'){
	 				c2 = 0;
	 				az2++;
	 			}
	 			if(c != 10){
	 				if(c2 == 1){
	 					járat[az2] = járat[az2] + ab;
	 				}
	 				if(ab == '$'){
	 					c2 = 1;
	 					járat[az2] = "";
	 					az3++;
	 				}
	 				vvv2.append(ab);
	 			}
	 			ab = '\0';
	 		}
	 		if(vlt8 == 1){
	 			az2--;
	 			az = az2;
	 			for(; az2+1 != 0; az2--){
	 				járat[az2] = járat[az2].substring(1);
	 			}
	 			c = 0;
	 			// Clearing ab keeps the separator itself out of járat2.
	 			ab = '\0';
	 			vlt = 0;
	 			vlt1 = 0;
	 			vlt2 = 0;
	 			járat2[0] = "";
	 			vlt8++;
	 		}
	 		if(vlt8 == 2){
	 			if(ab == '%'){
	 				// '%' fields cycle in threes: the first goes to járat3 and the next two go to
	 				// járat2. Both arrays are filled from index 1. Each entry starts with its '%',
	 				// which is cut off when the next entry opens.
	 				if(++vlt == 1){
	 					if(vlt1 > 0){
	 						járat3[vlt1] = járat3[vlt1].substring(1);
	 					}
	 					vlt1++;
	 					járat3[vlt1] = "";
	 				}
	 				if(vlt == 3){
	 					vlt = 0;
	 					az4++;
	 				}
	 				if(vlt == 0 || vlt == 2){
	 					if(vlt2 > 0){
	 						járat2[vlt2] = járat2[vlt2].substring(1);
	 					}
	 					vlt2++;
	 					járat2[vlt2] = "";
	 				}
	 			}
	 			if(c != 10){
	 				if(vlt == 1 && ab != '\0'){
	 					járat3[vlt1] = járat3[vlt1] + ab;
	 				}
	 				if((vlt == 0 || vlt == 2) && ab != '\0'){
	 					járat2[vlt2] = járat2[vlt2] + ab;
	 				}
	 				ab = '\0';
	 			}
	 		}
	 		// szovegtxt stops growing at 920 characters.
	 		if(vlt8 == 3 && ab != '¤' && szovegtxt.length() < 920){
	 			szovegtxt = szovegtxt + ab;
	 		}
	 		if(megatnt == 0 && vlt8 == 4 && ab != '¤'){
	 			megafo_clone.append(ab);
	 		}
	 		ab = '\0';
	 	}
	 	if(megatnt == 0){
	 		megafo = megafo_clone.toString();
	 	}
	 	megatnt = 1;
	 	if(megafo.length() == 0){
	 		for(int vltm2 = 0; vltm2 < az3-1; vltm2++){
	 			megafo = megafo + "Đ";
	 		}
	 	}
	 	// The last járat3 entry is trimmed here, but the last járat2 entry keeps its leading '%'.
	 	járat3[vlt1] = járat3[vlt1].substring(1);
	 	betet3 = vlt1;
	 	vlt = 0;
	 	az5 = vlt2;
	 	in.close();
	 	vlt = 0;
	 	return vvv;
	 }

	 static String MxeHozzafuz(File vltf) throws IOException{
	 	int vltac = 0;
	 	for(int vltz2 = 0; vltz2 != az+1 && vltac != -1; vltz2++){
	 		vltac = megafo.indexOf(272, vltac+1);
	 	}
	 	if(vltac != -1){
	 		megafo = megafo.substring(0, vltac+1);
	 	}
	 	vvv2.deleteCharAt(vvv2.length()-1);
	 	int az2 = az+1;
	 	char ab = '\0';
	 	az3 = 0;
	 	int azX = 0;
	 	int azY = 0;
	 	int c = 0;
	 	ab = '\0';
	 	int vlt = 0;
	 	int vlt1 = 0;
	 	int vlt2 = 0;
	 	int vlt8 = 0;
	 	Reader in = new FileReader(vltf);
	 	while((c = in.read()) != -1){
	 		ab = (char)c;
	 		if(ab == '¤'){
	 			vlt8++;
	 		}
	 		int MAXjarat = 280;
	 		// Appending stops once existing plus new records reach 280.
	 		if(az+azY < MAXjarat && vlt8 == 0){
	 			if(ab == '%'){
	 				c2 = 0;
	 				az2++;
	 			}
	 			if(c != 10){
	 				if(c2 == 1){
	 					járat[az2] = járat[az2] + ab;
	 				}
	 				if(ab == '$'){
	 					azY++;
	 					c2 = 1;
	 					járat[az2] = "";
	 				}
	 				vvv2.append(ab);
	 			}
	 			ab = '\0';
	 		}
	 		if(vlt8 == 1){
	 			az2--;
	 			azX = az;
	 			az = az2;
	 			for(; az2+1 != azX+1; az2--){
	 				járat[az2] = járat[az2].substring(1);
	 			}
	 			c = 0;
	 			azY = 0;
	 			ab = '\0';
	 			vlt = 0;
	 			vlt1 = azX+1;
	 			// Two járat2 entries follow each járat3 record, so the járat2 index starts at
	 			// twice the járat3 one. The slot gets the '%' that the first cut below removes.
	 			vlt2 = (azX+1)*2;
	 			járat2[vlt2] = "%";
	 			vlt8++;
	 		}
	 		if(vlt8 == 2 && azY/3+azX < MAXjarat){
	 			if(ab == '%'){
	 				vlt++;
	 				azY++;
	 				if(vlt == 1){
	 					if(vlt1 > azX+1){
	 						járat3[vlt1] = járat3[vlt1].substring(1);
	 					}
	 					vlt1++;
	 					járat3[vlt1] = "";
	 				}
	 				if(vlt == 3){
	 					vlt = 0;
	 					az4++;
	 				}
	 				if(vlt == 0 || vlt == 2){
	 					if(vlt2 > 0){
	 						járat2[vlt2] = járat2[vlt2].substring(1);
	 					}
	 					vlt2++;
	 					járat2[vlt2] = "";
	 				}
	 			}
	 			if(c != 10){
	 				if(vlt == 1 && ab != '\0'){
	 					járat3[vlt1] = járat3[vlt1] + ab;
	 				}
	 				if((vlt == 0 || vlt == 2) && ab != '\0'){
	 					járat2[vlt2] = járat2[vlt2] + ab;
	 				}
	 				ab = '\0';
	 			}
	 		}
	 		if(vlt8 == 4 && az3+azX < MAXjarat && ab != '¤'){
	 			megafo = megafo + ab;
	 			if(ab == 'Đ'){
	 				az3++;
	 			}
	 		}
	 		ab = '\0';
	 	}
	 	int vltJavHoz = vvv2.indexOf("$$");
	 	// Only the first "$$" is changed: its first '$' becomes a space.
	 	if(vltJavHoz != -1){
	 		vvv2 = new StringBuffer(vvv2.replace(vltJavHoz, vltJavHoz+1, " "));
	 	}
	 	megatnt = 1;
	 	if(az-azX > az3){
	 		// Appends the shortfall. With 5 new records and 2 markers read, 3 are added.
	 		for(int vltm2 = az3; az-azX != vltm2; vltm2++){
	 			megafo = megafo + "Đ";
	 		}
	 	}
	 	járat3[vlt1] = járat3[vlt1].substring(1);
	 	betet3 = vlt1;
	 	vlt = 0;
	 	az5 = vlt2;
	 	in.close();
	 	vlt = 0;
	 	return vvv;
	 }

	 public static void kimentes(File ap, String vlts) throws FileNotFoundException, IOException{
	 	Writer output = null;
	 	try{
	 		// Replaces the file contents, and the writer is closed even if the write throws.
	 		output = new BufferedWriter(new FileWriter(ap));
	 		output.write(vlts);
	 	}finally{
	 		if(output != null){
	 			output.close();
	 		}
	 	}
	 }

	 public void törlésbe(int a, int b, int c, int d){
	 	törlés[0] = a;
	 	törlés[1] = b;
	 	törlés[2] = c;
	 	// The fourth value is stored shifted by 8: d=2 is kept as 10.
	 	törlés[3] = d+8;
	 }

	 public void keyTyped(KeyEvent e){}

/**
 * Line editor frame: the current line is sze[karY + 1] and karX is the index of the character left
 * of the insertion point, -1 meaning the line start.
 */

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
                        törlésbe(0, (karnY * karY + alapY), maxsX * karnX + alapX, karnY);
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
                    if (rajz == 3 && karX == 2) karX--;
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
                } else if (karY != -1 && rajz != 0) {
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
                } else if (rajz != 0) {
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
                                    sze[karY] = sze[karY] + sze[karY + 1];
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
                                sze[karY] = sze[karY] + sze[karY + 1].substring(0, vlt2);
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
            // which the upper bound filters out; Backspace (8) and Enter (10) are below 32, and
            // Delete (127) is left out.
            if ((e.getKeyChar() > 31) && (e.getKeyChar() < 1000) && (e.getKeyChar() != 127)) {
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
                            String megas2 = ch + vltb.toString();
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
