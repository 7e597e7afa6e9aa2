/**
 * Carries the chosen element to a panel.
 */
public class PanelEvent {
	private Element element;

	public PanelEvent(Element element) {
		this.element = element;
	}

	public Element getElement() {
		return element;
	}
}
