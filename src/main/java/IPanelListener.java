/**
 * The interface the program calls its panels through when the atom, the shown tab, the style or
 * the colour scheme changes.
 */
public interface IPanelListener {
	public void setAtom(PanelEvent panelevent);

	public void onActivate(PanelEvent panelevent);

	public void onDeactivate(PanelEvent panelevent);

	public void setStyle(PanelEvent panelevent);

	public void setColorScheme(String scheme);
}
