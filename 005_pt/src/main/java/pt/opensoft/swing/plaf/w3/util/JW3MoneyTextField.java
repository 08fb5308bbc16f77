package pt.opensoft.swing.plaf.w3.util;

import javax.swing.JTextField;

/** The text box of an amount field in the W3 programs (Money_Field builds it by class name). */
public class JW3MoneyTextField extends JTextField {

    public JW3MoneyTextField() {
        setHorizontalAlignment(RIGHT);
    }
}
