import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyListener;
import java.awt.event.WindowStateListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.JFrame;

/**
 * A JFrame whose paint draws one of several screens picked by the static rajz: 4 start menu, 0
 * route list, 1 route data, 111 stop tables, 2 text editor, 3 timetable grid, 5 pictures, 6 and 7
 * saving, 9 web data conversion. Nearly all state is static and shared between the screens.
 */
public class paint extends JFrame implements KeyListener, WindowStateListener
{

 Image pd, pd2, pd3, pd4, pd5, cddx, cdd; // sugo- es cimkepek
 /**
  * These hold the menu pictures 1.jpg to 7.jpg; pic holds how many are loaded.
  */
 Image ke[] = new Image[7]; // fomenu kepek
 /**
  * When this is below 1, the next paint clears the whole window.
  */
 private int rajzk = 0;
 StringBuffer Dxutvonal = new StringBuffer(""); // BKV-hoz

// *************************************************************
// A BKV-s atalakito valtozoi
// *************************************************************

 public static String D4kar = "", DhibaLista = "", Dkiment = "";
 /**
  * Dxadat carries the link search position between paints, and Dxadat2 counts the progress lines
  * drawn.
  */
 public static int Dadat = 0, Dxadat = 0, Dxadat2 = 0, DdevEll = 0, VanEbenneT = 0;

 private int szöva; // melyik szobol kell olvasni

 /**
  * Holds one entry per table, cut from mega at '€', with room for 20.
  */
 public static String megamenny[] = new String[20]; // megallo menu
 /**
  * Name buckets are indexed by the upper-case first letter's code minus 64. Names within a bucket
  * are separated by (char)247.
  */
 public static String abcad[] = new String[50]; // nevjavaslat tarolo
 public static String abcClone = "";
 public static String megafo = "", megasad = "", megaids = "", elerut = "", jarnev = "", jarnev2 = "", jarnev3 = "", masol = "", milyennap = "", kijes = "", kijes2 = "", kijes4 = "";
 public static StringBuffer vvv2 = new StringBuffer(""); // a midlet osszeallitasahoz
 public static byte dev = 0, megatnt = 0, culkont = 0, megakije = 0, megavlt2 = 0, rajz = 4, jas = 0, rep = 0, timer = 0, kapcs = 0, mas = 0, mas2 = 0, szerk = 0, kep = 20, kephiba = 0;
 public static int cvtlm14c = 0, cvtlm14 = 0, cvtlm15 = 0, megax2 = 0, megaplus = 0, gomeclone = 0, vltmhiba = 0, megaid = 0, karY = -1, karX = -1, kije4, pic = 0, jarvlt = 0, az, az2, gome, idi, joklik = 0, sor, tovlt = 0, angol = 0;  // tovlt: torles vagy kilepes
 public static int karnX = 16, karnY = 16, alapX = 10, alapY = 100, maxsX = 40, maxsY = 25; // karakter szelessege es magassaga, alaphely
 public static String kijeAd = "", kijeAd2 = "", megamennyx, szovegtxt = "";
 public static char kijemeg = 'A', ab = '\0', csere = 160; // csere: nem tordelo szokoz
 public static String járat[] = new String[500];
 public static String aht[] = new String[50]; // jarat jellemzok
 public static String ahm[] = new String[25]; // menetrend tablazatok
 public static String Xjarat2[] = new String[600];
 public static String járat2[] = new String[600]; // vegallomasok
 public static String járat3[] = new String[500]; // rovid jaratnevek
 public static String sze[] = new String[200]; // szerkesztett sorok
 public static String ideigs = ""; // masolashoz
 public static int z3Clone, megameg = 0, idei, allap = 0;
 private int kije2 = 0;
 public static int szel[] = new int[4];  // a rajzolt terulet meretei
 public static int törlés[] = new int[4]; // a torlendo terulet

 public static final Color ppc  = new Color( 255, 175, 0); // hatterszin
 public static final Color ppc2  = new Color( 255, 193, 76);
 public static final Color ppc3  = new Color( 67, 67, 139);
 public static final Color ppc4  = new Color( 102, 186, 246);
 public static final Color ppc7  = new Color( 152, 15, 16);
 public static final Color ppc5  = new Color( 254, 206, 206);
 public static final Color ppc6  = new Color( 150, 6, 6);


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

  pd5 = Toolkit.getDefaultToolkit().createImage(elerut + "\\Biztonsagi mentes\\kepek\\plfs.gif");
  pd4 = Toolkit.getDefaultToolkit().createImage(elerut + "\\Biztonsagi mentes\\kepek\\plv2.gif");
  pd3 = Toolkit.getDefaultToolkit().createImage(elerut + "\\Biztonsagi mentes\\kepek\\plj4.gif");
  pd2 = Toolkit.getDefaultToolkit().createImage(elerut + "\\Biztonsagi mentes\\kepek\\plit.gif");
  pd = Toolkit.getDefaultToolkit().createImage(elerut + "\\Biztonsagi mentes\\kepek\\pljn.gif");
  cdd = Toolkit.getDefaultToolkit().createImage(elerut+"\\Biztonsagi mentes\\kepek\\MrendXe.png"); // logo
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
    int mszmeny = vltm2-1; mszmeny = vltm2-1;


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

    // This adds 8 to the field kije2 itself, moving the prompt bar eight row pairs down. Starting
    // from 0, it draws at y 62+65+28+448 = 603.
    kije2+=8;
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
         int mszmeny = vltm2-1; mszmeny = vltm2-1;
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
         int mszmeny = vltm2-1; mszmeny = vltm2-1;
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
  // The "24 - " sentinel lets the loop close the last real hour. It is appended to ahm itself.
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

            ctMester = new File(elerut+"\\Biztonsagi mentes\\_ideigmesterexn.mxe");
    int vlt9 = 1, vlt20 = 0;
    // az elso hianyzo kep sorszamanak keresese
    while (vlt9 != 8) {
    // This looks for the first unreadable picture among 1.jpg to 7.jpg. When kepkont throws, vlt20
    // records that number and the loop ends.
    ctMester = new File(elerut+"\\Biztonsagi mentes\\kepek\\"+vlt9+".jpg");
    try { kepkont(ctMester); }
          catch (IOException ex) { vlt20 = vlt9; vlt9 = 7; }
    vlt9++;
          } // while
cddx = Toolkit.getDefaultToolkit().createImage(elerut+"\\Biztonsagi mentes\\kepek\\cimkep.png"); // cimkep
 if (vlt20 == 0) vlt20 = 8;
// vlt20 becomes the number of pictures before the first gap. If 4.jpg is absent it gives 3; if
// none is absent it gives 7.
vlt20--;
for (vlt9= 0;  vlt9 != vlt20; vlt9++)
 ke[vlt9] = Toolkit.getDefaultToolkit().createImage(elerut+"\\Biztonsagi mentes\\kepek\\"+(vlt9+1)+".jpg");
     pic = vlt20; // a betoltott kepek szama
     kep = 1; }

     int vlt = 0;
// Toolkit images load in the background and report -1 until their size is known, so this spins
// until cddx has a size. cddx is created only when kep is 0, so the first visit to this screen
// needs kep 0.
while (vlt != 1) // varakozas a kep betoltesere
{
if (cddx.getHeight(null) != -1) if (cddx.getWidth(null) != -1) vlt = 1;
}

// The title picture must be exactly 128x128. Otherwise the default is copied over it, kep 0 forces
// a reload, and kephiba 1 shows the size error.
if (cddx.getHeight(null) != 128 || cddx.getWidth(null) != 128) { // rossz meretu cimkep
    joklik = 2;
    ctMester  = new File(elerut+"\\Biztonsagi mentes\\kepek\\alap.png");
    try { kepmasol(ctMester); }
    catch (IOException ex) { ex.printStackTrace(); }
    kep = 0; rajzk=-1; kephiba = 1;
}

vlt = 0;
if (pic > 0)
while (vlt != 1) // varakozas a kep betoltesere
{
if (ke[pic-1].getHeight(null) != -1) if (ke[pic-1].getWidth(null) != -1) vlt = 1;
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
                         File ma = new File(elerut+"\\Biztonsagi mentes\\_ideigmesterex.mxe");
                        kimentes(ma, vvv2.toString());

         }
       catch (FileNotFoundException ex)  {  ex.printStackTrace();   }
       catch (IOException ex)
       {  ex.printStackTrace();   }

        Jarírás();


 File pb = new File(elerut+"\\Biztonsagi mentes\\_ideigmesterex.mxe");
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
 try { Dxutvonal = new StringBuffer(FileBeolvasas(elerut+"\\Biztonsagi mentes\\webData.txt")); }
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
  else { char Dvltc = (char)10, Dvltc2 = (char)13;

                    Dkiment = Dkiment.replace(Dvltc, Dvltc2);
                    try
          {
 File abXX = new File(elerut+"\\Biztonsagi mentes\\atalakitott.mxe"); kimentes(abXX, Dkiment); }
       catch (FileNotFoundException ex) { ex.printStackTrace(); }
       catch (IOException ex)
       { ex.printStackTrace();   }
 }
 }
 if (DdevEll == 2) { // villamos
 Dadat = 0;
 if (Dxadat == 0)
 {
 try { Dxutvonal = new StringBuffer(FileBeolvasas(elerut+"\\Biztonsagi mentes\\webDatav.txt")); }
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
  else { char Dvltc = (char)10, Dvltc2 = (char)13;

                    Dkiment = Dkiment.replace(Dvltc, Dvltc2);
                    try
          {
 File abXX = new File(elerut+"\\Biztonsagi mentes\\atalakitott.mxe"); kimentes(abXX, Dkiment); }
       catch (FileNotFoundException ex) { ex.printStackTrace(); }
       catch (IOException ex)
       { ex.printStackTrace();   }
 }
 }


} // rajz 9
 } // paint

} // class
