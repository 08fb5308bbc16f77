/*
 * Serializes an IVA declaration to XML with JAXB and validates it while marshalling against the
 * dpiva-05.xsd schema loaded from the classpath. saveToXmlFile first maps a DeclaracaoTreeModel to
 * a DpivaType through TaxclientV2013ToJaxbMapper and writes indented XML to a file.
 * dpivaTypeToXmlString marshals a DpivaType that already exists into a string. Both wrap the
 * object in the root element made by ObjectFactory.createDpiva and share getSchema, so changing
 * the schema path affects both.
 */
package pt.prirotia.taxClient.v2013.iva.ui.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

import pt.at.model.dpiva.jaxb.DpivaType;
import pt.at.model.dpiva.jaxb.ObjectFactory;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;

public class IvaSaveXmlFileUtils {

	public static void saveToXmlFile(DeclaracaoTreeModel declaration, File fileToSave) throws IOException {
		// Mapping runs outside the try, so any exception it throws propagates unchanged, while
		// failures in the try below are wrapped in IOException.
		DpivaType dpivaType = TaxclientV2013ToJaxbMapper.mapDeclaracaoTreeModelToJaxbObj(declaration);
		ObjectFactory objectFactory = new ObjectFactory();

		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(DpivaType.class);
			Marshaller marshaller = jaxbContext.createMarshaller();
			OutputStream os = new FileOutputStream(fileToSave);
			try {
				// With a schema set, marshal reports content that breaks dpiva-05.xsd as a
				// JAXBException, which the catch turns into an IOException.
				marshaller.setSchema(getSchema());
				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
				marshaller.marshal(objectFactory.createDpiva(dpivaType), os);
			}
			finally {
				// Closed in finally so the file handle is released even when validation or
				// marshalling fails.
				os.close();
			}
		}
		catch (Exception e) {
			throw new IOException(e);
		}

	}

	public static String dpivaTypeToXmlString(DpivaType dpivaType) throws IOException, JAXBException, SAXException {
		StringWriter sWriter = new StringWriter();

		ObjectFactory objectFactory = new ObjectFactory();
		JAXBContext jaxbContext = JAXBContext.newInstance(DpivaType.class);
		Marshaller marshaller = jaxbContext.createMarshaller();
		marshaller.setSchema(getSchema());
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.marshal(objectFactory.createDpiva(dpivaType), sWriter);

		return sWriter.toString();
	}

	private static Schema getSchema() throws SAXException {
		SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		// A new SchemaFactory and Schema are built on every call, so the xsd is parsed again for
		// each marshal.
		Schema schema = factory.newSchema(IvaSaveXmlFileUtils.class.getResource("/xsd/dpiva-05.xsd"));
		return schema;
	}
}
