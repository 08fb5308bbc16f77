package pt.opensoft.swing;

import java.awt.Component;
import java.awt.Cursor;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The program's standard dialogs. init gives the window (or applet) they belong to; the wait
 * cursor is shown over it. getDummyFrame is the owner for dialogs: that window or applet, or a
 * hidden frame when none was given.
 */
public class DialogFactory {

    private static DialogFactory _instance;
    private static Component _parent;
    private static Component _dummyFrame;

    private JFileChooser _fileChooser;

    public static void init(Component parent) {
        _parent = parent;
        _dummyFrame = null;
    }

    public static synchronized DialogFactory instance() {
        if (_instance == null) {
            _instance = new DialogFactory();
        }
        return _instance;
    }

    public static synchronized Component getDummyFrame() {
        if (_dummyFrame == null) {
            _dummyFrame = _parent != null ? _parent : new JFrame();
        }
        return _dummyFrame;
    }

    public void showErrorDialog(String message) {
        JOptionPane.showMessageDialog(getDummyFrame(), message, "Erro", JOptionPane.ERROR_MESSAGE);
    }

    public void showInformationDialog(String message) {
        JOptionPane.showMessageDialog(getDummyFrame(), message, "Informa\u00e7\u00e3o", JOptionPane.INFORMATION_MESSAGE);
    }

    /** True when the user answers "Sim". */
    public boolean showYesNoDialog(String message) {
        Object[] options = {"Sim", "N\u00e3o"};
        return JOptionPane.showOptionDialog(getDummyFrame(), message, "Confirma\u00e7\u00e3o", JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == JOptionPane.YES_OPTION;
    }

    /** Yes / No / Cancel; returns the JOptionPane option chosen (CLOSED_OPTION if closed). */
    public int showConfirmationDialog2(String message) {
        Object[] options = {"Sim", "N\u00e3o", "Cancelar"};
        return JOptionPane.showOptionDialog(getDummyFrame(), message, "Confirma\u00e7\u00e3o", JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
    }

    /** An error message followed by the list of errors in a scrollable area. */
    public void showMultipleErrorsDialog(String message, String errors) {
        JTextArea area = new JTextArea(errors, 10, 50);
        area.setEditable(false);
        JOptionPane.showMessageDialog(getDummyFrame(), new Object[] {message, new JScrollPane(area)}, "Erro",
                JOptionPane.ERROR_MESSAGE);
    }

    /** One chooser for the whole program, so it opens where the user last was. */
    public JFileChooser getFileChooser() {
        if (_fileChooser == null) {
            _fileChooser = new JFileChooser();
        }
        return _fileChooser;
    }

    public void showWaitCursor() {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public void dismissWaitCursor() {
        setCursor(Cursor.getDefaultCursor());
    }

    private void setCursor(final Cursor cursor) {
        final Component parent = _parent;
        if (parent == null) {
            return;
        }
        Runnable setter = new Runnable() {
            public void run() {
                parent.setCursor(cursor);
            }
        };
        if (SwingUtilities.isEventDispatchThread()) {
            setter.run();
        } else {
            SwingUtilities.invokeLater(setter);
        }
    }
}
