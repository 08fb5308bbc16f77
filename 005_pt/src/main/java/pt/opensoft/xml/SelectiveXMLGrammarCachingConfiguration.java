package pt.opensoft.xml;

import java.util.StringTokenizer;

import org.apache.xerces.parsers.XMLGrammarCachingConfiguration;
import org.apache.xerces.util.XMLGrammarPoolImpl;
import org.apache.xerces.xni.grammars.Grammar;

/**
 * Xerces parser configuration that keeps parsed grammars in a pool shared by every parser of the
 * JVM, but only those whose target namespace is listed (separated by commas or spaces) in the
 * system property "opensoft.cacheable-namespaces". Other grammars are parsed again each time.
 */
public class SelectiveXMLGrammarCachingConfiguration extends XMLGrammarCachingConfiguration {

  public static final String CACHEABLE_NAMESPACES_PROPERTY = "opensoft.cacheable-namespaces";

  private static final XMLGrammarPoolImpl SELECTIVE_POOL = new XMLGrammarPoolImpl() {
    public void putGrammar(Grammar grammar) {
      if (isCacheable(grammar.getGrammarDescription().getNamespace())) {
        super.putGrammar(grammar);
      }
    }
  };

  public SelectiveXMLGrammarCachingConfiguration() {
    super(fStaticSymbolTable, SELECTIVE_POOL);
  }

  static boolean isCacheable(String namespace) {
    String namespaces = System.getProperty(CACHEABLE_NAMESPACES_PROPERTY);
    if (namespace == null || namespaces == null) {
      return false;
    }
    for (StringTokenizer st = new StringTokenizer(namespaces, ", "); st.hasMoreTokens();) {
      if (st.nextToken().equals(namespace)) {
        return true;
      }
    }
    return false;
  }
}
