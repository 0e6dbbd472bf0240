import java.awt.event.KeyListener;
import java.awt.event.WindowStateListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import javax.swing.JFrame;

public class paint extends JFrame implements
		KeyListener, WindowStateListener{

	 //szó megfejtéshez ----------------
    public static String abcad[] = new String[50];
    public static String megafo = ""; //segéd a mega-hoz
    public static String elerut = "";
    public static String vvv = ""; //egész adatot tartalmazza
    public static String mresz = ""; //mezőrész
    public static String ahf = ""; //extra a @-hoz

    public static StringBuffer vvv2 = new StringBuffer(""); //egész adatot tartalmazza
    
    
    public static byte jas = 0; //mezők száma
    
    public static int karY = -1; //szöveg
    public static int karX = -1;
    public static int stvlt;  //szamvalt
    
    public static int jarvlt = 0; // álalános segédváltozó
    public static int csakegy = 0; //segéd a frissitéshez
   
    public static int az; // aktuálisan mennyi darab van
    public static int gome; //gombhoz
    public static int joklik = 0; //dupl katt gome
    
    public static int sor; //szöveghez
    public static int maxsX = 40;
    public static int maxsY = 25;
    
    //szó adatátvitel
    public static int betet = 0;
    public static int betet2 = 0;
    
    public static String sevlts = "";
    public static String szovegtxt = "";
    public static char ab = '\0';
	
	public static String járat[] = new String[500];
	
    //mezőszűrő
    public static String aht[] = new String[50];
    public static String ahm[] = new String[25];
    public static String Xjarat2[] = new String[600]; //csak az egy szo / adat
    public static String járat2[] = new String[600]; //minden adat fő
    public static String járat3[] = new String[500]; // csak a sor adat

	public static String sze[] = new String[200]; //szoveg soronként
    
 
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
		Reader olvas3 = new FileReader(elerut+"\\Biztonsagi mentes\\kepek\\"+"MrendXe.png");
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
			if(járat2[i]!=null)if(járat2[i].equals("")){jarvlt--;}
			if(jarvlt<0)jarvlt=0;
		}if(jarvlt<1)jarvlt=1;
		// After the clamp above jarvlt is at least 0 here, and abc sorts only that many entries of
		// Xjarat2.
		jarvlt--;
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
			
			savedFile = new File(elerut +"\\Biztonsagi mentes\\_ideigmesterex.mxe");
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
			ahm[jas]="";aht[jas]="";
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
				
				savedFile = new File(elerut +"\\Biztonsagi mentes\\_ideigmesterex.mxe");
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

}
