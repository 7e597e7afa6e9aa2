import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;

import org.junit.Test;

/**
 * Tests the Electron Animation panel through the calls the program makes on it.
 */
public class AtomAniTest {
	/**
	 * Collects every component of the given type under the container, in order.
	 */
	static <T extends Component> List<T> find(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container) child, type));
		}
		return found;
	}

	/**
	 * Names the enabled subshell boxes, in order.
	 */
	static List<String> enabled(AtomAni ani) {
		List<String> names = new ArrayList<String>();
		for (JCheckBox cb : find(ani, JCheckBox.class))
			if (cb.isEnabled() && !cb.getText().startsWith("Realtime"))
				names.add(cb.getText());
		return names;
	}

	@Test
	public void choosingAnAtomEnablesTheSubshellsItCanFill() {
		AtomAni ani = new AtomAni();
		ani.setAtom(new PanelEvent(new Element(3)));
		assertEquals(Arrays.asList("1s", "2s"), enabled(ani));
		ani.setAtom(new PanelEvent(new Element(20)));
		assertEquals(Arrays.asList("1s", "2s", "2p", "3s", "3p", "4s"), enabled(ani));
		ani.setAtom(new PanelEvent(new Element(1)));
		assertEquals(Arrays.asList("1s"), enabled(ani));
	}
}
