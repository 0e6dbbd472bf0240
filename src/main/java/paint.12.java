import java.awt.event.KeyListener;
import java.awt.event.WindowStateListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.swing.JFrame;

public class paint extends JFrame implements KeyListener, WindowStateListener {

 public static String[] abcad = new String[50];
	  public static String megafo="";
	  public static String elerut="";
	  public static String vvv="";
	  public static StringBuffer vvv2 = new StringBuffer("");
	  public static byte rajz=4, jas=0, rep=0, kapcs=0, mas=0, mas2=0, atal=0;
	  public static int karY=-1, kije4, pic=0, szeles=1032, magas=746, jarvlt=0, csakegy=0, az, c2, 
			  az3=-1, idi, az4, az5, joklik=0, betet3=0;
	  public static String szovegtxt="";
	  public static String[] járat=new String[500], ahm=new String[25], járat2=new String[600], járat3=new String[500], sze=new String[200];
	  public static int szel[]=new int[4], ada[]=new int[2000], vltt[]=new int[60],vltt2[]=new int[60];
	  
	  private int rajzk=0, terX, terY, tervlt, kije2=0;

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
            szamdja=(int)vltt2[dja4]/1000;
            i3=(int)vltt2[dja4]-(((int)vltt2[dja4]/1000)*1000);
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
			  in=new FileReader(filename2); szam2="";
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
				   else { if (l2=='÷') { llk=100; szam2=szam2+"÷"; }  else { if (l2=='Đ'){  oo=0;  hhh=hhh+'€'; } else { if (llk<2){ if (Character.isDigit(l2)) { if (llk==0) rr=((int)l2-48)*10; if (llk==1) rr=rr+((int)l2-48); llk++; } } else { if (llk==100) szam2=szam2+(char)((int)l2+16); else  szam2=szam2+l2; }  } }
				}
				}
			 l2=0;
			}
			  szam3=szam3+hhh+'Đ'; megafo=szam3.substring(1,szam3.length());
			  járat3[ji]=járat3[ji].substring(1);
			  if (atal==1) { járat3[ji]=járat3[ji]+"      "; járat3[ji]=járat3[ji].substring(2,6); }
			  betet3=ji; ji=0; az5=pp; ka=0; ii=0; ka=0; ji=0; szovegtxt="";
			 		  	in=new FileReader(filename3);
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
		  							 		if (joklik==3) filename2=new File(elerut+"\\Biztonsagi mentes\\kepek\\"+(pic+1)+".jpg");
		  							 		if (joklik==2) filename2=new File(elerut+"\\Biztonsagi mentes\\kepek\\cimkep.png");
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
	}
