import java.awt.event.KeyListener;
import java.awt.event.WindowStateListener;
import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Downloads one timetable page, decodes and normalizes its HTML, then appends to the static result
 * fields. Delso marks the first call, when DvisszaCim is still empty.
 */
public class paint extends JFrame implements KeyListener,WindowStateListener

{

   public static String  Dvissza="";
   public static String  D4kar="";
   public static String Dveg1="";
   public static String Dveg2="";
   public static String  Dmegall="";
   public static String  Dmenetrend="";
   public static String  DvisszaCim="";
   public static String  DutvonalInf="";
   public static String  DmenInf="";
   public static String  DhibaLista="";

   public static int Dadat=0;
   public static int Delso=0;

   public static int VanEbenneT=0;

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

vltsb = new StringBuffer(vltsb.toString().replaceAll("<DIV class=style3 align=left>", "div align=\"left\""));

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

   char  vltcZ='\r';

   Dveg1=DkiveszChar(Dveg1, vltcZ);
           vltcZ='\n';
   Dveg1=DkiveszChar(Dveg1, vltcZ);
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


   DkiveszChar(Dvlts,' ');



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

   Dvlts=Dgyomlal(Dvlts,0,0);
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

             vsVill[vvvvq] = vsVill[vvvvq] + "id=tb4 >" +   BpPerc +    "</TD>" ;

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

}
