/*
 * Builds the whole Main window on the event thread and checks it through its components, found
 * with AtomAniTest's helpers: title and close action, tab order, the atom the spinner sends, which
 * tab redraws, and the system-information Refresh. Each test disposes its window at the end. The
 * tab checks need Java 3D, since Main only adds the animation tab then.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.util.Arrays;

import javax.media.j3d.Canvas3D;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import org.junit.Test;

/**
 * Tests the main window as the start builds it.
 */
public class MainTest {
	@Test
	public void theWindowJoinsThePanelsAndSendsTheChosenAtom() throws Exception {
		EventQueue.invokeAndWait(() -> {
			Main main = new Main();
			assertEquals(JFrame.EXIT_ON_CLOSE, main.getDefaultCloseOperation());
			assertTrue(main.getTitle().contains(VerInfo.getJavaVer() + ", build " + VerInfo.getBuild()
					+ " (" + VerInfo.getLongBuild() + ")"));
			JTabbedPane tabs = AtomAniTest.find(main.getContentPane(), JTabbedPane.class).get(0);
			assertEquals("Electron Animation", tabs.getTitleAt(0));
			assertEquals("System Information", tabs.getTitleAt(1));
			AtomAni ani = (AtomAni) tabs.getComponentAt(0);
			// The spinner starts at 1 and the constructor sends it, so only 1s is enabled before
			// anything is touched; setting 3 reaches the panel through the spinner's change
			// listener.
			assertEquals(Arrays.asList("1s"), AtomAniTest.enabled(ani));
			AtomAniTest.find(main.getContentPane(), JSpinner.class).get(0).setValue(3);
			assertEquals(Arrays.asList("1s", "2s"), AtomAniTest.enabled(ani));
			main.dispose();
		});
	}

	@Test
	public void onlyTheShownTabRedrawsOnAnAtomChange() throws Exception {
		EventQueue.invokeAndWait(() -> {
			Main main = new Main();
			JTabbedPane tabs = AtomAniTest.find(main.getContentPane(), JTabbedPane.class).get(0);
			JSpinner atomicNumber = AtomAniTest.find(main.getContentPane(), JSpinner.class).get(0);
			AtomAni ani = (AtomAni) tabs.getComponentAt(0);
			// Tab 0 is activated before the first atom is sent, so a canvas is already there; away
			// on tab 1, atom 20 keeps it, and back on tab 0, atom 21 replaces it.
			Canvas3D first = AtomAniTest.canvases(ani).get(0);
			tabs.setSelectedIndex(1);
			atomicNumber.setValue(20);
			assertSame(first, AtomAniTest.canvases(ani).get(0));
			tabs.setSelectedIndex(0);
			atomicNumber.setValue(21);
			assertNotSame(first, AtomAniTest.canvases(ani).get(0));
			main.dispose();
		});
	}

	@Test
	public void refreshReadsTheEnvironmentAgain() throws Exception {
		EventQueue.invokeAndWait(() -> {
			Main main = new Main();
			JSystemInfo info = AtomAniTest.find(main.getContentPane(), JSystemInfo.class).get(0);
			JTextArea text = AtomAniTest.find(info, JTextArea.class).get(0);
			System.setProperty("elements.test", "first");
			AtomAniTest.button(main.getContentPane(), "Refresh").doClick();
			assertTrue(text.getText().contains("\"elements.test\" = \"first\"\n"));
			// Each property is listed as quoted key = quoted value with the line separator
			// escaped, and the text ends with the end marker.
			assertTrue(text.getText().contains("\"line.separator\" = \"\\n\"\n"));
			assertTrue(text.getText().endsWith("=== End of output ===\n"));
			System.setProperty("elements.test", "second");
			// An action command other than Refresh must not read the properties again, so the
			// value second never appears.
			info.actionPerformed(new ActionEvent(info, ActionEvent.ACTION_PERFORMED, "Other"));
			assertTrue(text.getText().contains("\"elements.test\" = \"first\"\n"));
			main.dispose();
		});
	}
}
