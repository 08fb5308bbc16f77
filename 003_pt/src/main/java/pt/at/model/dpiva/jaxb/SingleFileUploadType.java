package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for singleFileUploadType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "singleFileUploadType",
        propOrder = {"content", "originalFilename", "type"})
public class SingleFileUploadType {

    // required=true affects the generated schema and marshalling only; a null content is not
    // rejected when it is set.
    @XmlElement(required = true)
    protected byte[] content;
    // NormalizedStringAdapter replaces tab, carriage return and line feed with spaces but keeps
    // leading, trailing and repeated spaces.
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String originalFilename;
    // Has the same adapter but no schema type annotation, so the schema types this field as a
    // plain string.
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String type;

    /**
     * Gets the value of the content property.
     *
     * @return possible object is
     *         byte[]
     */
    public byte[] getContent() {
        // Returns the held array itself, so writing to it changes this object.
        return content;
    }

    /**
     * Sets the value of the content property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setContent(byte[] value) {
        // Stores the array reference that is passed in; later changes to that array are seen here.
        this.content = value;
    }

    /**
     * Gets the value of the originalFilename property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getOriginalFilename() {
        return originalFilename;
    }

    /**
     * Sets the value of the originalFilename property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOriginalFilename(String value) {
        this.originalFilename = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setType(String value) {
        this.type = value;
    }

}
