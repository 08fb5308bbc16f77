// Stand-in for the install4j API (not served by any registry): only what the condition scripts use.
package com.install4j.api.actions;

/** An action of the installer; the condition scripts decide whether it runs. */
public interface InstallAction {
}
