import java.awt.FileDialog;
import java.awt.event.KeyListener;
import java.awt.event.WindowStateListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JFrame;

public class paint extends JFrame implements KeyListener, WindowStateListener {
		
	private FileDialog FileDlg;  
	
	public static String D4kar="", Dveg1="", Dveg2="" , Dmegall = "", DmegallOssz = "", Dmenetrend="", DvisszaCim="",
		  DutvonalInf="", DmenInf="", DmenetrendTabla="", DmegalloMennyi="", DhibaLista="",
		  Dkiment="";
	public static int Dadat=0, DmenetrendVlt=0 ,DkerPluszHat=0;
	public static byte atal=0;
	public static int	az;
	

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
    	
    	try {
			NetKapcsVill(DnetCim2);
			}
		catch (FileNotFoundException ex) {
			ex.printStackTrace();
			System.out.println("06-OS HIBA. Nincs meg a cím!");
			DhibaLista = DhibaLista + "  **  06-OS HIBA. Nincs meg a cím! \" !";
			}
		catch (IOException ex) {
			System.out.println("07-ES HIBA. Nem sikerült kapcsolódni !");
			ex.printStackTrace();
			DhibaLista = DhibaLista + "  **  07-ES HIBA. Nem sikerült kapcsolódni \" !";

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
    	// with a quote, which is removed here. charAt throws if Dmenetrend is not longer than
    	// DmenetrendVlt.
    	if (Dmenetrend.charAt(DmenetrendVlt) == '"') {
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
    	// length()-1 leaves out the final quote of the two added on line 165.
    	Dkiment =  "$\"" + Dmenetrend.substring(0, Dmenetrend.length()-1) + "$" + "\n¤" + DmenetrendTabla + "\n¤Budapest menetrend DEV" + "\n¤" + DmegallOssz;
    	// The next call checks and splices at this offset, so it must be the length after the
    	// closing quotes are added.
    	DmenetrendVlt =  Dmenetrend.length() ;
	}   

}
