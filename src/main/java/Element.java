/**
 * A chemical element, known by its atomic number.
 */
public class Element {
	public int AtomicNumber;

	public Element(int atomicNumber) {
		AtomicNumber = atomicNumber;
	}
}
