/*
 * Checks the installer's condition scripts by calling each one with a stub installer context and
 * an empty install action, then asserting the boolean it returns. In the stub, a boolean variable
 * is true only when its name was passed, and the unattended flag is passed in as given.
 */
import static org.junit.Assert.assertEquals;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.script.I4jScript_Internal_13;
import com.install4j.script.I4jScript_Internal_17;
import com.install4j.script.I4jScript_Internal_18;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The five condition scripts (001_part and 002_script), evaluated as the installer does: context, then action. */
public class I4jScriptTest {
    /**
     * A variable not listed reads false, so calling with no names makes every variable false.
     */
    static Object evaluate(Script script, final boolean unattended, String... trueVariables) throws Exception {
        final List<String> set = Arrays.asList(trueVariables);
        InstallerContext context = new InstallerContext() {
            public boolean getBooleanVariable(String name) {
                return set.contains(name);
            }

            public boolean isUnattended() {
                return unattended;
            }
        };
        // The arguments go in the order context, then action; both test doubles are anonymous
        // subclasses that leave every other method as inherited.
        return script.call(new Object[] {context, new InstallAction() {
        }});
    }

    @Test
    public void desktopLinkFollowsItsVariable() throws Exception {
        // Both scripts must return true when the desktop-link variable is set, and false when only
        // the launcher variable is set; the unattended flag differs between the two cases.
        for (Script script : new Script[] {new I4jScript_Internal_5(), new I4jScript_Internal_17()}) {
            assertEquals(true, evaluate(script, true, "createDesktopLinkAction"));
            assertEquals(false, evaluate(script, false, "executeLauncherAction"));
        }
    }

    @Test
    public void launcherStartsOnlyWhenInteractive() throws Exception {
        // True needs both an interactive run and the launcher variable; an unattended run, or no
        // variable at all, gives false.
        for (Script script : new Script[] {new I4jScript_Internal_6(), new I4jScript_Internal_18()}) {
            assertEquals(true, evaluate(script, false, "executeLauncherAction"));
            assertEquals(false, evaluate(script, true, "executeLauncherAction"));
            assertEquals(false, evaluate(script, false));
        }
    }

    @Test
    public void confirmedUpdateFollowsItsVariable() throws Exception {
        // The result follows the one system variable alone, with the run interactive in both
        // cases.
        assertEquals(true, evaluate(new I4jScript_Internal_13(), false, "sys.confirmedUpdateInstallation"));
        assertEquals(false, evaluate(new I4jScript_Internal_13(), false));
    }
}
