/**
 * Contains various static methods for retrieving the JVM version and other
 * similar information.
 * <BR><BR>
 * Specifically, it has code for returning
 * the JVM version, determining if Java 3D is supported, and getting the
 * date this code was built.
 */
public class VerInfo
{
   /**
    * Retrieves the Java version this code targets.
	*
    * @return The version of Java targeted by this code.
    */
   public static final String getJavaVer()
   {
   		// Fixed text; the running JVM is not queried.
   		return "Java 2";
   }

   /**
    * Retrieves the date this code was built as a YYYYMMDDHHMMSS string.
	*
    * @return The YYYYMMDDHHMMSS string containing the current build's date and time.
    */
   public static final String getBuild()
   {
   		// Java doesn't have build # support. Instead use something easier
	// and just return the build date.
	return "20041031012724";
   }

   /**
    * Retrieves the long, human-readable version of the date this code was built.
	*
    * @return The string containing the current build's date and time in words.
    */
   public static final String getLongBuild()
   {
   		// Hand-kept text that has to describe the same moment as getBuild().
   		return "Sunday, 31 October 2004 at 01:27:24";
   }

   /**
    * Determines if Java3D is supported. Always returns true.
	*
    * @return A boolean value indicating if Java3D is supported or not.
    */
   public static final boolean isJava3D()
   {
   	    // Unconditional; no check is made for Java 3D classes.
   	    return true;
   }
}
