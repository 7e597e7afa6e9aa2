/*
 * Drives AtomAni directly, as Main does, through setAtom, onActivate, onDeactivate and its own
 * boxes and buttons, then reads the result back from the Swing tree: which subshell boxes are
 * enabled and how many Canvas3D sit in the panel's centre. The static helpers here are reused by
 * MainTest. The Java 3D scene is checked by walking its nodes and composing their transforms, and
 * one private builder is reached by reflection.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.media.j3d.Canvas3D;
import javax.media.j3d.Group;
import javax.media.j3d.Node;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JCheckBox;
import javax.vecmath.Vector3d;

import com.sun.j3d.utils.geometry.Cone;

import org.junit.Test;

/**
 * Tests the Electron Animation panel through the calls the program makes on it.
 */
public class AtomAniTest {
	/**
	 * Collects every component of the given type under the container, in order.
	 */
	static <T extends Component> List<T> find(Container c, Class<T> type) {
		// Walks depth first and adds a match before anything inside it, so a matching container is
		// still searched; results follow the Swing component order.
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
		// The Realtime box is also a JCheckBox, so it is dropped by its text, leaving the subshell
		// boxes such as 1s or 2p.
		List<String> names = new ArrayList<String>();
		for (JCheckBox cb : find(ani, JCheckBox.class))
			if (cb.isEnabled() && !cb.getText().startsWith("Realtime"))
				names.add(cb.getText());
		return names;
	}

	/**
	 * Finds the button or box whose text starts with the given text.
	 */
	static AbstractButton button(Container c, String text) {
		for (AbstractButton b : find(c, AbstractButton.class))
			if (b.getText().startsWith(text))
				return b;
		// Failing with the text makes a missing control name itself in the test report.
		throw new AssertionError("no button " + text);
	}

	/**
	 * The canvases in the centre of the panel, where each redraw puts its own.
	 */
	static List<Canvas3D> canvases(AtomAni ani) {
		// Only the centre component is searched, so canvases elsewhere in the panel are not
		// counted; the tests read an empty list as nothing drawn.
		Container center = (Container) ((BorderLayout) ani.getLayout())
				.getLayoutComponent(BorderLayout.CENTER);
		return find(center, Canvas3D.class);
	}

	static PanelEvent atom(int atomicNumber) {
		return new PanelEvent(new Element(atomicNumber));
	}

	@Test
	public void choosingAnAtomEnablesTheSubshellsItCanFill() {
		AtomAni ani = new AtomAni();
		ani.setAtom(atom(3));
		// 3 enables 1s and 2s; 20 reaches 4s but not 3d; going back to 1 checks that boxes are
		// disabled again, not only enabled.
		assertEquals(Arrays.asList("1s", "2s"), enabled(ani));
		ani.setAtom(atom(20));
		assertEquals(Arrays.asList("1s", "2s", "2p", "3s", "3p", "4s"), enabled(ani));
		ani.setAtom(atom(1));
		assertEquals(Arrays.asList("1s"), enabled(ani));
	}

	@Test
	public void tickingEachKindOfSubshellRedrawsOnOneCanvas() throws Exception {
		// Runs on the event thread with a shown frame so the canvases are realised; 118 lets every
		// box tested here be clicked.
		EventQueue.invokeAndWait(() -> {
			AtomAni ani = new AtomAni();
			JFrame frame = new JFrame();
			frame.add(ani);
			frame.setSize(600, 500);
			frame.setVisible(true);
			ani.onActivate(atom(118));
			ani.setAtom(atom(118));
			Canvas3D last = canvases(ani).get(0);
			// Each click must swap in exactly one new canvas, and the replaced one must be left
			// with no view attached.
			for (String subshell : new String[] { "1s", "2p", "3d", "4f" }) {
				button(ani, subshell).doClick();
				List<Canvas3D> now = canvases(ani);
				assertEquals(1, now.size());
				assertNotSame(last, now.get(0));
				assertEquals(null, last.getView());
				last = now.get(0);
			}
			frame.dispose();
		});
	}

	/**
	 * Counts the cones under the node by the axis direction their tips point to, or -1 off the axes.
	 */
	static void countLobes(Node node, Transform3D above, int[] counts) {
		if (node instanceof IceCreamCone) {
			// The tip is taken as +y in the cone's own frame and carried through the transforms
			// composed above it.
			Vector3d tip = new Vector3d(0, 1, 0);
			above.transform(tip);
			for (int axis = 0; axis < 6; axis++) {
				double[] unit = new double[3];
				// axis / 2 picks x, y or z and even axes are positive, so axis 3 gives (0, -1, 0),
				// the -y direction; a tip off every axis adds to no count.
				unit[axis / 2] = axis % 2 == 0 ? 1 : -1;
				if (tip.epsilonEquals(new Vector3d(unit), 1e-6))
					counts[axis]++;
			}
			// A cone is treated as a leaf, so nothing inside it is walked.
			return;
		}
		Transform3D t = new Transform3D(above);
		if (node instanceof TransformGroup) {
			Transform3D own = new Transform3D();
			((TransformGroup) node).getTransform(own);
			// The parent's transform stays on the left of the product, so a node's own transform
			// is applied to the tip first.
			t.mul(own);
		}
		if (node instanceof Group)
			for (int i = 0; i < ((Group) node).numChildren(); i++)
				countLobes(((Group) node).getChild(i), t, counts);
	}

	@Test
	public void fOrbitalHasAsManyLobesAlongEachAxis() throws Exception {
		// makeOrbitalF is private, so it is called by reflection with 4 and an empty group for it
		// to fill.
		Method makeOrbitalF = AtomAni.class.getDeclaredMethod("makeOrbitalF", int.class, Group.class);
		makeOrbitalF.setAccessible(true);
		Group group = new Group();
		makeOrbitalF.invoke(new AtomAni(), 4, group);
		int[] counts = new int[6];
		countLobes(group, new Transform3D(), counts);
		// Three cones must point each way along x, y and z, eighteen in all.
		assertEquals("[3, 3, 3, 3, 3, 3]", Arrays.toString(counts));
	}

	@Test
	public void withoutRealtimeTicksWaitForUpdate() {
		AtomAni ani = new AtomAni();
		ani.onActivate(atom(20));
		// The first click leaves Realtime off, as the later checks need: then neither the new atom
		// nor the 4s tick draws, turning Realtime back on draws nothing by itself, and only Update
		// makes a canvas.
		button(ani, "Realtime").doClick();
		ani.setAtom(atom(20));
		button(ani, "4s").doClick();
		assertEquals(0, canvases(ani).size());
		button(ani, "Realtime").doClick();
		assertEquals(0, canvases(ani).size());
		button(ani, "Update").doClick();
		assertEquals(1, canvases(ani).size());
	}

	@Test
	public void anAtomChangeRedrawsOnlyTheActivePanel() {
		AtomAni ani = new AtomAni();
		// Before onActivate an atom only updates the boxes; after it, a new atom draws one canvas.
		ani.setAtom(atom(3));
		assertEquals(0, canvases(ani).size());
		assertEquals(Arrays.asList("1s", "2s"), enabled(ani));
		ani.onActivate(atom(3));
		ani.setAtom(atom(4));
		assertEquals(1, canvases(ani).size());
		Canvas3D shown = canvases(ani).get(0);
		// After onDeactivate the same canvas object stays, yet the boxes still follow atom 5 and
		// enable 2p.
		ani.onDeactivate(atom(4));
		ani.setAtom(atom(5));
		assertSame(shown, canvases(ani).get(0));
		assertEquals(Arrays.asList("1s", "2s", "2p"), enabled(ani));
	}

	@Test
	public void iceCreamConeTouchesItsSphere() {
		IceCreamCone ice = new IceCreamCone(3F, 5F, AtomAni.white, AtomAni.black,
				AtomAni.white, AtomAni.white, 80F);
		// The cone sits two transform groups down, under the cone's child 1.
		TransformGroup lift = (TransformGroup) ice.getChild(1);
		Cone cone = (Cone) ((TransformGroup) lift.getChild(0)).getChild(0);
		// The radius 2.4 and height 3.2 come from the 3 passed in, and the lift of 1.6 is half
		// that height.
		assertEquals(2.4F, cone.getRadius(), 1e-5F);
		assertEquals(3.2F, cone.getHeight(), 1e-5F);
		Transform3D t = new Transform3D();
		lift.getTransform(t);
		Vector3d v = new Vector3d();
		t.get(v);
		assertEquals(1.6, v.y, 1e-5);
	}
}
