import java.awt.event.KeyListener;
import java.awt.event.WindowStateListener;
import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

import javax.swing.JFrame;

public class paint extends JFrame implements KeyListener, WindowStateListener {

public static String Dvissza="";
public static String D4kar="";
public static String Dveg1="";
public static String Dveg2="";
public static String Dmegall="";
public static String Dmenetrend="";
public static String DvisszaCim="";
public static String DutvonalInf="";
public static String DmenInf="";
public static String D15Hiba="";
public static String DhibaLista="";
public static int Dadat=0;
public static int Delso=0;
public static int VanEbenneT=0;			//Tanítási időszaki "T" jel a menetrendben..
	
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
	vltsb=new StringBuffer(vltsb.toString().replaceAll("tb5 colspan=37 rowspan=3","tb5 rowSpan=3 colSpan=37"));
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

	char vltcZ=13;
				
				Dveg1=DkiveszChar(Dveg1,vltcZ);
				vltcZ=10;
				Dveg1=DkiveszChar(Dveg1,vltcZ);
				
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

}
