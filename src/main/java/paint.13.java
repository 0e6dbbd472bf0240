import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowStateListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import javax.swing.JFrame;

@SuppressWarnings("serial")
public class paint extends JFrame implements KeyListener, WindowStateListener{

	 public static String megafo = "";
	 public static String elerut2 = ""; public static String elerut = "";
	 public static String vvv = "";

	 public static StringBuffer vvv2 = new StringBuffer("");
	 public static StringBuffer megafo_clone = new StringBuffer("");
	 public static byte megatnt=0; // 0 esetén a fájl betöltésekor a szimbólum karakterek is beolvasódnak, utána már nem
	 public static byte kep=20; public static byte kephiba =0;
	 public static byte csak=0;
	 public static int pic =0;
	 public static int az; public static int c2; public static int az3 = -1; public static int az4; public static int az5;
	 public static int betet3=0;
	 public static String szovegtxt = "";

	 public static String []járat = new String[500];
	 public static String []járat2 = new String[600];
	 public static String []járat3 = new String[500];
	 public static int []törlés = new int [4];

	 public void adat2() throws FileNotFoundException, IOException{
	     int apo=0;
	     int qaz=0;
	     int qaz2=0;
	     int qc=0;
	     int apo3=0;
	     int qc2=0;
	     int gvb=0;
	     vvv2 = new StringBuffer( vvv2.substring(0,vvv2.indexOf("\u00a4")));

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
	     // getBytes uses the platform default charset, so non-ASCII characters arrive as negative
	     // bytes. Only the listed negative values are remapped.
	     byte[] jeah = vltsm2.getBytes();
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
	     			int vyx = qc;
	     			qab = (byte)(vyx-128);
	     			if(vyx != 226){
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
	     byte[] jeah2 = vlts.getBytes();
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
	     byte[] jeah3 = szovegtxt.getBytes();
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
	     byte[] jeah5 = vltmss.getBytes();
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
	     FileOutputStream out2 = new FileOutputStream(new StringBuffer().append(elerut).append("\\Kesz menetrend\\egyedi.mxet").toString());
	     FileOutputStream out = new FileOutputStream(new StringBuffer().append(elerut).append("\\Biztonsagi mentes\\_ideigmesterex3.mxet").toString());
	     out2.write(vltb);
	     out.write(vltb);
	     out.close();
	     out2.close();
	 }

	 public static void eleresiut() throws IOException{
	 	// The absolute path of the current working directory; the file paths below hang off it
	 	// with backslash separators.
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
	 	boolean vltbo = new File(new StringBuffer().append(elerut).append("\\Biztonsagi mentes\\kepek\\").append(pic).append(".jpg").toString()).delete();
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
	 		// a '\u00a4' jelek választják el a fájl szakaszait
	 		if(ab == '\u00a4'){
	 			vlt8++;
	 		}
	 		if(vlt8 == 0){
	 			if(ab == '%'){
	 				c2 = 0;
	 				az2++;
	 			}
	 			if(c != 10){
	 				if(c2 == 1){
	 					járat[az2] = new StringBuffer().append(járat[az2]).append(ab).toString();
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
	 					járat3[vlt1] = new StringBuffer().append(járat3[vlt1]).append(ab).toString();
	 				}
	 				if((vlt == 0 || vlt == 2) && ab != '\0'){
	 					járat2[vlt2] = new StringBuffer().append(járat2[vlt2]).append(ab).toString();
	 				}
	 				ab = '\0';
	 			}
	 		}
	 		// szovegtxt stops growing at 920 characters.
	 		if(vlt8 == 3 && ab != '\u00a4' && szovegtxt.length() < 920){
	 			szovegtxt = new StringBuffer().append(szovegtxt).append(ab).toString();
	 		}
	 		if(megatnt == 0 && vlt8 == 4 && ab != '\u00a4'){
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
	 			megafo = new StringBuffer().append(megafo).append("\u0110").toString();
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
	 	for(int vltz2 = 0; vltz2 != az+1; vltz2++){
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
	 		if(ab == '\u00a4'){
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
	 					járat[az2] = new StringBuffer().append(járat[az2]).append(ab).toString();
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
	 			// twice the járat3 one.
	 			vlt2 = (azX+1)*2;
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
	 					járat3[vlt1] = new StringBuffer().append(járat3[vlt1]).append(ab).toString();
	 				}
	 				if((vlt == 0 || vlt == 2) && ab != '\0'){
	 					járat2[vlt2] = new StringBuffer().append(járat2[vlt2]).append(ab).toString();
	 				}
	 				ab = '\0';
	 			}
	 		}
	 		if(vlt8 == 4 && az3+azX < MAXjarat && ab != '\u00a4'){
	 			megafo = new StringBuffer().append(megafo).append(ab).toString();
	 			if(ab == '\u0110'){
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
	 		// Appends az-azX markers, not the shortfall. With 5 new records and 2 markers read, 5
	 		// are added.
	 		for(int vltm2 = 0; az-azX != vltm2; vltm2++){
	 			megafo = new StringBuffer().append(megafo).append("\u0110").toString();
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
}
