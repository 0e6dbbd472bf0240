import java.awt.event.KeyListener;
import java.awt.event.WindowStateListener;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import javax.swing.JFrame;

public class paint extends JFrame implements KeyListener, WindowStateListener {
	
	  
          public static String D4kar="";
	  public static String Dveg1="";
	  public static String Dveg2="";
          public static String Dmegall="";
	  public static String DmegallOssz="";
          public static String Dmenetrend="";
	  public static String DvisszaCim="";
	  public static String DutvonalInf="";//utvonalinformacio
	  public static String DmenInf="";
	  public static String DmenetrendTabla="";
	  public static String DmegalloMennyi="";
          
	  public static String DhibaLista="";
	  
	  public static String Dkiment="";
	  
          public static int Dadat=0;
          public static int DmenetrendVlt=0;
	  public static int DkerPluszHat=0;


		/**
		 * FileReader decodes with the platform default charset.
		 */
		static String FileBeolvasas(String BejovoCim) throws IOException{
		int Dc=0;
		StringBuffer szovegtxtYY=new StringBuffer("");
		Reader in = new FileReader(BejovoCim);
		while((Dc=in.read())!=-1){
			szovegtxtYY.append((char)Dc);
            		}
		return szovegtxtYY.toString();
	}
        
        /**
         * Only per-route fields are reset here. Dmenetrend, DmenetrendTabla, DmegallOssz and
         * DhibaLista keep growing across calls.
         */
        public void BPeloszt(String DnetCim2){
           Dadat=0;
           DmegalloMennyi="";
           DvisszaCim="";
           DmenInf="";
           DutvonalInf="";
           DkerPluszHat=0;
           
            // Fetch failures are logged and recorded, and processing continues.
            try {
                NetKapcs(DnetCim2);
            } catch (FileNotFoundException ex) {
                
                ex.printStackTrace();
                   System.out.println("06-OS HIBA. Nincs meg a cím!");
                    DhibaLista+="  **  06-OS HIBA. Nincs meg a cím! \" !"; 
                       
                    
            } catch (IOException ex) {
                System.out.println("07-ES HIBA. Nem sikerült kapcsolódni !");
                ex.printStackTrace();
                DhibaLista+="  **  07-ES HIBA. Nem sikerült kapcsolódni \" !";   
            }
	    // Each fetched page adds one segment ending in "€".
	    DmegallOssz+=DmegallAtal(Dmegall)+"€";        
            if(DvisszaCim.length()>0){
                                    // a visszairanyu oldal cime az eredeti cim konyvtarahoz kepest ertendo
                      String vltDs2=DnetCim2.substring(0,DnetCim2.lastIndexOf((int)'/', DnetCim2.length()))+DvisszaCim;
                                      try {
                                        NetKapcs(vltDs2);
                                      } catch (FileNotFoundException ex) {
                                         ex.printStackTrace();
                                       System.out.println("06-OS HIBA. Nincs meg a cím!");
                                       DhibaLista+="  **  06-OS HIBA. Nincs meg a cím! \" !"+vltDs2;
                                      } catch (IOException ex) {
                                          ex.printStackTrace();
                                          DhibaLista+="  **  07-ES HIBA. Nem sikerült kapcsolódni \" !";   
                                  
                                      }
                                      DmegallOssz+=DmegallAtal(Dmegall)+"€";        
                   
         		
		}
             DmegallOssz=DmegallOssz+"÷"+DmegalloMennyi+"Đ";
                                 
	  System.out.println("XXXXX:"+DmegallOssz);
	  DmenInf+=DutvonalInf;

    	    if(DkerPluszHat==1){  
	    DmenInf="A,Y-alacsonypadlós jármű\n"+DmenInf.substring(23,DmenInf.length());

	    }
            
	    DmenInf=DutinfTor(DmenInf,20);

	    String Dvlts="";
	  // The checks are not exclusive, so the last match wins. If nothing matches, the prefix is
	  // empty.
	  if(DnetCim2.indexOf("troli")!=-1){Dvlts="Troli - ";} 
	  if(DnetCim2.indexOf("busz")!=-1){Dvlts="Busz - ";}
	  if(DnetCim2.indexOf("villamos")!=-1){Dvlts="Villamos - ";} 
          if(DnetCim2.indexOf("egyeb")!=-1){Dvlts="Fogaskerekű - ";} 
    	      
    	  // DmenetrendVlt is where the previous call's block ended, so the new block must start
    	  // with a quote there. If it doesn't, only an error is recorded and the text is kept as
    	  // is.
    	  if(Dmenetrend.charAt(DmenetrendVlt)=='"'){
                  StringBuffer Dvltb=new StringBuffer(Dmenetrend);								
      		  Dmenetrend=(Dvltb.deleteCharAt(DmenetrendVlt)).toString();
    	  }else{
    		 System.out.println("02-ES HIBA. A menetrend első karaktere nem \" ! :\n"+Dmenetrend);
                 DhibaLista+="  **  02-ES HIBA. A menetrend első karaktere nem \" !";  
    	  }

          
    	  // On later calls the character before DmenetrendVlt is dropped, which leaves one of the
    	  // two closing quotes from the previous call. A "\n$\"" separator and the vehicle prefix
    	  // are then inserted.
    	  if(DmenetrendVlt!=0) Dmenetrend=Dmenetrend.substring(0,DmenetrendVlt-1)+"\n$\""+Dvlts+D4kar+"%"+Dmenetrend.substring(DmenetrendVlt,Dmenetrend.length());
    	  else Dmenetrend=Dvlts+D4kar+"%"+Dmenetrend;	
    	  Dmenetrend=Dmenetrend+"\""+DmenInf+"\"\"";

          
	   System.out.println("zzzzzzzzzzzz:"+"\n\n\n$\""+Dmenetrend.substring(0,Dmenetrend.length()-1)+"$");

           DmenetrendTabla=DmenetrendTabla+Dveg1+"%"+D4kar+"%"+Dveg2+"%";

	   System.out.println("¤"+DmenetrendTabla);
	  
	  System.out.println("¤Budapest menetrend DEV");
          
          System.out.println("¤"+DmegallOssz);

          
	  // Dkiment holds the same sections that were printed above, joined by "¤" lines.
	  Dkiment="$\""+Dmenetrend.substring(0,Dmenetrend.length()-1)+"$"+"\n¤"+DmenetrendTabla+"\n¤Budapest menetrend DEV"+"\n¤"+DmegallOssz;

          // The next call looks for its opening quote at this offset.
          DmenetrendVlt=Dmenetrend.length();
           
       
        }
	
}
