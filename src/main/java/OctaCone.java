/*
 * Builds a Java 3D group of two QuadCone shapes with the same size and material values, each
 * turned an eighth turn about Z, giving eight cones around the origin.
 */
import javax.media.j3d.Group;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;

class OctaCone extends Group {
	private QuadCone quad1;
	private QuadCone quad2;
	
	public OctaCone(float radius, float height, Color3f objColor,
			Color3f ambColor, Color3f diffuseColor, Color3f specularColor,
			float shine) {

		quad1 = new QuadCone(radius, height, objColor, ambColor,
				diffuseColor, specularColor, shine);
		//First rotate it on the Z-axis
		Transform3D t1= new Transform3D();
		t1.rotZ(Math.PI/4);
		TransformGroup tg1=new TransformGroup(t1);
		tg1.addChild(quad1);		
		addChild(tg1);
		
		quad2 = new QuadCone(radius, height, objColor, ambColor,
				diffuseColor, specularColor, shine);
		Transform3D t2= new Transform3D();
		// This eighth turn matches quad1's, so before the Y turn both sets of four point along the
		// same diagonals.
		t2.rotZ(Math.PI/4);
		TransformGroup tg2=new TransformGroup(t2);
		tg2.addChild(quad2);
		
		Transform3D t3= new Transform3D();
		t3.rotY(Math.PI/2);
		TransformGroup tg3=new TransformGroup(t3);
		// Nesting tg2 inside tg3 applies the Z turn first and the Y turn second, moving this set
		// from the XY plane into the YZ plane.
		tg3.addChild(tg2);
		
		addChild(tg3);
	}
}
