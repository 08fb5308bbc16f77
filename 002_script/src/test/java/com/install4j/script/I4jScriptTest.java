package com.install4j.script;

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
    public void confirmedUpdateFollowsItsVariable() throws Exception {
        I4jScript_Internal_13 script = new I4jScript_Internal_13();
        assertEquals(true, script.evaluate(new Object[] {context(false, "sys.confirmedUpdateInstallation"), ACTION}));
        assertEquals(false, script.evaluate(new Object[] {context(false), ACTION}));
    }

    @Test
    public void desktopLinkFollowsItsVariable() throws Exception {
        I4jScript_Internal_17 script = new I4jScript_Internal_17();
        assertEquals(true, script.evaluate(new Object[] {context(true, "createDesktopLinkAction"), ACTION}));
        assertEquals(false, script.evaluate(new Object[] {context(false, "sys.confirmedUpdateInstallation"), ACTION}));
    }

    @Test
    public void launcherStartsOnlyWhenInteractive() throws Exception {
        I4jScript_Internal_18 script = new I4jScript_Internal_18();
        assertEquals(true, script.evaluate(new Object[] {context(false, "executeLauncherAction"), ACTION}));
        assertEquals(false, script.evaluate(new Object[] {context(true, "executeLauncherAction"), ACTION}));
    }
}
