import java.awt.FileDialog;
import java.awt.event.KeyListener;
import java.awt.event.WindowStateListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarException;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import javax.swing.JFrame;

public class paint extends JFrame implements KeyListener, WindowStateListener{


	private FileDialog FileDlg;

	public  static String elerut ="";  
	public  static String jarnev =""; 		 
	public  static String jarnev2 =""; 		
	public  static String jarnev3 ="";
	
	public static byte atal= 0;  
 	public static byte kephiba=0;
 	
	
	public static int  vltmhiba= 0; 
	public static int  megaid= 0; 
	

	
	public static int  joklik= 0; 
	
	public static String megamennyx;
	 
	public static char ab = '\0'; 
	 
 	
	public static String []sze= new String[200];
	
	
	/**
	 * Builds MIDP-1.0 and MIDP-2.0 packages from the base jars in "Alap J2me", each with a
	 * generated manifest and a JAD in "Kesz menetrend". Each stage catches and prints its own
	 * IOException, so later stages still run after an earlier failure.
	 */
	public void Jarírás()
	{
		File file= new File(elerut+ "\\Biztonsagi mentes\\_ideigmesterexn.mxe");
		
			 int hosszk=0;
			 
			 // find the first missing numbered image (1.jpg .. 7.jpg)
			 for(int mmi=1;mmi!=8;mmi++)
			 {
				file= new File(elerut+ "\\Biztonsagi mentes\\kepek\\"+mmi+".jpg");
				try {
					kepkont(file);
				} catch (IOException e) {
					// hosszk is the first number for which kepkont throws, and images 1 to
					// hosszk-1 are packed below. Setting mmi to 7 ends the loop after the
					// increment. If all seven succeed, hosszk stays 0.
					hosszk=mmi;
					mmi=7;
				}
			 }
			 
			 // keep only printable characters and spaces in the names
			 String kept="";
			 for(int mmi=0;mmi!=jarnev.length();mmi++)
			 {
				 char getChar = jarnev.charAt(mmi);
				
				 // Keeps code points 34 to 172 plus space, so '!' and control characters such as
				 // CR and LF are dropped. A line break would split the manifest line the name is
				 // inserted into.
				 if( getChar >33 && getChar<173) kept+=getChar;
				  
				 if (getChar==' ')
				 {
					  kept+=getChar;
				 }
			 }
			 jarnev=kept;
			  
			 kept="";
			 for(int mmi=0;mmi!=jarnev3.length();mmi++)
			 {
				 char getChar = jarnev3.charAt(mmi);
				
				 if( getChar >33 && getChar<173) kept+=getChar;
				  
				 if (getChar==' ')
				 {
					  kept+=getChar;
				 }
			 }
			 jarnev3=kept;
			   
			 kept="";
			 for(int mmi=0;mmi!=jarnev2.length();mmi++)
			 {
				 char getChar = jarnev2.charAt(mmi);
				
				 if( getChar >33 && getChar<173) kept+=getChar;
				  
				 if (getChar==' ')
				 {
					  kept+=getChar;
				 }
			 }
			 jarnev2=kept;
			  
			  try {
			StringBuffer sb= new StringBuffer(""); 
			sb.append("Manifest-Version: 1.0\r\n" );
			sb.append("Ant-Version: Apache Ant 1.6.5\r\n" );
			sb.append("Created-By: 1.5.0_04-b05 (Sun Microsystems Inc.)\r\n" );
			sb.append("MIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\n" );
			sb.append("MIDlet-Vendor: MrendXextra\r\n" );
			sb.append("MIDlet-Version: 1.0\r\n" );
			sb.append("MIDlet-Name: \r\n" );
			sb.append("MicroEdition-Configuration: CLDC-1.0\r\n" );
			sb.append("MicroEdition-Profile: MIDP-1.0\r\n" );
			sb.append("\r\n" );
				
				 // jarnev goes after "MIDlet-1: ", jarnev3 after "MIDlet-Name: "
				 sb.insert(114, jarnev);
				 // The offsets follow the fixed template. 114 is the end of "MIDlet-1: ", after
				 // the 104 characters of the first three lines. 91 more characters reach the end
				 // of "MIDlet-Name: ". With jarnev "Bus", the name goes in at 114+3+91 = 208.
				 // Editing any template line before these points shifts both numbers.
				 sb.insert(114+jarnev.length()  +91, jarnev3);
				 
				  file= new File(elerut +"\\Biztonsagi mentes\\"+ "_MANIFEST.MF");
				 
			kimentes(  file, sb.toString());
			
			sb= new StringBuffer(""); 
			sb.append("Manifest-Version: 1.0\r\n" );
			sb.append("Ant-Version: Apache Ant 1.6.5\r\n" );
			sb.append("Created-By: 1.5.0_04-b05 (Sun Microsystems Inc.)\r\n" );
			sb.append("MIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\n" );
			sb.append("MIDlet-Vendor: MrendXextra\r\n" );
			sb.append("MIDlet-Version: 1.0\r\n" );
			sb.append("MIDlet-Name: \r\n" );
			sb.append("MicroEdition-Configuration: CLDC-1.0\r\n" );
			sb.append("MicroEdition-Profile: MIDP-2.0\r\n" );
			sb.append("\r\n" );
			
			sb.insert(114, jarnev+ "MIDP2");
			 // The extra 5 is the length of the "MIDP2" suffix added to jarnev in the line above.
			 sb.insert(114+jarnev.length()  +91+5, jarnev3);
			 
			  file= new File(elerut +"\\Biztonsagi mentes\\"+ "_MANIFEST2.MF");
			 
			kimentes(  file, sb.toString());
			
			adat2();
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
			  
			try {
    	    	String       fname=elerut+"\\Kesz menetrend\\"+jarnev2+".jar";
    	    	
    	    	JarOutputStream zos = new JarOutputStream(new FileOutputStream(fname));
    	    	JarFile originalJar = new JarFile( new File(elerut+ "\\Alap J2me\\Mrend.jar")      );
    	    	
    	    	   FileInputStream fis = new FileInputStream(elerut +"\\Biztonsagi mentes\\"+ "_MANIFEST.MF");
    	    	  
    	    	 Enumeration entries = originalJar.entries();
    	    	while (entries.hasMoreElements()) {
    	    		JarEntry entry = (JarEntry) entries.nextElement();
    	    	    InputStream is = originalJar.getInputStream(entry);
    	    	    InputStreamReader isr=new InputStreamReader(is);
    	    	    zos.putNextEntry(new JarEntry(entry.getName()));
    		 
    		  String entryName = entry.getName();
    		  // Any entry whose name merely contains "MANIFEST.MF" counts as the manifest.
    		  int bIndex= entryName.indexOf("MANIFEST.MF");
    	    	if (entry.getName() == "META-INF/MANIFEST.MF") 
    	       {
    	        }
    		    int k=0;
    		    byte[]buffer = new byte[1];
    		    
    		    // the manifest is replaced by the generated one
    		    if(bIndex ==-1 )
    		    {
    		    	 // Copies one byte per read until read returns -1.
    		    	 while ( (k= is.read(buffer)) > 0 ) 
    				 {
    					zos.write(buffer);
    				 }
    		    }
    		    else
    		    {
    		    	 while ( (k= fis.read(buffer)) > 0 ) 
    				 {
    					zos.write(buffer);
    				 }
    		    }
    	}
    	
    	    StringBuffer    sb= new StringBuffer(""); 
    	  File file2= new File(elerut +"\\Biztonsagi mentes\\"+ "_ideigmesterex3.mxet");
    	 long lleng= (long)(file2.length());
    	   sb.append( lleng );
    	   
    	   	// me.txt holds the decimal length of _ideigmesterex3.mxet and must be written before
    	   	// it is packed below.
    	   	file= new File(elerut+ "\\Biztonsagi mentes\\me.txt");
    	try {
			kimentes(  file, sb.toString());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
    	        
    	    	fis = new FileInputStream(elerut +"\\Biztonsagi mentes\\"+ "_ideigmesterex3.mxet");
    	    	 zos.putNextEntry(new JarEntry("mester.mxet"));
    	        
    	        int k=0;
    	        byte[]buffer = new byte[1];
    	        
    	         while ( (k= fis.read(buffer)) > 0 ) 
    			 {
    				zos.write(buffer);
    			 }
    	 
    	    	fis = new FileInputStream(elerut +"\\Biztonsagi mentes\\"+ "me.txt");
    	    	 zos.putNextEntry(new JarEntry("me.txt"));
    	        
    	         k=0;
    	         buffer = new byte[1];
    	        
    	         while ( (k= fis.read(buffer)) > 0 ) 
    			 {
    				zos.write(buffer);
    			 }
    				
    	         fis = new FileInputStream(elerut +"\\Biztonsagi mentes\\kepek\\"+ "cimkep.png");
    	    	 zos.putNextEntry(new JarEntry("cimkep.png"));
    	        
    	   k=0;
    	         buffer = new byte[1];
    	        
    	         while ( (k= fis.read(buffer)) > 0 ) 
    			 {
    				zos.write(buffer);
    			 }
    	         
    	        ///////képek meghivas
		for (int ge2=0;ge2!=hosszk-1;ge2++)
				 {     fis = new FileInputStream(elerut +"\\Biztonsagi mentes\\kepek\\"+ (ge2+1)+".jpg");
	    	    	 zos.putNextEntry(new JarEntry((ge2+1)+".jpg"));
				
				 k=0;
	    	         buffer = new byte[1];
	    	        
	    	         while ( (k= fis.read(buffer)) > 0 ) 
	    			 {
	    				zos.write(buffer);
	    			 }
				 }
    	         
    	        fis.close();
    	         zos.closeEntry();
    	    	zos.close();
    	    }
    	    catch (JarException e) {
    	    	e.printStackTrace();
    	   }
    	    catch (IOException e)
    	    {
    	     e.printStackTrace();
    	    }

    	  File jar2= new File(elerut+"\\Kesz menetrend\\"+jarnev2+".jar");
		// This is read only after the jar stream is closed, so the JAD carries the final size.
		// File.length gives 0 if the jar was not created.
		long lleng3= (  jar2.length());

		try {
			 StringBuffer sb= new StringBuffer(""); 
			
			sb.append( "MIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\n" );
			sb.append( "MIDlet-Vendor: MrendXextra\r\n" );
			sb.append( "MIDlet-Version: 1.0\r\n" );
			sb.append( "MIDlet-Name: \r\n" );
			sb.append( "MicroEdition-Configuration: CLDC-1.0\r\n" );
			sb.append( "MicroEdition-Profile: MIDP-1.0\r\n" );
			sb.append("MIDlet-Jar-Size: "+"\r\n" );
			sb.append( "MIDlet-Jar-URL: "+"\r\n" );
			sb.append( "\r\n" );
				
				 sb.insert(10, jarnev);
				 sb.insert(10+jarnev.length()  + 91, jarnev3);
				 // Offsets count from the JAD template. 10 ends "MIDlet-1: ", 101 ends
				 // "MIDlet-Name: ", 190 ends "MIDlet-Jar-Size: " and 208 ends "MIDlet-Jar-URL: ",
				 // each shifted by the text inserted before it. With jarnev "Bus", jarnev3 "City"
				 // and a 12345-byte jar, the size goes in at 197 and the URL at 3+5+208+4 = 220.
				 sb.insert(jarnev.length()  +190+ jarnev3.length(), lleng3);
				 
				  String s; 
				  
				// s holds the decimal digits of the size, so the URL position moves by their
				// count.
				s= new StringBuffer("").append( lleng3) +"";
				 
				 sb.insert(jarnev.length()  +    s.length()  +208+ jarnev3.length(), jarnev2+".jar");
				 
				  file= new File(elerut +"\\Kesz menetrend\\"+    jarnev2+".jad");
		 
			kimentes(  file, sb.toString());
			
		} catch (FileNotFoundException e) {
  				e.printStackTrace();
			}
		 catch (IOException e) {
  	 			e.printStackTrace();
			}
		
		try {
    	    	String       fname=elerut+"\\Kesz menetrend\\"+jarnev2+"MIDP2.jar";
   	    	JarOutputStream zos = new JarOutputStream(new FileOutputStream(fname));
    	    	JarFile originalJar = new JarFile(  new File( elerut+ "\\Alap J2me\\Mrend2.jar")      );
    	    	
    	    	   FileInputStream fis = new FileInputStream(elerut +"\\Biztonsagi mentes\\"+ "_MANIFEST2.MF");
    	    	  
    	    	 Enumeration entries = originalJar.entries();
    	    	while (entries.hasMoreElements()) {
    	    		JarEntry entry = (JarEntry) entries.nextElement();
    	    	    InputStream is = originalJar.getInputStream(entry);
    	    	    InputStreamReader isr=new InputStreamReader(is);
    	    	    zos.putNextEntry(new JarEntry(entry.getName()));
    	    	  
    	    	String       entryName = entry.getName();
    	   		  int bIndex= entryName.indexOf("MANIFEST.MF");
    	    	
    	    	if (entry.getName() == "META-INF/MANIFEST.MF") 
    	         {
      	    	        }
    	    		    int k=0;
    	    		    byte[]buffer = new byte[1];
    	    		    
    	    		    // the manifest is replaced by the generated one
    	    		    if(bIndex ==-1 )
    	    		    {
    	    		    	 while ( (k= is.read(buffer)) > 0 ) 
    	    				 {
    	    					zos.write(buffer);
    	    				 }
    	    		    }
    	    		    else
    	    		    {
    	    		    	 while ( (k= fis.read(buffer)) > 0 ) 
    	    				 {
    	    					zos.write(buffer);
    	    				 }
    	    		    }
    	    	}
    	    	        
    	    	    	 fis = new FileInputStream(elerut +"\\Biztonsagi mentes\\"+ "_ideigmesterex3.mxet");
    	    	    	 zos.putNextEntry(new JarEntry("mester.mxet"));
    	    	        
    	    	        int k=0;
    	    	        byte[]buffer = new byte[1];
    	    	         while ( (k= fis.read(buffer)) > 0 ) 
    	    			 {
    	    				zos.write(buffer);
    	    			 }
    	    	 
    	    	    	 fis = new FileInputStream(elerut +"\\Biztonsagi mentes\\"+ "me.txt");
    	    	    	 zos.putNextEntry(new JarEntry("me.txt"));
    	    	        
    	    	         k=0;
    	    	         buffer = new byte[1];
    	    	         while ( (k= fis.read(buffer)) > 0 ) 
    	    			 {
    	    				zos.write(buffer);
    	    			 }
    	    		 
    	    	         fis = new FileInputStream(elerut +"\\Biztonsagi mentes\\kepek\\"+ "cimkep.png");
    	    	    	 zos.putNextEntry(new JarEntry("cimkep.png"));
    	    	        
    	    	   k=0;
    	    	         buffer = new byte[1];
    	    	        
    	    	         while ( (k= fis.read(buffer)) > 0 ) 
    	    			 {
    	    				zos.write(buffer);
    	    			 }
    	    	         ///////képek meghivas
							for (int ge=0;ge!=hosszk-1;ge++)
							 {     fis = new FileInputStream(elerut +"\\Biztonsagi mentes\\kepek\\"+ (ge+1)+".jpg");
				    	    	 zos.putNextEntry(new JarEntry((ge+1)+".jpg"));
							
				    	         k=0;
				    	         buffer = new byte[1];
				    	        
				    	         while ( (k= fis.read(buffer)) > 0 ) 
				    			 {
				    				zos.write(buffer);
				    			 }
							 }
    	    	         
    	    	         fis.close();
    	    	         zos.closeEntry();
    	    	    	zos.close();
    	    	    }
    	    	    catch (JarException e) {
    	    	    	e.printStackTrace();
    	    	   }
    	    	    catch (IOException e)
    	    	    {
    	    	     e.printStackTrace();
    	    	    }

    	    	  jar2= new File(elerut+"\\Kesz menetrend\\"+jarnev2+"MIDP2.jar");
    	    	    	lleng3= (  jar2.length());
    			
    			try {
			   		    	  StringBuffer  sb= new StringBuffer(""); 
						
						sb.append( "MIDlet-1: ,/zoz/Icon.png,zoz.Megallok\r\n" );
						sb.append( "MIDlet-Vendor: MrendXextra\r\n" );
						sb.append( "MIDlet-Version: 1.0\r\n" );
						sb.append( "MIDlet-Name: \r\n" );
						sb.append( "MicroEdition-Configuration: CLDC-1.0\r\n" );
						sb.append( "MicroEdition-Profile: MIDP-2.0\r\n" );
						sb.append("MIDlet-Jar-Size: "+"\r\n" );
						sb.append( "MIDlet-Jar-URL: "+"\r\n" );
						sb.append( "\r\n" );
				  
				    sb.insert(10, jarnev);
					 sb.insert(10+jarnev.length()  + 91, jarnev3);
					 // These are the same offsets as the MIDP-1 JAD. jarnev is inserted here
					 // without the "MIDP2" suffix, so no +5 is needed.
					 sb.insert(jarnev.length()  +190+ jarnev3.length(), lleng3);
					 
					  String s=new StringBuffer("").append( lleng3) +"";
					
					 sb.insert(jarnev.length()  +   s .length()  +208+ jarnev3.length(), jarnev2+"MIDP2.jar");
				 
					  file=new File (elerut +"\\Kesz menetrend\\" +  jarnev2+"MIDP2.jad");
					 
					 kimentes(  file, sb.toString());
					 
			    } catch (FileNotFoundException e31) {
  					e31.printStackTrace();
			    }
	    		 catch (IOException e31) {
		 	 			e31.printStackTrace();
				}
 }



	public void Keptolt()
{
	
	  String filename ="";
	// The string is the dialog title; FileDialog does not filter by it.
	FileDlg = new FileDialog(this, "*.png"); 
	if(joklik==3)
		FileDlg = new FileDialog(this, "*.jpg"); 
	FileDlg.setMode(FileDialog.LOAD);
	FileDlg.setVisible(true);
	if (FileDlg.getFile() != null) {
	filename = FileDlg.getDirectory() + FileDlg.getFile();
	}
	int r=-1;
	if (FileDlg.getFile() != null) {
		String     szovegx = FileDlg.getFile();
		
		 // joklik 2 expects a .png and 3 a .jpg. Any other value, or a cancelled dialog, leaves r
		 // at -1 and sets kephiba to 2. The extension only has to appear in the name, not end it.
		 if(joklik==2)
		 {
		  r = szovegx.indexOf(".png");
		 }
		 if(joklik==3)
		 {
		  r = szovegx.indexOf(".jpg");
		 }
	}

	FileDlg.setVisible(false);
	if(r==-1) 
	 { 
		 kephiba=2;
		  repaint() ;
	 }

	else
	{
		 File     file = new File(filename);
		
			  atal = 0;
				
				try {
					kepmasol(file);
				} catch (IOException e) {
					e.printStackTrace(); 
				}
	}
}


public void megaszerk()
{
	// two-digit value at the start of sze[0]
	int fare=sze[0].charAt(0)-48;
	// Both characters must be digits: "07" gives 0*10+7 = 7. sze[0] also needs at least three
	// characters for the substring(3) below.
	fare=fare*10+sze[0].charAt(1)-48;
	
   int NumCount=0;
	
	  String st1=  megamennyx;
	   int i=0;
	  
	  for(i=0;i!=st1.length();i++)
	  {
		 char getChar= st1.charAt(i);
		  if (getChar=='*')
		  {
			  NumCount=NumCount+1;;
		  }
	  }
	  
	  int t=0;

	  NumCount=NumCount-1;
		 
	  int nummm[] =new int[NumCount+1];
	  
	  // cumulative values encoded as the character after each '*'
	  i=0;
	  t=0;
	  st1=    megamennyx;
	  // Parsing skips the character right after each code, so a code must be followed by at least
	  // one non-'*' character before the next '*'.
	  for(i=0;i!=st1.length();)
	  {
		  char getChar= st1.charAt(i);
		  if (getChar=='*')
		  {
			  i=i+1;
			
			  // A code character stands for its char value minus 64, so 'C' is 3. Each value is
			  // added to the previous one to form a running total.
			  nummm[t]=(int)(st1.charAt(i)-64);
			  if(t>0) 
				  nummm[t]= nummm[t]+nummm[t-1];
			    i=i+1;
			    t=t+1;
		  }
		  i=i+1;
		
		  // Each '*' advances i by three, so a trailing "*X" takes i one past the end. Clamping
		  // lets the != test end the loop instead of charAt running past the string.
		  if(i>st1.length()) i= st1.length() ;
	  }
	  
	  // With no '*' in megamennyx the array is empty and this store throws.
	  nummm[megaid]=fare;
	  for(t= 0;t<nummm.length;t++)
	  {
	  }
	 
	 // vltmhiba 1 means the new value is below the previous total, 2 means it is above the next,
	 // and 3 means it is more than 60 past the previous one (or above 60 when megaid is 0).
	 vltmhiba=0;
	
	if(megaid>0)
	{
		if(nummm[megaid-1]>fare )
		vltmhiba=1;
	// After the empty loop, t equals nummm.length, so this tests that a following element exists
	// before reading it.
	if(t>megaid+1)
	if(nummm[megaid+1]<fare )
	 vltmhiba=2;
	}
	
	if(megaid>0)
	if((int)(fare -nummm[megaid-1])>60 )
		vltmhiba=3;
	
	if(megaid==0)
		if( fare >60 )
			vltmhiba=3;
	
	// The string is rebuilt only when every check passes. Each code becomes the difference from
	// the previous total plus 64. The text after the megaid-th '*' (or before the first '*' when
	// megaid is 0) is replaced by sze[0] from index 3. Example: "aa*Cbb*Ecc" decodes to 3, 8;
	// sze[0] "05 xx" with megaid 1 gives 3, 5 and the result "aa*Cxx*Bcc".
	if(vltmhiba==0)
	{
		i=0;
		int t1=0;
		boolean vant=false;
		String ujstr="";
			for( i=0;i!=megamennyx.length();i++)
			{
			 char getChar= megamennyx.charAt(i);
			 char refg=0;
			  if (getChar=='*')
			  {
				  if(t1>0) 
					  refg=(char) ( (nummm[t1] -nummm[t1-1] )+64)  ;

				  if(t1==0) 
					  refg=(char) ( (nummm[t1] )+64)  ;
				  
				 ujstr=ujstr+"*"+refg;
				  
				  // This skips the old code character; the re-encoded one is already appended.
				  i=i+1;
				  
				  t1=t1+1;
				  if(t1==megaid )
				  {
					  ujstr=ujstr+sze[0].substring(3,sze[0].length()  );
				  }
			  }
			  else
			  {
		///ha mega volt modositva akkor nem rakom vissza a regit
				   if(t1!=megaid && t1!=0)
				  {
					    ujstr=ujstr+getChar; 
				  }
					  if(t1==0 && t1!=megaid )
					  {
					    ujstr=ujstr+getChar; 
					  }
			  }
			  
			  // vant makes the new text for megaid 0 go in only once, in place of the first
			  // character.
			  if(t1==0 && megaid==0 && vant==false  )
			  {
				  vant=true;
				    ujstr=ujstr+sze[0].substring(3,sze[0].length()  )  ; 
			  }
			}
		
		   megamennyx=ujstr;
	}
}
	}
