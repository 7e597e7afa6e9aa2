import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.SpinnerNumberModel;

/**
 * The main window: an atomic-number chooser above the program's tabs, with the version and build
 * in the title. Each panel is told of the chosen atom and of being shown or left.
 */
public class Main extends JFrame {
	private JSpinner atomicNumber = new JSpinner(new SpinnerNumberModel(1, 1, 118, 1));
	private JTabbedPane tabs = new JTabbedPane();
	/**
	 * The tab shown last, which is told when it is left.
	 */
	private Component shown;

	public Main() {
		super("Elements - " + VerInfo.getJavaVer() + ", build " + VerInfo.getBuild() + " ("
				+ VerInfo.getLongBuild() + ")");
		setDefaultCloseOperation(EXIT_ON_CLOSE);

		if (VerInfo.isJava3D()) {
			AtomAni atomAni = new AtomAni();
			tabs.addTab(atomAni.toString(), atomAni);
		}
		JSystemInfo systemInfo = new JSystemInfo();
		JButton refresh = new JButton("Refresh");
		refresh.setActionCommand("Refresh");
		refresh.addActionListener(systemInfo);
		JPanel systemPanel = new JPanel(new BorderLayout());
		systemPanel.add(systemInfo, BorderLayout.CENTER);
		systemPanel.add(refresh, BorderLayout.SOUTH);
		tabs.addTab("System Information", systemPanel);

		JPanel chooser = new JPanel();
		chooser.add(new JLabel("Atomic number:"));
		chooser.add(atomicNumber);
		add(chooser, BorderLayout.NORTH);
		add(tabs, BorderLayout.CENTER);
		setSize(800, 600);

		// The tab shown at start is activated before the first atom is sent, so the atom redraws it.
		showTab();
		sendAtom();
		tabs.addChangeListener(e -> showTab());
		atomicNumber.addChangeListener(e -> sendAtom());
	}

	private PanelEvent event() {
		return new PanelEvent(new Element((Integer) atomicNumber.getValue()));
	}

	/**
	 * Deactivates the panel left and activates the one shown.
	 */
	private void showTab() {
		if (shown instanceof IPanelListener)
			((IPanelListener) shown).onDeactivate(event());
		shown = tabs.getSelectedComponent();
		if (shown instanceof IPanelListener)
			((IPanelListener) shown).onActivate(event());
	}

	/**
	 * Sends the chosen atom to every panel.
	 */
	private void sendAtom() {
		for (int i = 0; i < tabs.getTabCount(); i++)
			if (tabs.getComponentAt(i) instanceof IPanelListener)
				((IPanelListener) tabs.getComponentAt(i)).setAtom(event());
	}

	public static void main(String[] args) {
		EventQueue.invokeLater(() -> new Main().setVisible(true));
	}
}
