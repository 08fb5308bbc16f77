/*
 * Appender contract that also pulls in whole files and fills tags with values; each method returns
 * the renderer so calls can be chained.
 */
package pt.opensoft.text;

import java.io.IOException;

/**
 * Appender de paginas: inclui ficheiros e substitui etiquetas pelo seu valor (ver DefaultRenderer).
 */
public interface Renderer extends Appender {

	Renderer includePage(String filename) throws IOException;

	Renderer includePage(String tag, String filename) throws IOException;

	/**
	 * One replace per primitive type lets callers pass values without boxing or converting them
	 * first.
	 */
	Renderer replace(String tag, boolean b);

	Renderer replace(String tag, byte b);

	Renderer replace(String tag, char c);

	Renderer replace(String tag, double d);

	Renderer replace(String tag, float f);

	Renderer replace(String tag, int i);

	Renderer replace(String tag, long l);

	Renderer replace(String tag, short s);

	Renderer replace(String tag, Object obj);

	Renderer replace(String tag, String str);
}
