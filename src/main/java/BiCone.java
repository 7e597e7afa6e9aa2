/*
 * Builds a Java 3D group of two IceCreamCone shapes with the same size and material values, one
 * upright and one flipped beneath it, so their tips meet at the origin.
 */
import javax.media.j3d.Group;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;

class BiCone extends Group {
	private IceCreamCone cone1;
	private IceCreamCone cone2;

	public BiCone(float radius, float height, Color3f objColor,
			Color3f ambColor, Color3f diffuseColor, Color3f specularColor,
			float shine) {

		// top part
		cone1 = new IceCreamCone(radius, height, objColor, ambColor,
				diffuseColor, specularColor, shine);
		addChild(cone1);

		// bottom part. First rotate it so that it is pointing down
		cone2 = new IceCreamCone(radius, height, objColor, ambColor,
				diffuseColor, specularColor, shine);
		Transform3D t = new Transform3D();
		// A half turn about X maps y to -y, so this copy's sphere sits at -height.
		t.rotX(Math.PI);
		TransformGroup tg = new TransformGroup(t);
		tg.addChild(cone2);
		addChild(tg);
	}
}
