import java.awt.FileDialog;
import java.awt.event.KeyListener;
import java.awt.event.WindowStateListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JFrame;

public class paint extends JFrame implements KeyListener, WindowStateListener
{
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
		// which is why "5-7perc" and "6-7perc" are tested before "7perc".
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
		if (Vltbs4.indexOf("7perc") != -1) {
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
					// A, Q and Y stay in place. Any other letter goes in before the last two
					// characters, the previous minute. Either way the next two input characters
					// are then copied.
					if (vltc != 'A' && vltc != 'Q' && vltc != 'Y')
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

	public static String DhibaLista = "";
	public static int Dpontatlan = 0;
	public static StringBuffer vvv2 = new StringBuffer(""); // a mentendõ kimenet

	private FileDialog FileDlg;

	public static byte atal = 0;
	public static char ab = '\0';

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
	
}
