package com.novell.xis.xml;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.TypeInfo;

/**
 * Keeps its name and value in fields; child, attribute, namespace and owner queries return null,
 * false or nothing.
 */
public class XisDOMAttributeImpl extends XisDOMChildNodeImpl implements XisDOMAttribute
{
    private String    Name       = null;
    private String    Value      = null;
    private String    LocalName  = null;
    private String    NamespaceURI = null;
    private String    Prefix = null;
    private boolean   bSpecified = false;

    //
    // Constructors
    //

    /**
     * Default constructor
     */
    public XisDOMAttributeImpl()
    {
        this(null);
    }

    /**
     * Default constructor
     *
     * @param name Name or QName of the attribute to be created
     */
    public XisDOMAttributeImpl(String name)
    {
        this(null, name);
    }

    /**
     * Construct a full Attribute.
     *
     * @param uri    URI or NameSpace, may be null
     * @param qName  Qualified name for the attribute to be created
     */
    public XisDOMAttributeImpl(String uri, String qName)
    {
    	// uri is passed on, but setNamespaceURI keeps nothing, so getNamespaceURI always returns
    	// null.
    	setName(qName);
    	setNamespaceURI(uri);
    }

    //
    // XisDOMChildNode implementation
    //

    public Node cloneNode(boolean deep)
    {
        // Only the value is copied, and deep has no effect; the owner document's createAttribute
        // must return a XisDOMAttribute.
        XisDOMAttribute attr = (XisDOMAttribute)getOwnerDocument().createAttribute(getName());

        // copy everything back to the cloned node
        attr.setNodeValue(getValue());

        return attr;
    }

    //
    // Public methods
    //

    /** Gets the value of the attribute */
    public String getValue()
    {
        return Value;
    }

    public void setValue(String value)
    {
        Value = value;
    }

    /** Gets the Name of the attribute */
    public String getName()
    {
        return Name;
    }

    public void setName(String name)
    {
        Name = name;
    }

    public String getNodeValue()
    {
        return getValue();
    }

    /**
     * Writes the same field as setValue.
     */
    public void setNodeValue(String value)
    {
        Value = value;
    }

    /*
     * Gets a flag indicating whether this attribute was specified in the
     * element, rather than from a default value specified in a DTD.
     */
    public boolean getSpecified()
    {
        // Nothing in this class sets this flag, so it always returns false.
        return bSpecified;
    }

    /**
     * Retreive the attribute value as an integer.
     *
     * @return int Integer value of the contents of this attribute.
     */
    public int getInteger()
    {
        // Parses Value as a decimal, e.g. "42" gives 42; a null or non-numeric value throws
        // NumberFormatException.
        return Integer.valueOf(Value).intValue();
    }

    // Methods from Org.w3c.dom.Attr

    /*
     * The Element node this attribute is attached to or null if this
     * attribute is not in use.
     */
    public Element getOwnerElement()
    {
        return null;
    }

    /**
     * The namespace prefix
     */
    public String getPrefix()
    {
        // Returns the text before the first colon of getNodeName(), or null when it has no colon.
        String name = getNodeName();
        int    index = name.indexOf(":");

        if (index != -1)
        {
            return name.substring(0, index);
        }

        return null;
    }

    /*
     * Returns the local part of the qualified name of this node.
     */
    public String getLocalName()
    {
        // Returns the text after the first colon, e.g. "x:id" gives "id"; with no colon it returns
        // null, not the whole name.
        String name = getNodeName();
        int    index = name.indexOf(":");

        if (index != -1)
        {
            return name.substring(index + 1);
        }

        return null;
    }

    /**
     * DOM Level 3 Attr methods, which this implementation does not support.
     */
    public TypeInfo getSchemaTypeInfo()
    {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    public boolean isId()
    {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
    }

    //
    // XisDOMChildNode overrides
    //

    public short getNodeType()
    {
        return Node.ATTRIBUTE_NODE;
    }
    
    public String getNodeName()
    {
    		return getName();
    }

    /*
     * Returns a NamedNodeMap containing the attributes of this node
     */
    public NamedNodeMap getAttributes()
    {
        return null;
    }

    public void normalize()
    {
    }

    public NodeList getChildNodes()
    {
        return null;
    }

    public Node getFirstChild()
    {
        return null;
    }

    public Node getLastChild()
    {
        return null;
    }

    /**
     * These nodes hold no children, so the child-changing methods change nothing and return null.
     */
    public Node replaceChild(Node newChild, Node refChild)
    {
        return null;
    }
    
    public Node removeChild(Node oldChild)
    {
        return null;
    }
    
    public Node appendChild(Node newChild)
    {
        return null;
    }

    public boolean hasChildNodes()
    {
        return false;
    }

    public String getNamespaceURI()
    {
        return null;
    }
    
    /**
     * The namespace, prefix and local-name setters keep nothing; the matching fields stay null.
     */
    public void setNamespaceURI(String namespaceURI)
    {
    }
    
    public void setPrefix(String prefix)
    {
    }
    
    public void setLocalName(String localName)
    {
    }
    
    public boolean hasAttributes()
    {
    	return false;
    }
    
    public void setNodeName(String nodeName)
    {
    }
}
