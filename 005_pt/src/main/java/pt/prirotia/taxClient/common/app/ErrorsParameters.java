package pt.prirotia.taxClient.common.app;

import pt.opensoft.util.SimpleParameters;

/**
 * Base of each program's errors parameters: the texts of its errors properties resource, read with
 * read(InputStream). An entry is keyed by an error code (its message) or by a field link (the
 * prompt of that field). Handed to DeclError.setParameters.
 */
public class ErrorsParameters extends SimpleParameters {
}
