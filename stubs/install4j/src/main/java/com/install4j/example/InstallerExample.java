// Stand-in example that plays the installer's part (install4j itself is not served by any registry).
package com.install4j.example;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import java.util.HashMap;
import java.util.Map;

/**
 * Usage: InstallerExample [name=true|false ...] [-q]
 * Builds an installer context from the given variables (-q: unattended) and evaluates each condition script.
 */
public class InstallerExample {
    public static void main(String[] args) throws Exception {
        final Map<String, Boolean> variables = new HashMap<String, Boolean>();
        boolean quiet = false;
        for (String arg : args) {
            if (arg.equals("-q")) {
                quiet = true;
            } else {
                int eq = arg.indexOf('=');
                variables.put(arg.substring(0, eq), Boolean.valueOf(arg.substring(eq + 1)));
            }
        }
        final boolean unattended = quiet;
        InstallerContext context = new InstallerContext() {
            public boolean getBooleanVariable(String name) {
                return Boolean.TRUE.equals(variables.get(name));
            }

            public boolean isUnattended() {
                return unattended;
            }
        };
        InstallAction action = new InstallAction() {
        };
        String[][] scripts = {
            {"I4jScript_Internal_5", "create desktop link"},
            {"I4jScript_Internal_6", "start launcher"},
            {"com.install4j.script.I4jScript_Internal_13", "confirmed update"},
            {"com.install4j.script.I4jScript_Internal_17", "create desktop link"},
            {"com.install4j.script.I4jScript_Internal_18", "start launcher"},
        };
        for (String[] script : scripts) {
            Script s = (Script) Class.forName(script[0]).getDeclaredConstructor().newInstance();
            System.out.println(script[0] + " (" + script[1] + "): " + s.call(new Object[] {context, action}));
        }
    }
}
