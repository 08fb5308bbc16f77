/*
 * The constructor builds the whole panel. A header row holds the title label in its centre and a
 * row of icon-only action buttons on its east side. The header sits above the optional toolbar,
 * and _internal fills the rest of the panel. Content never goes on the panel itself: addInternal
 * places it in _internal under a BorderLayout constraint.
 */
package pt.opensoft.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * A panel under a coloured title bar. The bar shows an icon and a title on the left and a
 * button for each given action on the right; an optional toolbar sits below the bar. Content
 * goes in with addInternal.
 */
public class TitledPanel2 extends JPanel {

    protected final JPanel _internal;

    protected TitledPanel2(Icon icon, String title, Color foreground, Action[] actions, Color background,
            JComponent toolbar, Insets insets) {
        super(new BorderLayout());
        JPanel header = new JPanel(new BorderLayout());
        if (background != null) {
            header.setBackground(background);
        }
        JLabel titleLabel = new JLabel(title, icon, JLabel.LEFT);
        titleLabel.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
        if (foreground != null) {
            titleLabel.setForeground(foreground);
        }
        header.add(titleLabel, BorderLayout.CENTER);

        JToolBar buttons = new JToolBar();
        buttons.setFloatable(false);
        buttons.setOpaque(false);
        buttons.setBorder(BorderFactory.createEmptyBorder());
        // The actions array itself must not be null, but it may hold null entries, which are
        // skipped. An empty array leaves the header's east side empty.
        for (int i = 0; i < actions.length; i++) {
            if (actions[i] != null) {
                JButton button = new JButton(actions[i]);
                // The button keeps the action's icon but drops its name, so the right side of the
                // header shows only icons.
                button.setHideActionText(true);
                button.setFocusable(false);
                buttons.add(button);
            }
        }
        header.add(buttons, BorderLayout.EAST);

        JPanel top = new JPanel(new BorderLayout());
        top.add(header, BorderLayout.NORTH);
        if (toolbar != null) {
            top.add(toolbar, BorderLayout.CENTER);
        }
        add(top, BorderLayout.NORTH);

        _internal = new JPanel(new BorderLayout());
        // The insets become an empty border that pads the content, while null leaves the content
        // flush with the panel's edges.
        if (insets != null) {
            _internal.setBorder(BorderFactory.createEmptyBorder(insets.top, insets.left, insets.bottom, insets.right));
        }
        add(_internal, BorderLayout.CENTER);
    }

    public void addInternal(Component component, String constraints) {
        _internal.add(component, constraints);
    }
}
