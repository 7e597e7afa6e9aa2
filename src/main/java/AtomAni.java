/*
 * Shows a Java 3D view of electron subshells for the current element: a column of checkboxes, one
 * per subshell in filling order, chooses which shapes are drawn around a nucleus and three
 * labelled axes. setAtom, arriving through the panel-listener interface, enables only the
 * subshells that the atomic number reaches. It redraws when the panel is active and realtime
 * update is on; checkbox changes and the Update button also redraw. Each redraw, in
 * displayOrbitals, builds a whole new scene graph, canvas and universe and swaps them in for the
 * old ones. makeOrbitalS, P, D and F each add the shapes for one subshell, keyed by principal
 * quantum number. They share scratch fields for the current shape, appearance and transform, and
 * overwrite each other's values, so only the nodes they add to the scene keep the result.
 */
import com.sun.j3d.utils.behaviors.mouse.MouseRotate;
import com.sun.j3d.utils.behaviors.mouse.MouseTranslate;
import com.sun.j3d.utils.behaviors.mouse.MouseZoom;
import com.sun.j3d.utils.geometry.Cylinder;
import com.sun.j3d.utils.geometry.Primitive;
import com.sun.j3d.utils.geometry.Sphere;
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.media.j3d.AmbientLight;
import javax.media.j3d.Appearance;
import javax.media.j3d.Background;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Font3D;
import javax.media.j3d.FontExtrusion;
import javax.media.j3d.Group;
import javax.media.j3d.Material;
import javax.media.j3d.Shape3D;
import javax.media.j3d.Text3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

/**
 * Panel plugged into the host through IPanelListener; it also hears its own Update button as
 * ActionListener and the subshell checkboxes as ItemListener. The label array just below lists the
 * subshells in filling order, and every per-subshell array and checkbox index follows that order.
 */
public class AtomAni extends JPanel
    implements IPanelListener, ActionListener, ItemListener
{

    // data

    private static final String orbitals[] =
    {
        "1s", "2s", "2p", "3s", "3p", "4s", "3d", "4p", "5s", "4d", "5p", "6s", "4f", "5d", "6p", "7s", "5f",
        "6d", "7p"
    };
    /**
     * Capacity of each subshell, in the same order as the labels: 2 for s, 6 for p, 10 for d, 14
     * for f. setAtom sums these to find how many electrons fill before each subshell.
     */
    private static final int iOrbitals[] =
    {
        2, 2, 6, 2, 6, 2, 10, 6, 2, 10, 6, 2, 14, 10, 6, 2, 14, 10, 
        2
    };
    private static final int nOrbitals[] =
    {
        0, 2, 8, 10, 16, 18, 28, 34, 36, 46, 52, 54, 68, 78, 84, 86, 100, 110, 
        112
    };
    /**
     * Legend colours, paired by index with sLabels. The s, p, d and f hues roughly match the
     * diffuse colours the makeOrbital methods give their shapes: orange, blue, green and purple.
     */
    private static final Color cLabels[] =
    {
        new Color(255, 255, 255), new Color(255, 128, 0), new Color(0, 0, 128), new Color(0, 255, 0), new Color(128, 0, 128)
    };
    private static final String sLabels[] =
    {
        "Nucleus", "s orbital", "p orbital", "d orbital", "f orbital"
    };
    /**
     * One checkbox per subshell, same index as the labels. displayOrbitals needs a box to be both
     * enabled and selected, so a box that setAtom disables keeps its tick but draws nothing.
     */
    private JCheckBox cbOrbitals[] = new JCheckBox[orbitals.length];
    private Group grpOrbitals[] = new Group[orbitals.length];
    /**
     * Atomic number last passed to setAtom; 0 until then, while every checkbox is still enabled by
     * default.
     */
    private int iAtomicNumber;
    /**
     * Shared region for behaviour scheduling, background application and light influence: radius
     * 100 about the origin of the unscaled top group.
     */
    private static final BoundingSphere bounds = new BoundingSphere(new Point3d(0D, 0D, 0D), 100D);
    /**
     * Colour3f constants used as Material arguments; red is the half-intensity ambient colour of
     * the axes and ltRed their diffuse colour.
     */
    public static final Color3f white = new Color3f(1.0F, 1.0F, 1.0F),
        black = new Color3f(0.0F, 0.0F, 0.0F),
        ltGreen = new Color3f(0.0F, 1.0F, 0.0F),
        ltRed = new Color3f(1.0F, 0.0F, 0.0F),
        red = new Color3f(0.5F, 0.0F, 0.0F),
        purple = new Color3f(0.5F, 0.0F, 0.5F);
    /**
     * The canvas and universe currently on screen; each redraw replaces both and cleans up the
     * previous universe.
     */
    private Canvas3D canvas;
    private SimpleUniverse universe;
    /**
     * Scratch fields reused by displayOrbitals and the builders; each call overwrites them.
     */
    private Primitive shape;
    private Transform3D transform;
    private TransformGroup objTranz;
    private Appearance app;
    private JCheckBox cbRealtime;
    private JPanel centerPanel;
    /**
     * inDisplay blocks re-entry into displayOrbitals while a scene is being built. activated is
     * set by onActivate and onDeactivate and gates the automatic redraw in setAtom.
     */
    private boolean inDisplay, activated;
    /**
     * Sphere radius for an s subshell, indexed by principal quantum number n from 1 to 7; index 0
     * is a placeholder. Radii grow roughly 1.75 times per shell, e.g. 3.06 / 1.75 ≈ 1.75.
     */
    private static final float fRadiiS[] =
    {
        0.0F, 1.0F, 1.75F, 3.06F, 5.36F, 9.38F, 15.94F, 27.9F
    };
    /**
     * Lobe sphere radius for a p subshell by n, used for n = 2 to 7; these entries equal fRadiiS
     * from n = 2.
     */
    private static final float fRadiiP[] =
    {
        0.0F, 0.0F, 1.75F, 3.06F, 5.36F, 9.38F, 15.94F, 27.9F
    };
    /**
     * Offset given to the d-subshell shapes by n, used for n = 3 to 6; each entry equals fRadiiS
     * one shell higher, e.g. fOffsetD[3] = fRadiiS[4] = 5.36.
     */
    private static final float fOffsetD[] =
    {
        0.0F, 0.0F, 0.0F, 5.36F, 9.38F, 15.94F, 27.9F
    };
    /**
     * Offset given to the f-subshell shapes, used only for n = 4 and 5.
     */
    private static final float fOffsetF[] =
    {
        0.0F, 0.0F, 0.0F, 0.0F, 16.25F, 28.25F
    };

    // Constructor

    public AtomAni()
    {
        // Realtime starts on, so checkbox changes redraw at once; the panel starts inactive with
        // no element.
        cbRealtime = new JCheckBox("Realtime Update", true);
        inDisplay = false;
        activated = false;
        iAtomicNumber = 0;
        setBackground(new Color(0, 0, 0));
        setLayout(new BorderLayout());
        JPanel legendPanel = new JPanel();
        legendPanel.setBorder(new EtchedBorder());
        legendPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        Dimension d = new Dimension(40, 40);
        // Legend: for each of the five entries, a colour swatch, its name and a vertical
        // separator.
        for(int i = 0; i < cLabels.length; i++)
        {
            JPanel square = new JPanel();
            square.setMaximumSize(d);
            square.setBackground(cLabels[i]);
            legendPanel.add(square);
            legendPanel.add(new JLabel(sLabels[i]));
            legendPanel.add(new JSeparator(SwingConstants.VERTICAL));
        }

        // The Realtime box sends action command Realtime, which actionPerformed ignores. Turning
        // it back on redraws nothing until the next checkbox change, setAtom or Update.
        cbRealtime.setActionCommand("Realtime");
        cbRealtime.addActionListener(this);
        legendPanel.add(cbRealtime);
        JButton updateButton = new JButton("Update");
        updateButton.setActionCommand("Update");
        updateButton.addActionListener(this);
        legendPanel.add(updateButton);
        // The string-keyed add maps to BorderLayout constraints: legend North, subshell list West,
        // 3D view Center.
        add("North", legendPanel);
        JPanel orbitalPanel = new JPanel();
        orbitalPanel.setLayout(new GridLayout(orbitals.length, 1));
        // One row per subshell; the item listener on each box drives realtime redraws.
        for(int i = 0; i < orbitals.length; i++)
        {
            JCheckBox cb = new JCheckBox(orbitals[i]);
            orbitalPanel.add(cb);
            cbOrbitals[i] = cb;
            cb.addItemListener(this);
        }

        JScrollPane scroller = new JScrollPane(orbitalPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // The 60-pixel preferred and maximum width keeps the list narrow; BorderLayout stretches
        // it to the panel's height.
        Dimension size = new Dimension(60, 2000);
        scroller.setPreferredSize(size);
        scroller.setMaximumSize(size);
        add("West", scroller);
        // Empty until the first redraw puts a Canvas3D in it.
        centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());
        add("Center", centerPanel);
    }

    /**
     * Fires only for the subshell checkboxes, the only components given this item listener. It
     * redraws at once when realtime is on; otherwise the change waits for Update.
     */
    public void itemStateChanged(ItemEvent itemevent)
    {
        if(cbRealtime.isSelected())
            displayOrbitals();
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // Only the Update button's command redraws; Realtime also arrives here but has no effect.
        if(actionevent.getActionCommand().equals("Update"))
            displayOrbitals();
    }

    /**
     * Enables subshell i when the electrons held by all earlier subshells are fewer than the
     * atomic number, so the atom puts at least one electron in it. For Z = 5: 1s starts at 0, 2s
     * at 2 and 2p at 4, all below 5, so they are enabled; 3s starts at 10, so it and every later
     * box are disabled. Z = 0 disables all.
     */
    public void setAtom(PanelEvent panelevent)
    {
        iAtomicNumber = panelevent.getElement().AtomicNumber;
        int iElectrons = 0;
        for(int i = 0; i < cbOrbitals.length; i++)
        {
            cbOrbitals[i].setEnabled(iElectrons < iAtomicNumber);
            iElectrons += iOrbitals[i];
        }

        // Redraws only while this panel is active and realtime is on; otherwise the new enable
        // states show at the next redraw.
        if(activated && cbRealtime.isSelected())
            displayOrbitals();
    }

    public void onActivate(PanelEvent panelevent)
    {
        activated = true;
    }

    public void onDeactivate(PanelEvent panelevent)
    {
        activated = false;
    }

    /**
     * No effect here; this view ignores style and colour-scheme events.
     */
    public void setStyle(PanelEvent panelevent)
    {
    }

    public void setColorScheme(String scheme)
    {
    }

    public String toString()
    {
        return "Electron Animation";
    }

    /**
     * Rebuilds the view from scratch and swaps it in. The graph runs top group, then a 0.01 scale,
     * then a mouse-driven group holding axes, nucleus and chosen subshells. Behaviours, background
     * and lights sit on the top group, outside the scale.
     */
    private void displayOrbitals()
    {
        if(inDisplay)
            return;
        inDisplay = true;
        // The old canvas is kept so it is removed only after the new one is in place.
        Canvas3D oldCanvas = canvas;
        canvas = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
        canvas.setBackground(new Color(0, 0, 0));
        // BorderLayout keeps only the latest component under Center, so the new canvas takes that
        // slot even before the old one leaves the panel.
        centerPanel.add("Center", canvas);
        BranchGroup group = new BranchGroup();
        TransformGroup scaleGroup = new TransformGroup();
        Transform3D scale = new Transform3D();
        // Model units shrink 100 times: the 100-long axes become 1.0, from -0.5 to 0.5, inside the
        // region the nominal viewing transform shows.
        scale.setScale(0.01D);
        scaleGroup.setTransform(scale);
        group.addChild(scaleGroup);
        TransformGroup mouseGroup = new TransformGroup();
        // ALLOW_TRANSFORM_WRITE and ALLOW_TRANSFORM_READ: the mouse
        // behaviours below read and write this transform, so they fail on a live graph without
        // these two.
        mouseGroup.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
        mouseGroup.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
        scaleGroup.addChild(mouseGroup);
        float fAxisLength = 100F;
        float fAxisRadius = 0.3F;
        // Cylinder primitives lie along Y, centred on the origin, so this axis spans -50 to 50;
        // the rotZ by pi/2 turns it onto X.
        shape = new Cylinder(fAxisRadius, fAxisLength);
        app = shape.getAppearance();
        // Material arguments are ambient, emissive, diffuse, specular and shininess: dark-red
        // ambient, bright red diffuse, white highlights.
        app.setMaterial(new Material(red, black, ltRed, white, 127F));
        transform = new Transform3D();
        transform.rotZ(Math.PI / 2);
        TransformGroup xAxisGroup = new TransformGroup(transform);
        xAxisGroup.addChild(shape);
        mouseGroup.addChild(xAxisGroup);
        Font3D font3d = new Font3D(new Font("Dialog", Font.PLAIN, 12), new FontExtrusion());
        // Axis label at the positive end of its axis, lit through a default Material.
        Text3D text3d = new Text3D(font3d, "X", new Point3f(fAxisLength / 2.0F, 0.0F, 0.0F));
        Shape3D shape3d = new Shape3D();
        app = new Appearance();
        Material material = new Material();
        material.setLightingEnable(true);
        app.setMaterial(material);
        shape3d.setGeometry(text3d);
        shape3d.setAppearance(app);
        mouseGroup.addChild(shape3d);
        // The Y axis needs no rotation because the cylinder already lies along Y.
        shape = new Cylinder(fAxisRadius, fAxisLength);
        app = shape.getAppearance();
        app.setMaterial(new Material(red, black, ltRed, white, 127F));
        mouseGroup.addChild(shape);
        font3d = new Font3D(new Font("Dialog", Font.PLAIN, 12), new FontExtrusion());
        text3d = new Text3D(font3d, "Y", new Point3f(0.0F, fAxisLength / 2.0F, 0.0F));
        shape3d = new Shape3D();
        app = new Appearance();
        material = new Material();
        material.setLightingEnable(true);
        app.setMaterial(material);
        shape3d.setGeometry(text3d);
        shape3d.setAppearance(app);
        mouseGroup.addChild(shape3d);
        shape = new Cylinder(fAxisRadius, fAxisLength);
        app = shape.getAppearance();
        app.setMaterial(new Material(red, black, ltRed, white, 127F));
        transform = new Transform3D();
        // rotX by pi/2 lays this cylinder along Z.
        transform.rotX(Math.PI / 2);
        TransformGroup zAxisGroup = new TransformGroup(transform);
        zAxisGroup.addChild(shape);
        mouseGroup.addChild(zAxisGroup);
        font3d = new Font3D(new Font("Dialog", Font.PLAIN, 12), new FontExtrusion());
        text3d = new Text3D(font3d, "Z", new Point3f(0.0F, 0.0F, fAxisLength / 2.0F));
        shape3d = new Shape3D();
        app = new Appearance();
        material = new Material();
        material.setLightingEnable(true);
        app.setMaterial(material);
        shape3d.setGeometry(text3d);
        shape3d.setAppearance(app);
        mouseGroup.addChild(shape3d);
        // Nucleus: a 0.75-radius sphere with white diffuse and a faint grey emissive, so it does
        // not go fully black in shadow.
        shape = new Sphere(0.75F);
        app = shape.getAppearance();
        app.setMaterial(new Material(black, new Color3f(0.1F, 0.1F, 0.1F), white, white, 80F));
        mouseGroup.addChild(shape);
        // Box i calls the builder for its label: the letter picks S, P, D or F and the digit is
        // the n passed, e.g. box 6 (3d) calls makeOrbitalD(3). Shapes are added in label order.
        if(cbOrbitals[0].isEnabled() && cbOrbitals[0].isSelected())
            makeOrbitalS(1, mouseGroup);
        if(cbOrbitals[1].isEnabled() && cbOrbitals[1].isSelected())
            makeOrbitalS(2, mouseGroup);
        if(cbOrbitals[2].isEnabled() && cbOrbitals[2].isSelected())
            makeOrbitalP(2, mouseGroup);
        if(cbOrbitals[3].isEnabled() && cbOrbitals[3].isSelected())
            makeOrbitalS(3, mouseGroup);
        if(cbOrbitals[4].isEnabled() && cbOrbitals[4].isSelected())
            makeOrbitalP(3, mouseGroup);
        if(cbOrbitals[5].isEnabled() && cbOrbitals[5].isSelected())
            makeOrbitalS(4, mouseGroup);
        if(cbOrbitals[6].isEnabled() && cbOrbitals[6].isSelected())
            makeOrbitalD(3, mouseGroup);
        if(cbOrbitals[7].isEnabled() && cbOrbitals[7].isSelected())
            makeOrbitalP(4, mouseGroup);
        if(cbOrbitals[8].isEnabled() && cbOrbitals[8].isSelected())
            makeOrbitalS(5, mouseGroup);
        if(cbOrbitals[9].isEnabled() && cbOrbitals[9].isSelected())
            makeOrbitalD(4, mouseGroup);
        if(cbOrbitals[10].isEnabled() && cbOrbitals[10].isSelected())
            makeOrbitalP(5, mouseGroup);
        if(cbOrbitals[11].isEnabled() && cbOrbitals[11].isSelected())
            makeOrbitalS(6, mouseGroup);
        if(cbOrbitals[12].isEnabled() && cbOrbitals[12].isSelected())
            makeOrbitalF(4, mouseGroup);
        if(cbOrbitals[13].isEnabled() && cbOrbitals[13].isSelected())
            makeOrbitalD(5, mouseGroup);
        if(cbOrbitals[14].isEnabled() && cbOrbitals[14].isSelected())
            makeOrbitalP(6, mouseGroup);
        if(cbOrbitals[15].isEnabled() && cbOrbitals[15].isSelected())
            makeOrbitalS(7, mouseGroup);
        if(cbOrbitals[16].isEnabled() && cbOrbitals[16].isSelected())
            makeOrbitalF(5, mouseGroup);
        if(cbOrbitals[17].isEnabled() && cbOrbitals[17].isSelected())
            makeOrbitalD(6, mouseGroup);
        if(cbOrbitals[18].isEnabled() && cbOrbitals[18].isSelected())
            makeOrbitalP(7, mouseGroup);
        // All three mouse behaviours drive mouseGroup, so dragging rotates, zooms and moves axes,
        // nucleus and orbitals together. They need scheduling bounds to run at all.
        MouseRotate mouserotate = new MouseRotate();
        mouserotate.setTransformGroup(mouseGroup);
        group.addChild(mouserotate);
        mouserotate.setSchedulingBounds(bounds);
        MouseZoom mousezoom = new MouseZoom();
        mousezoom.setTransformGroup(mouseGroup);
        group.addChild(mousezoom);
        mousezoom.setSchedulingBounds(bounds);
        MouseTranslate mousetranslate = new MouseTranslate();
        mousetranslate.setTransformGroup(mouseGroup);
        group.addChild(mousetranslate);
        mousetranslate.setSchedulingBounds(bounds);
        // Black background, a dim ambient light, a warm key light shining down and away from the
        // viewer, and a bluish fill from the right.
        Background background = new Background(black);
        background.setApplicationBounds(bounds);
        group.addChild(background);
        Color3f ambientColor = new Color3f(0.1F, 0.1F, 0.1F);
        AmbientLight ambientlight = new AmbientLight(ambientColor);
        ambientlight.setInfluencingBounds(bounds);
        group.addChild(ambientlight);
        Color3f keyColor = new Color3f(1.0F, 1.0F, 0.9F);
        Vector3f keyDirection = new Vector3f(4F, -7F, -12F);
        Color3f fillColor = new Color3f(0.3F, 0.3F, 0.4F);
        Vector3f fillDirection = new Vector3f(-6F, -2F, -1F);
        DirectionalLight directionallight = new DirectionalLight(keyColor, keyDirection);
        directionallight.setInfluencingBounds(bounds);
        group.addChild(directionallight);
        directionallight = new DirectionalLight(fillColor, fillDirection);
        directionallight.setInfluencingBounds(bounds);
        group.addChild(directionallight);
        // The universe is made and the branch added only after the graph is complete, because
        // adding it makes the graph live.
        SimpleUniverse oldUniverse = universe;
        universe = new SimpleUniverse(canvas);
        // Moves the eye back so the region from about -1 to 1 fills the view.
        universe.getViewingPlatform().setNominalViewingTransform();
        universe.addBranchGraph(group);
        canvas.invalidate();
        // The old canvas leaves the panel only now, after its replacement is set up, so the center
        // area is never empty.
        if(oldCanvas != null)
            centerPanel.remove(oldCanvas);
        // Releases the old universe's view, canvas and threads.
        if(oldUniverse != null)
            oldUniverse.cleanup();
        // Reset before relayout; validate makes the panel lay out and show the new canvas.
        inDisplay = false;
        centerPanel.invalidate();
        centerPanel.validate();
    }

    /**
     * Adds one orange sphere of radius fRadiiS[index] at the origin; index is n. For n = 3 the
     * radius is 3.06 model units, 0.0306 after the scale.
     */
    private void makeOrbitalS(int index, Group group)
    {
        Primitive s = new Sphere(fRadiiS[index]);
        app = s.getAppearance();
        app.setMaterial(new Material(new Color3f(0.2F, 0.1F, 0.0F), new Color3f(0.0F, 0.0F, 0.0F), new Color3f(1.0F, 0.5F, 0.0F), white, 80F));
        group.addChild(s);
    }

    /**
     * Builds the p shape from six spheres of radius r = fRadiiP[index], each shifted r/2 along +X,
     * -X, +Y, -Y, +Z or -Z, so each pair overlaps through the nucleus. For n = 2, r = 1.75:
     * centres at ±0.875, each sphere reaching from -0.875 to 2.625 along its axis.
     */
    private void makeOrbitalP(int index, Group group)
    {
        float fRadiusP = fRadiiP[index];
        shape = new Sphere(fRadiusP);
        app = shape.getAppearance();
        app.setMaterial(new Material(new Color3f(0.0F, 0.0F, 0.1F), new Color3f(0.0F, 0.0F, 0.0F), new Color3f(0.0F, 0.0F, 1.0F), white, 80F));
        transform = new Transform3D();
        // Transform3D.set(Vector3d) makes a pure translation.
        transform.set(new Vector3d(-fRadiusP / 2.0F, 0.0D, 0.0D));
        objTranz = new TransformGroup(transform);
        objTranz.addChild(shape);
        group.addChild(objTranz);
        shape = new Sphere(fRadiusP);
        app = shape.getAppearance();
        app.setMaterial(new Material(new Color3f(0.0F, 0.0F, 0.1F), new Color3f(0.0F, 0.0F, 0.0F), new Color3f(0.0F, 0.0F, 1.0F), white, 80F));
        transform = new Transform3D();
        transform.set(new Vector3d(fRadiusP / 2.0F, 0.0D, 0.0D));
        objTranz = new TransformGroup(transform);
        objTranz.addChild(shape);
        group.addChild(objTranz);
        shape = new Sphere(fRadiusP);
        app = shape.getAppearance();
        app.setMaterial(new Material(new Color3f(0.0F, 0.0F, 0.1F), new Color3f(0.0F, 0.0F, 0.0F), new Color3f(0.0F, 0.0F, 1.0F), white, 80F));
        transform = new Transform3D();
        transform.set(new Vector3d(0.0D, -fRadiusP / 2.0F, 0.0D));
        objTranz = new TransformGroup(transform);
        objTranz.addChild(shape);
        group.addChild(objTranz);
        shape = new Sphere(fRadiusP);
        app = shape.getAppearance();
        app.setMaterial(new Material(new Color3f(0.0F, 0.0F, 0.1F), new Color3f(0.0F, 0.0F, 0.0F), new Color3f(0.0F, 0.0F, 1.0F), white, 80F));
        transform = new Transform3D();
        transform.set(new Vector3d(0.0D, fRadiusP / 2.0F, 0.0D));
        objTranz = new TransformGroup(transform);
        objTranz.addChild(shape);
        group.addChild(objTranz);
        shape = new Sphere(fRadiusP);
        app = shape.getAppearance();
        app.setMaterial(new Material(new Color3f(0.0F, 0.0F, 0.1F), new Color3f(0.0F, 0.0F, 0.0F), new Color3f(0.0F, 0.0F, 1.0F), white, 80F));
        transform = new Transform3D();
        transform.set(new Vector3d(0.0D, 0.0D, -fRadiusP / 2.0F));
        objTranz = new TransformGroup(transform);
        objTranz.addChild(shape);
        group.addChild(objTranz);
        shape = new Sphere(fRadiusP);
        app = shape.getAppearance();
        app.setMaterial(new Material(new Color3f(0.0F, 0.0F, 0.1F), new Color3f(0.0F, 0.0F, 0.0F), new Color3f(0.0F, 0.0F, 1.0F), white, 80F));
        transform = new Transform3D();
        transform.set(new Vector3d(0.0D, 0.0D, fRadiusP / 2.0F));
        objTranz = new TransformGroup(transform);
        objTranz.addChild(shape);
        group.addChild(objTranz);
    }

    /**
     * Builds the d shape from QuadCone and IceCreamCone nodes, all given radius 2 and offset
     * fOffsetD[index] (5.36 for n = 3) with green diffuse, plus one short, wide cylinder.
     */
    private void makeOrbitalD(int index, Group group)
    {
        float fOffset = fOffsetD[index];
        float fRadiusD = 2.0F;
        // First copy is unrotated.
        group.addChild(new QuadCone(fRadiusD, fOffset, black, black, ltGreen, white, 80F));
        QuadCone cone = new QuadCone(fRadiusD, fOffset, black, black, ltGreen, white, 80F);
        Transform3D xform = new Transform3D();
        // The copies are turned 45 degrees about different axes so the lobes
        // spread around the nucleus.
        xform.rotZ(Math.PI / 4);
        TransformGroup xlat = new TransformGroup(xform);
        xlat.addChild(cone);
        group.addChild(xlat);
        cone = new QuadCone(fRadiusD, fOffset, black, black, ltGreen, white, 80F);
        xform = new Transform3D();
        // The inner rotY by pi/2 applies to the cone first, then the outer rotX by pi/4 turns the
        // result; nesting two TransformGroups composes the rotations in that order.
        xform.rotY(Math.PI / 2);
        TransformGroup xlat1 = new TransformGroup(xform);
        xlat1.addChild(cone);
        xform = new Transform3D();
        xform.rotX(Math.PI / 4);
        xlat = new TransformGroup(xform);
        xlat.addChild(xlat1);
        group.addChild(xlat);
        cone = new QuadCone(fRadiusD, fOffset, black, black, ltGreen, white, 80F);
        xform = new Transform3D();
        xform.rotX(Math.PI / 2);
        xlat1 = new TransformGroup(xform);
        xlat1.addChild(cone);
        xform = new Transform3D();
        xform.rotY(Math.PI / 4);
        xlat = new TransformGroup(xform);
        xlat.addChild(xlat1);
        group.addChild(xlat);
        // Two IceCreamCones turned +pi/2 and -pi/2 about X, so they point opposite ways.
        IceCreamCone iceCreamCone = new IceCreamCone(fRadiusD, fOffset, black, black, ltGreen, white, 80F);
        xform = new Transform3D();
        xform.rotX(Math.PI / 2);
        xlat = new TransformGroup(xform);
        xlat.addChild(iceCreamCone);
        group.addChild(xlat);
        iceCreamCone = new IceCreamCone(fRadiusD, fOffset, black, black, ltGreen, white, 80F);
        xform = new Transform3D();
        xform.rotX(-Math.PI / 2);
        xlat = new TransformGroup(xform);
        xlat.addChild(iceCreamCone);
        group.addChild(xlat);
        // Radius 3 (1.5 × 2) and height offset / 5, about 1.07 for n = 3; rotX by -pi/2 turns its
        // axis from Y onto Z.
        Cylinder c = new Cylinder(fRadiusD * 1.5F, fOffset / 5F);
        app = c.getAppearance();
        app.setMaterial(new Material(black, black, ltGreen, white, 80F));
        xform = new Transform3D();
        xform.rotX(-Math.PI / 2);
        xlat = new TransformGroup(xform);
        xlat.addChild(c);
        group.addChild(xlat);
    }

    /**
     * Builds the f shape: three BiCones, each with a matching short cylinder, along Y by default,
     * X (rotZ pi/2) and Z (rotX pi/2), then four OctaCones turned 45 degrees in different ways.
     * All use radius 1, offset fOffsetF[index] (16.25 for n = 4) and purple materials with
     * shininess 127.
     */
    private void makeOrbitalF(int index, Group group)
    {
        float fOffset = fOffsetF[index];
        float fRadiusF = 1.0F;
        BiCone cone = new BiCone(fRadiusF, fOffset, new Color3f(0.6F, 0.0F, 0.6F), black, purple, white, 127F);
        group.addChild(cone);
        // Radius 1.5 and height offset / 5, 3.25 for n = 4, left along Y with the first BiCone.
        Cylinder c = new Cylinder(fRadiusF * 1.5F, fOffset / 5F);
        app = c.getAppearance();
        app.setMaterial(new Material(new Color3f(0.6F, 0.0F, 0.6F), black, purple, white, 127F));
        group.addChild(c);
        cone = new BiCone(fRadiusF, fOffset, new Color3f(0.6F, 0.0F, 0.6F), black, purple, white, 127F);
        transform = new Transform3D();
        transform.rotZ(Math.PI / 2);
        TransformGroup xlat = new TransformGroup(transform);
        xlat.addChild(cone);
        group.addChild(xlat);
        c = new Cylinder(fRadiusF * 1.5F, fOffset / 5F);
        app = c.getAppearance();
        app.setMaterial(new Material(new Color3f(0.6F, 0.0F, 0.6F), black, purple, white, 127F));
        transform = new Transform3D();
        transform.rotZ(Math.PI / 2);
        xlat = new TransformGroup(transform);
        xlat.addChild(c);
        group.addChild(xlat);
        cone = new BiCone(fRadiusF, fOffset, new Color3f(0.6F, 0.0F, 0.6F), black, purple, white, 127F);
        transform = new Transform3D();
        transform.rotX(Math.PI / 2);
        xlat = new TransformGroup(transform);
        xlat.addChild(cone);
        group.addChild(xlat);
        c = new Cylinder(fRadiusF * 1.5F, fOffset / 5F);
        app = c.getAppearance();
        app.setMaterial(new Material(new Color3f(0.6F, 0.0F, 0.6F), black, purple, white, 127F));
        transform = new Transform3D();
        transform.rotX(Math.PI / 2);
        xlat = new TransformGroup(transform);
        xlat.addChild(c);
        group.addChild(xlat);
        // The OctaCones: one turned pi/4 about Y, one pi/4 about Z, then two more first turned
        // pi/4 about Z and then wrapped in a second rotation.
        OctaCone octaCone = new OctaCone(fRadiusF, fOffset, new Color3f(0.6F, 0.0F, 0.6F), black, purple, white, 127F);
        transform = new Transform3D();
        transform.rotY(Math.PI / 4);
        xlat = new TransformGroup(transform);
        xlat.addChild(octaCone);
        group.addChild(xlat);
        octaCone = new OctaCone(fRadiusF, fOffset, new Color3f(0.6F, 0.0F, 0.6F), black, purple, white, 127F);
        transform = new Transform3D();
        transform.rotZ(Math.PI / 4);
        xlat = new TransformGroup(transform);
        xlat.addChild(octaCone);
        group.addChild(xlat);
        octaCone = new OctaCone(fRadiusF, fOffset, new Color3f(0.6F, 0.0F, 0.6F), black, purple, white, 127F);
        transform = new Transform3D();
        transform.rotZ(Math.PI / 4);
        xlat = new TransformGroup(transform);
        xlat.addChild(octaCone);
        transform = new Transform3D();
        // The outer rotY by pi/2 applies after the inner pi/4 turn about Z.
        transform.rotY(Math.PI / 2);
        TransformGroup xlat1 = new TransformGroup(transform);
        xlat1.addChild(xlat);
        group.addChild(xlat1);
        octaCone = new OctaCone(fRadiusF, fOffset, new Color3f(0.6F, 0.0F, 0.6F), black, purple, white, 127F);
        transform = new Transform3D();
        // As above, but wrapped in a rotation about X by pi/2, so this set lies along X and Z.
        transform.rotZ(Math.PI / 4);
        xlat = new TransformGroup(transform);
        xlat.addChild(octaCone);
        transform = new Transform3D();
        transform.rotX(Math.PI / 2);
        xlat1 = new TransformGroup(transform);
        xlat1.addChild(xlat);
        group.addChild(xlat1);
    }
}
