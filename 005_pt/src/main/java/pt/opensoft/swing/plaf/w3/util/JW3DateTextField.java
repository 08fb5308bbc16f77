package pt.opensoft.swing.plaf.w3.util;

import javax.swing.JTextField;

/** The text box of a date field in the W3 programs (Date_Field builds it by class name). */
public class JW3DateTextField extends JTextField {

    public JW3DateTextField() {
        super(10);
        setHorizontalAlignment(CENTER);
    }
}
