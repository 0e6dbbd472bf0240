import java.awt.event.KeyListener;
import java.awt.event.WindowStateListener;

import javax.swing.JFrame;

public class paint extends JFrame implements KeyListener, WindowStateListener{
	public static String Dveg1 = "";
    public static String DmenInf = "";
    public static String DmegalloMennyi = "";
	public static String D15Hiba = "";
    public static String DhibaLista = "";
    public static int Dadat = 0;
	public static int DadatClone4 = 0;
	public static int Delso = 0;
	public static int Dpontatlan = 0;
    public static int DkerPluszHat = 0;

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
        if (AlapSzov.length() > 0) {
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
                    while (DXvlt2 != 200) {
                        String DXvlts2 = DkeresesMrSzures(DvltsbX, '>', '<', Dadat);
                        if (DXvlts2.equals("NINCS")) {
                            DXvlt2 = 200;
                        } else {
                            DXvlts2 = Dgyomlal(DXvlts2, DXvltb, DXvltb2);
                                // Flags are cleared after every text, even an empty one, so a flag
                                // set before an empty text is lost.
                                DXvltb = 0;
                                DXvltb2 = 0;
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
        while (DXvlt2 != 200) {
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
}}
