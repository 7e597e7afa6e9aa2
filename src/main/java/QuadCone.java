import javax.media.j3d.Group;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;

/**
 * Four cones with tips at the origin, pointing up, down, left and right in the XY plane.
 */
class QuadCone extends Group {
	private IceCreamCone cone1;
	private IceCreamCone cone2;
	private IceCreamCone cone3;
	private IceCreamCone cone4;

	public QuadCone(float radius, float height, Color3f objColor,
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
		t.rotX(Math.PI);
		TransformGroup tg = new TransformGroup(t);
		tg.addChild(cone2);
		addChild(tg);

		// left part. First rotate it so that it is pointing to the left
		cone3 = new IceCreamCone(radius, height, objColor, ambColor,
				diffuseColor, specularColor, shine);
		Transform3D t1 = new Transform3D();
		// A positive quarter turn about Z takes +Y to -X.
		t1.rotZ(Math.PI / 2);
		TransformGroup tg1 = new TransformGroup(t1);
		tg1.addChild(cone3);
		addChild(tg1);
		
		// right part. First rotate it so that it is pointing to the right
		cone4 = new IceCreamCone(radius, height, objColor, ambColor,
				diffuseColor, specularColor, shine);
		Transform3D t2 = new Transform3D();
		// A negative quarter turn takes +Y to +X, so cone4 points opposite cone3.
		t2.rotZ(-Math.PI / 2);
		
		TransformGroup tg2 = new TransformGroup(t2);
		
		tg2.addChild(cone4);		
		addChild(tg2);
	}
}
