package pt.prirotia.taxClient.v2015.common.data;

import java.util.Iterator;
import java.util.List;

import org.xml.sax.SAXParseException;

public class InvalidXmlFileException extends RuntimeException
{
    /**
     * Stores the list as given, without copying it.
     */
    private List/*<SAXParseException>*/ _errors;
    private boolean _nonFatal = false;

    public InvalidXmlFileException(List/*<SAXParseException>*/ errors, boolean nonFatal)
    {
        _errors = errors;
        _nonFatal = nonFatal;
    }

    public List/*<SAXParseException>*/ getErrors()
    {
        return _errors;
    }

    public boolean isNonFatal()
    {
        return _nonFatal;
    }

    /**
     * Holds one message per line, each followed by a newline. Throws NullPointerException if the
     * list given to the constructor was null.
     */
    public String getErrorListAsString()
    {
        StringBuffer errors = new StringBuffer();
        for(Iterator i = _errors.iterator(); i.hasNext();)
        {
            SAXParseException error = (SAXParseException) i.next();
            errors.append(error.getMessage()).append("\n");
        }

        return errors.toString();
    }
}
