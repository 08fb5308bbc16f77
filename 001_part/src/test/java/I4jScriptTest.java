import static org.junit.Assert.assertEquals;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class I4jScriptTest {
    static InstallerContext context(final boolean unattended, String... trueVariables) {
        final List<String> set = Arrays.asList(trueVariables);
        return new InstallerContext() {
            public boolean getBooleanVariable(String name) {
                return set.contains(name);
            }

            public boolean isUnattended() {
                return unattended;
            }
        };
    }

    static final InstallAction ACTION = new InstallAction() {
    };

    @Test
    public void desktopLinkFollowsItsVariable() throws Exception {
        I4jScript_Internal_5 script = new I4jScript_Internal_5();
        assertEquals(true, script.evaluate(new Object[] {context(false, "createDesktopLinkAction"), ACTION}));
        assertEquals(false, script.evaluate(new Object[] {context(false, "executeLauncherAction"), ACTION}));
    }

    @Test
    public void launcherStartsOnlyWhenInteractive() throws Exception {
        I4jScript_Internal_6 script = new I4jScript_Internal_6();
        assertEquals(true, script.evaluate(new Object[] {context(false, "executeLauncherAction"), ACTION}));
        assertEquals(false, script.evaluate(new Object[] {context(true, "executeLauncherAction"), ACTION}));
        assertEquals(false, script.evaluate(new Object[] {context(false), ACTION}));
    }
}
