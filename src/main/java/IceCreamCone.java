import com.sun.j3d.utils.geometry.Cone;
import com.sun.j3d.utils.geometry.Sphere;

import javax.media.j3d.Group;
import javax.media.j3d.Material;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;
import javax.vecmath.Vector3d;

/**
 * A sphere of the given radius centred at height above the origin, with a cone whose tip sits at
 * the origin and whose sides touch the sphere.
 */
class IceCreamCone extends Group {
	private Cone cone;
	private Sphere sphere;

	public IceCreamCone(float radius, float height, Color3f objColor,
			Color3f backgroundColor, Color3f diffuseColor,
			Color3f specularColor, float shine) {

		// make the sphere and set its material
		sphere = new Sphere(radius);
		sphere.getAppearance().setMaterial(
				new Material(objColor, backgroundColor, diffuseColor,
						specularColor, shine));

		//raise the sphere since by default its center is at (0, 0, 0)
		Transform3D t = new Transform3D();
		// Only the sphere is lifted; the cone is placed separately below.
		t.set(new Vector3d(0.0, height, 0.0));

		TransformGroup tg = new TransformGroup(t);
		tg.addChild(sphere);
		addChild(tg);

		// now we start working on the cone

		// step 1: calculate the distance from the center of the sphere, to
		// a tangent on the cone
		float distance = (float) Math.sqrt((height * height - radius * radius));
		// find what angle the cone needs to be
		float angle = (float) Math.atan(radius / distance);

		// convert it to cartesian system
		float coneRadius = distance * (float) Math.sin(angle);
		// Tangent length from the origin is sqrt(height² - radius²), so height must be at least
		// radius or the sizes become NaN. For radius 3 and height 5: distance 4, sin 0.6, cos 0.8,
		// giving cone radius 2.4 and height 3.2.
		float coneHeight = distance * (float) Math.cos(angle);
		this.cone = new Cone(coneRadius, coneHeight);
		this.cone.getAppearance()
				.setMaterial(
						new Material(objColor, backgroundColor, diffuseColor,
								specularColor, shine));

		//first rotate the cone so that it is pointing down
		Transform3D pointDown = new Transform3D();
		pointDown.rotX(Math.PI);
		TransformGroup coneRotate = new TransformGroup(pointDown);
		coneRotate.addChild(cone);

		// the cone is centered on the origin. We need to raise it by half its
		// height so that its tip is at the origin
		Transform3D t2 = new Transform3D();
		// This translation wraps the rotation, so the flip happens first and the tip lands at the
		// origin with the base at coneHeight.
		t2.set(new Vector3d(0.0, coneHeight / 2.0, 0.0));
		TransformGroup coneTrans = new TransformGroup(t2);
		coneTrans.addChild(coneRotate);

		addChild(coneTrans);
	}
}
