/*
 * Before a periodic annex is added, the cover form (Rosto) must have a year and a period, and the
 * annex type must not already be at its maximum count. If both hold, a modal dialog asks for a
 * year and either a monthly or a quarterly period, pre-filled from the Rosto. The dialog is shown
 * again until the user cancels or picks a period that has no annex of this type and that
 * PeriodUtil lists as allowed for the Rosto's period. The result is stored in the inherited
 * `_formId`, along with `_year` and `_period`, and then the superclass `actionPerformed` runs.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.util.PeriodUtil;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.InvalidContextException;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.UITable;

public abstract class NovoAnexoWithPeriodAction extends pt.prirotia.taxClient.v2013.common.gui.actions.NovoAnexoWithPeriodAction{

    public NovoAnexoWithPeriodAction(String name, Icon icon, FormId formId, Declaracao declaration) {
        super(name, icon, formId, declaration);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Rosto rosto = (Rosto) _declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
        // All three conditions must hold: `hasF3` is true and F4 is non-null and non-empty.
        // Otherwise the else branch asks the user to complete table 02, and no dialog is shown.
        if (rosto.t2.hasF3 && rosto.t2.f4 != null && rosto.t2.getF4().length() != 0) {
            Map anexos = _declaracao.getForms(_anexoName);
            // A null map counts as zero annexes. The check uses `>=`, so the request is refused as
            // soon as the count reaches `_maxAnexosCount`.
            if (anexos != null && anexos.size() >= _maxAnexosCount) {
                DialogFactory.instance().showErrorDialog(_maximumErrorMessage);
            } else {
                JPanel panel = new JPanel();
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                panel.setLayout(new GridBagLayout());
                // A fill of 0 is `GridBagConstraints.NONE`, so components keep their preferred
                // size instead of stretching.
                gridBagConstraints.fill = 0;
                // The prompt sits alone in the first row. The label and field pairs below it use
                // six cells in the next row, at positions 0 to 5.
                UITable.setConstraints(gridBagConstraints, 0, 0, 6,
                                       1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
                JLabel label = new JLabel("Introduza o ano e período ao qual se refere o anexo: ");
                // The label is made focusable and gets its text as its accessible description, so
                // assistive tools can reach and read the prompt.
                label.setFocusable(true);
                label.getAccessibleContext().setAccessibleDescription(label.getText());
                panel.add(label, gridBagConstraints);

                anoField = new DropDown_Field("Ano", "");
                anoField.setSize(4);
                // Years are listed from newest to oldest, 2018 down to 2000. The selection is then
                // set to the Rosto's year (F3).
                anoField.addShortChoice((short) 2018, null);
                anoField.addShortChoice((short) 2017, null);
                anoField.addShortChoice((short) 2016, null);
                anoField.addShortChoice((short) 2015, null);
                anoField.addShortChoice((short) 2014, null);
                anoField.addShortChoice((short) 2013, null);
                anoField.addShortChoice((short) 2012, null);
                anoField.addShortChoice((short) 2011, null);
                anoField.addShortChoice((short) 2010, null);
                anoField.addShortChoice((short) 2009, null);
                anoField.addShortChoice((short) 2008, null);
                anoField.addShortChoice((short) 2007, null);
                anoField.addShortChoice((short) 2006, null);
                anoField.addShortChoice((short) 2005, null);
                anoField.addShortChoice((short) 2004, null);
                anoField.addShortChoice((short) 2003, null);
                anoField.addShortChoice((short) 2002, null);
                anoField.addShortChoice((short) 2001, null);
                anoField.addShortChoice((short) 2000, null);
                anoField.setShortValue(rosto.t2.getF3());

                UITable.setConstraints(gridBagConstraints, 0, 1, 1,
                                       1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
                JLabel ano = new JLabel("Ano  ");
                panel.add(ano, gridBagConstraints);
                UITable.setConstraints(gridBagConstraints, 1, 1, 1,
                                       1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
                panel.add(anoField.componentT, gridBagConstraints);

                mesField = new DropDown_Field("Período Mensal", "");
                mesField.setSize(4);
                mesField.addStringChoice("01", null);
                mesField.addStringChoice("02", null);
                mesField.addStringChoice("03", null);
                mesField.addStringChoice("04", null);
                mesField.addStringChoice("05", null);
                mesField.addStringChoice("06", null);
                mesField.addStringChoice("07", null);
                mesField.addStringChoice("08", null);
                mesField.addStringChoice("09", null);
                mesField.addStringChoice("10", null);
                mesField.addStringChoice("11", null);
                mesField.addStringChoice("12", null);

                UITable.setConstraints(gridBagConstraints, 2, 1, 1,
                                       1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
                JLabel mes = new JLabel("       Periodicidade Mensal   ");
                panel.add(mes, gridBagConstraints);
                UITable.setConstraints(gridBagConstraints, 3, 1, 1,
                                       1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
                panel.add(mesField.componentT, gridBagConstraints);

                trimestreField = new DropDown_Field("ou Trimestral", "");
                trimestreField.setSize(4);
                trimestreField.addStringChoice("03T", "1.Trim");
                trimestreField.addStringChoice("06T", "2.Trim");
                trimestreField.addStringChoice("09T", "3.Trim");
                trimestreField.addStringChoice("12T", "4.Trim");

                UITable.setConstraints(gridBagConstraints, 4, 1, 1,
                                       1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
                JLabel trimestre = new JLabel("   ou  Trimestral");
                panel.add(trimestre, gridBagConstraints);
                UITable.setConstraints(gridBagConstraints, 5, 1, 1,
                                       1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
                panel.add(trimestreField.componentT, gridBagConstraints);

                // The length of the Rosto's period picks which field is pre-filled, and the other
                // field is cleared. For example, "06" selects month 06 and "06T" selects the
                // second quarter. Any other length leaves both fields as they were created.
                if (rosto.t2.getF4().length() == 2) {
                    mesField.setStringValue(rosto.t2.getF4());
                    trimestreField.reset();
                }

                if (rosto.t2.getF4().length() == 3) {
                    trimestreField.setStringValue(rosto.t2.getF4());
                    mesField.reset();
                }
                // The inherited listener is attached only after the pre-fill above.
                mesField.addActionListener(listener);
                trimestreField.addActionListener(listener);

                String output = "";
                boolean periodoCorrecto = false;
                FormId auxFormId;

                // The same panel is shown on each pass, so the user's previous choices stay
                // selected after an error message.
                do {
                    Object[] buttons = {"OK", "Cancelar"};
                    // Option type -1 is `DEFAULT_OPTION` and message type 3 is `QUESTION_MESSAGE`.
                    // The return value is the index of the chosen button, or -1 if the dialog is
                    // closed.
                    int ok = JOptionPane.
                        showOptionDialog(DialogFactory.getDummyFrame(), panel,
                                         _dialogName, -1, 3, (Icon) null,
                                         buttons, buttons[0]);

                    // "OK" is button index 0, which equals `OK_OPTION`. Choosing "Cancelar" (index
                    // 1) or closing the window (-1) leaves without creating anything.
                    if (ok != JOptionPane.OK_OPTION) {
                        return;
                    }
                    _year = anoField.getShortValue();
                    // A non-empty monthly choice takes precedence. The quarterly value is used
                    // only when the month field is empty.
                    _period = mesField.isEmpty() ?
                        trimestreField.getStringValue() : mesField.
                        getStringValue();
                    // The period key is the last two digits of the year followed by the period
                    // code. For example, 2017 with "03T" gives "1703T", and 2016 with "11" gives
                    // "1611".
                    output = String.valueOf(_year).substring(2) + _period;

                    auxFormId = new FormId(_anexoName, output, "IVA");
                    // The choice is valid so far only if no form with this name, period key and
                    // "IVA" already exists in the declaration.
                    periodoCorrecto = _declaracao.getForm(auxFormId) == null;
                    if(!periodoCorrecto) {
                        DialogFactory.instance().showErrorDialog("Já existe um anexo deste tipo para o período "
                                                                     + "indicado (" + output + ")"
                                                                     + ".\r\nQueira seleccionar outro período.");
                    } else {
                        // This is checked only when there is no duplicate. The key must be among
                        // the periods PeriodUtil returns for the Rosto's year and period.
                        if(!PeriodUtil.prevPossiblePeriods(rosto.t2.getF3(), rosto.t2.getF4()).contains(output)) {
                            DialogFactory.instance()
                                    .showErrorDialog("O período seleccionado tem que se enquadrar" +
                                                     " nos três períodos imediatamente anteriores ao declarado" +
                                                     " no rosto (" +
                                                     "Ano: " + rosto.t2.getF3() +
                                                     ", Período:" + rosto.t2.getF4() + ").");
                            // Marking the choice invalid makes the loop show the dialog again.
                            periodoCorrecto = false;
                        }
                    }

                } while (periodoCorrecto == false);

                // The id is built the same way as the one that passed the checks, and it is set
                // before the superclass runs.
                _formId = new FormId(_anexoName, output, "IVA");
                try {
                    // An `InvalidContextException` from the superclass is swallowed, so no message
                    // reaches the user.
                    super.actionPerformed(e);
                } catch (InvalidContextException ice) {
                }
            }
        } else {
            DialogFactory.instance().showErrorDialog("O rosto não tem ano e período especificados.\r\n"
                                                         + "Queira preencher o quadro 02 na íntegra.");
        }
    }
}
