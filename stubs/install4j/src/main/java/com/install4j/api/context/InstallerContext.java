// Stand-in for the install4j API (not served by any registry): only what the condition scripts use.
package com.install4j.api.context;

/** The installer's context: its variables and whether it runs unattended. */
public interface InstallerContext {
    boolean getBooleanVariable(String variableName);

    boolean isUnattended();
}
