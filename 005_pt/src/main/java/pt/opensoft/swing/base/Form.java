package pt.opensoft.swing.base;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A form panel: the UITables of one declaration form, one below the other, kept by their key.
 */
public class Form extends JPanel {

	private final String type;
	private final ChangeListener listener;
	private final FormContainer container;
	private final Map<String, UITable> tables = new LinkedHashMap<String, UITable>();
	private final JPanel body = new Body();

	/** The tables take the width of the view, so their long texts wrap instead of widening the form. */
	static class Body extends JPanel implements Scrollable {
		public Dimension getPreferredScrollableViewportSize() { return getPreferredSize(); }
		public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction) { return 16; }
		public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction) { return visible.height; }
		public boolean getScrollableTracksViewportWidth() { return true; }
		public boolean getScrollableTracksViewportHeight() { return false; }
	}

	public Form(String type, String name, ChangeListener listener, FormContainer container) {
		super(new BorderLayout());
		this.type = type;
		this.listener = listener;
		this.container = container;
		setName(name);
		body.setLayout(new BoxLayout(body, BoxLayout.Y_AXIS));
		JScrollPane scroll = new JScrollPane(body);
		scroll.getVerticalScrollBar().setUnitIncrement(16);
		add(scroll, BorderLayout.CENTER);
	}

	/**
	 * Adds a table; id names its place, key is what getTable finds it by.
	 */
	public void add(String id, String key, UITable table) {
		table.setName(id);
		tables.put(key, table);
		body.add(table);
	}

	/** The table of that key, or of the form of that type for a "Type.key" key. */
	public UITable getTable(String key) {
		int dot = key.indexOf('.');
		Form form = dot < 0 || key.startsWith(type + ".") ? this
				: container == null ? null : container.getForm(key.substring(0, dot));
		return form == null ? null : form.tables.get(key.substring(dot + 1));
	}

	/**
	 * The tables "Type.key" of every open form of that type (this form when no container holds it).
	 */
	public List getTables(String path) {
		int dot = path.indexOf('.');
		String formType = path.substring(0, dot);
		String key = path.substring(dot + 1);
		List<Form> forms = new ArrayList<Form>();
		if (container != null) {
			List<Form> found = container.getForms(formType);
			if (found != null) forms.addAll(found);
		} else if (formType.equals(type)) {
			forms.add(this);
		}
		List<UITable> result = new ArrayList<UITable>();
		for (Form form : forms) {
			UITable table = form.getTable(key);
			if (table != null) result.add(table);
		}
		return result;
	}

	public FormContainer getContainer() {
		return container;
	}

	public String getType() {
		return type;
	}

	public void disableAll() {
		for (Iterator<UITable> i = tables.values().iterator(); i.hasNext();) {
			i.next().disableAll();
		}
	}

	public void updateCrossBindings() {
		for (Iterator<UITable> i = tables.values().iterator(); i.hasNext();) {
			i.next().updateCrossBindings();
		}
	}

	/** Tells the help listener which table the user is in. */
	void tableSelected(UITable table) {
		if (listener != null) listener.stateChanged(new ChangeEvent(table));
	}
}
