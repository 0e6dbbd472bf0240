import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowStateListener;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class paint extends JFrame implements KeyListener,WindowStateListener {
  private FileDialog FileDlg;
  Image pd,pd2,pd3,pd4,pd5,cddx,cdd;
  Image[] ke=new Image[7];
  StringBuffer Dxutvonal=new StringBuffer("");

  public static String Dvissza="",D4kar="",Dveg1="",Dveg2="",Dmegall="";
  public static String DmegallOssz="";
  public static String Dmenetrend="";
  public static String DvisszaCim="";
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
  public static int Dxadat=0;
  public static int Dxadat2=0;
  public static int DmenetrendVlt=0;
  public static int DdevEll=0;
  public static int DkerPluszHat=0;
  public static int VanEbenneT=0;
  public static int VanEbenneCs=0;
  public static String[] megamenny=new String[20];
  public static String[] abcad=new String[50];

  public final String manif="Manifest-Version: 1.0\r\nAnt-Version: Apache Ant 1.6.5\r\nCreated-By: 1.5.0_04-b05 (Sun Microsystems Inc.)\r\nMIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\nMIDlet-Vendor: MrendXextra\r\nMIDlet-Version: 1.0\r\nMIDlet-Name: \r\nMicroEdition-Configuration: CLDC-1.0\r\nMicroEdition-Profile: MIDP-1.0\r\n\r\n";
  public final String manjad="MIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\nMIDlet-Vendor: MrendXextra\r\nMIDlet-Version: 1.0\r\nMIDlet-Name: \r\nMicroEdition-Configuration: CLDC-1.0\r\nMicroEdition-Profile: MIDP-1.0\r\nMIDlet-Jar-Size: \r\nMIDlet-Jar-URL: \r\n\r\n";

  public final String manifmp2="Manifest-Version: 1.0\r\nAnt-Version: Apache Ant 1.6.5\r\nCreated-By: 1.5.0_04-b05 (Sun Microsystems Inc.)\r\nMIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\nMIDlet-Vendor: MrendXextra\r\nMIDlet-Version: 1.0\r\nMIDlet-Name: \r\nMicroEdition-Configuration: CLDC-1.0\r\nMicroEdition-Profile: MIDP-2.0\r\n\r\n";
  public final String manjadmp2="MIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\nMIDlet-Vendor: MrendXextra\r\nMIDlet-Version: 1.0\r\nMIDlet-Name: \r\nMicroEdition-Configuration: CLDC-1.0\r\nMicroEdition-Profile: MIDP-2.0\r\nMIDlet-Jar-Size: \r\nMIDlet-Jar-URL: \r\n\r\n";

  public static String jarat3Clone="";
  public static String abcClone="";

  public static String megakis="";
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
  public static String vvv="";
  public static String mresz="";
  public static String ahf="";
  public static String masol="";
  public static String milyennap="";

  public static String kijes="";
  public static String kijes2="";
  public static String kijes3="";
  public static String kijes4="";
  public static String kijes5="";
  public static String kijes6="";
  public static StringBuffer vvv2=new StringBuffer("");
  public static StringBuffer megafo_clone=new StringBuffer("");

  public static byte dev=0;
  public static byte megatnt=0;
  public static byte culkont=0;
  public static byte megakije=0;
  public static byte megavlt2=0;
  public static byte rajz=4;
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
  public static int karY=-1;
  public static int karX=-1;
  public static int kije4=0;
  public static int stvlt=0;
  public static int pic=0;

  public static int szeles=1032;
  public static int magas=746;

  public static int jarvlt=0;
  public static int csakegy=0;
  public static int az=0;
  public static int c2=0;
  public static int az2=0;
  public static int az3=-1;
  public static int gome=0;
  public static int alap=0;
  public static int morig=0;
  public static int idi=0;
  public static int az4=0;
  public static int az5=0;
  public static int joklik=0;
  public static int sor=0;
  public static int hura=0;
  public static int tovlt=0;
  public static int angol=0;

  public static int karnX=16;
  public static int karnY=16;

  public static int alapX=10;
  public static int alapY=100;


  public static int maxsX=40;
  public static int maxsY=25;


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
  public static char csere=(char) 160;

  public static char  ch;
  public static String[] járat=new String[500];
  public static String[] aht=new String[50];
  public static String[] ahm=new String[25];
  public static String[] Xjarat2=new String[600];
  public static String[] járat2=new String[600];
  public static String[] járat3=new String[500];
  public static String[] sze=new String[200];
  public static String ideigs="";

  public static int z3Clone=0;
  public static int megameg=0;
  public static int idei=0;
  public static int allap=0;
  public static int[] szel=new int[4];
  public static int[] ada=new int[2000];
  public static int[] törlés=new int[4];
  public static int[] vltt=new int[60];
  public static int[] vltt2=new int[60];
  private int rajzk=0;
  private int terX,terY;
  private int tervlt;
	private int szöva;
	private int kije2=0;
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
} catch (InterruptedException localInterruptedException) {}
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


}
