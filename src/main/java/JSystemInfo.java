import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Appends information about the Java "environment" to a JTextArea. Look at the
 * code to see how to access the various pieces of information. The only reason
 * why it extends JScrollPane and uses JTextArea are so that the output is
 * formatted and easy to read.
 */
class JSystemInfo extends JScrollPane implements ActionListener {
	/**
	 * The only child of the viewport; refresh() replaces its whole text each time.
	 */
	private JTextArea ta = new JTextArea();

	/**
	 * The constructor calls refresh() to output the system information. It also
	 * initialized the JScrollPane.
	 */
	public JSystemInfo() {
		super(); // initialize the JScrollPane

		// put a JTextArea inside of the JScrollPane
		this.setViewportView(ta);

		// make it so that the user can't edit the contents of the JTextArea.
		ta.setEditable(false);

		// adjust the size of the scroll pane to half of the screen size
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Half the screen in each direction, so a 1920x1080 screen gives 960x540.
		setPreferredSize(new Dimension(d.width / 2, d.height / 2));

		// put the system information inside
		refresh();
	}

	/**
	 * Gets all forms of current system information and puts it inside of the
	 * JTextArea.
	 */
	public void refresh() {
		// Get toolkit.
		Toolkit kit = Toolkit.getDefaultToolkit();

		// Put the pixels per inch in a variable.
		int PPI = kit.getScreenResolution();

		// Put the screen size in a variable.
		Dimension ss = kit.getScreenSize();

		// This StringBuffer will hold the output.
		StringBuffer sb = new StringBuffer();

		// Append screen info to output.
		sb.append("Screen Resolution (in dpi): " + String.valueOf(PPI)
				+ " Screen size: " + ss.width + "x" + ss.height + "\n");

		// Import a reference to the current GraphicsEvnironment into a
		// variable.
		GraphicsEnvironment ge = GraphicsEnvironment
				.getLocalGraphicsEnvironment();

		// Create a String array with all the available font family names as
		// retrieved by ge.
		String[] fonts = ge.getAvailableFontFamilyNames();

		// Add the fonts to the output.
		sb.append("Fonts Available:" + "\n");
		// One line per font family, each name quoted.
		for (int i = 0; i < fonts.length; i++) {
			sb.append("     " + '"' + fonts[i] + '"' + "\n");
		}

		// Add the current time to the output.
		long currentTime = System.currentTimeMillis();
		// The raw epoch count is printed unformatted.
		sb.append("It has been " + currentTime
				+ " milliseconds since January 1st, "
				+ "1970" + "\n");


		// The empty catch drops the rest of this block at the first failing call, but lines
		// already appended stay in the output.
		try {
			// Add information about the Java version to the output.
			sb.append("System Properties:" + "\n");
			sb.append("     Java version: " + System.getProperty("java.version")
					+ "\n");
			sb.append("     Java vendor: " + System.getProperty("java.vendor")
					+ "\n");
			sb.append("     Java vendor's URL: "
					+ System.getProperty("java.vendor.url") + "\n");
			sb.append("     Home Java folder: " + System.getProperty("java.home")
					+ "\n");
			sb.append("     Java class version: "
					+ System.getProperty("java.class.version") + "\n");

			sb.append("     Java class path: "
					+ System.getProperty("java.class.path") + "\n");

			// Add information about the Operating System to the output.
			sb.append("     Operating System: " + System.getProperty("os.name")
					+ "\n");
			sb.append("     Operating system architecture: "
					+ System.getProperty("os.arch") + "\n");
			sb.append("     Operating system version: "
					+ System.getProperty("os.version") + "\n");
			sb.append("     File separator: "
					+ System.getProperty("file.separator") + "\n");
			sb.append("     Path separator: "
					+ System.getProperty("path.separator") + "\n");
			sb.append("     User name: " + System.getProperty("user.name")
					+ "\n");
			sb.append("     User's home directory: "
					+ System.getProperty("user.home") + "\n");
			sb.append("     Current working directory: "
					+ System.getProperty("user.dir") + "\n");

			// Add info about the file paths to the output.
			sb.append("File Properties:" + "\n");
			sb.append("     Path Separator String: " + File.pathSeparator + "\n");
			sb.append("     Path Separator char: " + File.pathSeparatorChar
					+ "\n");
			sb.append("     Separator String: " + File.separator + "\n");
			sb.append("     Separator char: " + File.separatorChar + "\n");
		} catch (Exception e) {}

		// See how much runtime memory there is.

		// Add memory information.
		sb.append("System Memory Information:" + "\n");
		// Memory figures are sampled after a collection request, and "in use" reads both values
		// again, so it can differ slightly from the two lines above.
		Runtime rt = Runtime.getRuntime();

		// run the garbage collector before checking the memory
		rt.gc();

		sb.append("     Free memory: " + rt.freeMemory() + " bytes" + "\n");
		sb.append("     Total memory: " + rt.totalMemory() + " bytes" + "\n");
		sb.append("     Memory in use: "
				+ (rt.totalMemory() - rt.freeMemory()) + " bytes" + "\n");

		// Dump out all obtainable system properties.
		try {
			sb.append("Dump of all defined properties:" + "\n");
			// Each key is handled in its own try, so one bad key or a non-String key skips only
			// that entry.
			Enumeration e = System.getProperties().propertyNames();
			while (e.hasMoreElements()) {
				try {
					// Get the current key.
					String key = (String) e.nextElement();

					// Don't display the real value of "line.seperator", cause
					// it will be printed next.
					if (key.equals("line.separator")) {
						// The raw value would break the line layout, so it is printed escaped
						// after this loop.
						continue;
					}

					sb.append("     " + '"' + key + '"' + " = " + '"'
							+ System.getProperty(key) + '"' + "\n");
				} catch (Exception e1) {}
			}
		} catch (Exception e) {}

		// Get the line separator which is used for line breaks.
		String lineSep = System.getProperty("line.separator");

		// Create a String variable to hold the formatted value of lineSeperator
		// so that carriage returns and line feeds can be seen in the output as
		// their corresponding symbols.
		String formattedLineSep = "";

		// For each character contained in lineSeperator, format the character
		// so that it is printed as opposed to the direct character and then
		// append this information to formattedLineSep.
		for (int i = 0; i < lineSep.length(); i++) {
			// get the value of the current character
			char c = lineSep.charAt(i);

			// Determine what form of seperator it is, and append formattedLine with
			// its printed symbol.
			if (c == '\r') {
				// Control characters are written as escape text, so a "\r\n" separator shows as
				// the four characters \r\n.
				formattedLineSep += "\\r";
			} else if (c == '\n') {
				formattedLineSep += "\\n";
			} else {
				// it is not a carriage return nor a line feed, so it is
				// appended as is.
				formattedLineSep += c;
			}
		}

		// Display the Value of the line.separator property in its more readable
		// form.
		sb.append("     " + '"' + "line.separator" + '"' + " = " + '\"'
				+ formattedLineSep + '\"' + "\n");

		// Attempt to dump swing defaults
		try {
			sb.append("Dump of Swing properties:" + "\n");
			// UIManager is reached by reflection; any failure leaves this section with only its
			// header.
			Class swingClass = Class.forName("javax.swing.UIManager");
			Method m = swingClass.getMethod("getDefaults", (Class[])null);
			Object[] noparams = {};
			// getDefaults is static, so the class object passed as target is not used.
			Hashtable swingProps = (Hashtable) m.invoke(swingClass, noparams);
			Enumeration e = swingProps.keys();
			while (e.hasMoreElements()) {
				Object obj = e.nextElement();
				sb.append("     " + '"' + obj + '"'
						+ " = " + '"' + swingProps.get(obj) + '"' + "\n");
			}
		} // If the swing defaults can't be obtained, just ignore the swing code.
		catch (Exception e) {}

		// Display end statement
		sb.append("=== End of output ===" + "\n");

		// Display the appended data.
		ta.setText(sb.toString());

		// Send a beep to the sound card/device.
		kit.beep();
	}

	/**
	 * Carries out the necessary actions regarding the ActionEvent ae.
	 * 
	 * @param ae
	 *            The ActionEvent which this method carries out necessary
	 *            actions.
	 */
	public void actionPerformed(ActionEvent ae) {
		// If a refresh has been requested, then redisplay the system
		// information.
		if (ae.getActionCommand().equals("Refresh")) {
			// Any other action command is ignored.
			refresh();
		}
	}
}
