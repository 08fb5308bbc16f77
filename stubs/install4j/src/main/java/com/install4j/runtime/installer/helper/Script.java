// Stand-in for the install4j runtime (not served by any registry): only what the condition scripts use.
package com.install4j.runtime.installer.helper;

import java.io.Serializable;

/** A condition script the installer evaluates with its context and the action in question. */
public abstract class Script implements Serializable {
    protected abstract Object evaluate(Object[] params) throws Exception;

    /** How the installer runs a script: the context first, the action second. */
    public Object call(Object[] params) throws Exception {
        return evaluate(params);
    }
}
