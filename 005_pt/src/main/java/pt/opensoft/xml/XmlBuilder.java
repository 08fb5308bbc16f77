/*
 * Wraps a JDOM SAXBuilder that reports its parse problems back to this object, which acts as the
 * SAX error handler. Construction fixes the parser, turns off external general and parameter
 * entities and installs a resolver that loads any requested entity from application resources.
 * setSchema may then switch on XML Schema validation. Each parse call resets the error list,
 * builds the document kept for getDocument, and returns the recoverable and fatal errors gathered,
 * capped at the configured maximum, while warnings only go to the optional logger.
 */
package pt.opensoft.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

import pt.opensoft.io.FileUtil;
import pt.opensoft.io.ResourceLoader;
import pt.opensoft.io.ResourceNotFoundException;
import pt.opensoft.logging.Logger;
import pt.opensoft.util.StringUtil;

/**
 * Helper class that makes easier the use of XML parsers
 */
public class XmlBuilder implements ErrorHandler {
   public static final String DEFAULT_ENCODING = "ISO8859_1";
   private static final int DEFAULT_MAX_ERRORS = 30;

   protected Logger _logger;
   protected org.jdom.input.SAXBuilder _builder;
   protected ArrayList _errors = new ArrayList(DEFAULT_MAX_ERRORS);
   protected int _maxErrors = DEFAULT_MAX_ERRORS;
   protected Document _jdomDocument;

   public XmlBuilder() {
      this(false);
   }

   public XmlBuilder(boolean validating) {
      // Validation uses the named Xerces parser; without validation the parser name stays null, so
      // SAXBuilder picks its default one.
      this(validating ? "org.apache.xerces.parsers.SAXParser" : null, validating);
   }

   public XmlBuilder(String parserClass, boolean validating) {
      // The working directory is captured once and used to turn absolute file URIs back into
      // resource-relative paths.
      final String absoluteLocalPath = FileUtil.getNormalizedPath(new File("").getAbsolutePath());
      _builder = (parserClass == null) ? new SAXBuilder(validating) : new SAXBuilder(parserClass, validating);
      _builder.setErrorHandler(this);
      _builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
      _builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // Resolves external entities from local resources instead of the file system path
      _builder.setEntityResolver(new EntityResolver() {
         @Override
         public InputSource resolveEntity(String publicId, String systemId) throws ResourceNotFoundException {
            // For example, with working directory /app, file:/app/dtd/a.dtd loses its scheme and
            // the /app prefix, then its leading slash, leaving dtd/a.dtd for the resource loader.
            if (systemId.startsWith("file:"))
               systemId = StringUtil.trimLeft(StringUtil.replace(systemId.substring(5), absoluteLocalPath, ""), '/');
            InputSource result = new InputSource(ResourceLoader.getResourceStream(systemId));
            result.setSystemId(systemId);
            result.setEncoding("ISO-8859-1");
            return result;
         }
      });
   }

   public void setLogger(Logger logger) {
      _logger = logger;
   }

   public void setSchema(String xsdPath, boolean noNamespace) {
      setSchema(xsdPath, noNamespace, true);
   }

   public void setSchema(String xsdPath, boolean noNamespace, boolean fullChecking) {
      xsdPath = FileUtil.getNormalizedPath(xsdPath);
      // Schema checks depend on the general validation feature, so both are set together.
      _builder.setFeature("http://xml.org/sax/features/validation", true);
      _builder.setFeature("http://apache.org/xml/features/validation/schema", true);
      _builder.setFeature("http://apache.org/xml/features/validation/schema-full-checking", fullChecking);
      // Without a namespace the path is given directly; otherwise the Xerces property expects
      // namespace and location pairs, so xsdPath must already be in that form.
      if (noNamespace)
         _builder.setProperty("http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation", xsdPath);
      else
         _builder.setProperty("http://apache.org/xml/properties/schema/external-schemaLocation", xsdPath);
   }

   /**
    * Errors past this count are dropped silently; zero or less keeps none.
    */
   public void setMaxErrors(int newValue) {
      _maxErrors = newValue;
   }

   public Document getDocument() {
      return _jdomDocument;
   }

   public List parse(InputStream is) throws JDOMException, IOException {
      return parse(new InputSource(new UnicodeReader(is, "UTF-8")));
   }

   public List parse(Reader reader) throws JDOMException {
      return parse(new InputSource(reader));
   }

   public List parse(InputSource inputSource) throws JDOMException {
      long startTime = System.currentTimeMillis();
      _errors = new ArrayList(DEFAULT_MAX_ERRORS);
      try {
         _jdomDocument = _builder.build(inputSource);
      } catch(JDOMException jdome) {
         // Parse errors have already reached error or fatalError and sit in the list, so they are
         // returned instead of thrown; any other JDOM failure propagates.
         if (jdome.getCause() == null || !(jdome.getCause() instanceof SAXParseException))
            throw jdome;
      } catch(IOException ioe) {
         // I/O failures are wrapped so callers handle a single exception type.
         throw new JDOMException(ioe.toString(), ioe);
      }
      if (_logger != null)
         _logger.finest("XMLBuilder: parse time->" + (System.currentTimeMillis() - startTime) + " ms");
      // The returned list is the internal one, replaced at the start of each parse, so it holds
      // only the errors of this parse.
      return _errors;
   }

   /**
    * Recoverable and fatal errors share one capped list.
    */
   public void error(SAXParseException ex) {
      if (_errors.size() < _maxErrors) _errors.add(ex);
   }

   public void fatalError(SAXParseException ex) {
      if (_errors.size() < _maxErrors) _errors.add(ex);
   }

   public void warning(SAXParseException ex) {
      if (_logger != null) _logger.finest("SAXParseWarning:" + ex);
   }
}
