/*
 * Static helpers for reading and writing simple named child elements of a DOM tree, and for
 * building an element from an XML string. get finds the n-th matching child element by tag name.
 * getString and set build on get to read or replace that child's text, so a key behaves like a
 * single text field.
 */
package com.novell.xis.xml;

import java.io.StringReader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

public class DOMUtil
{
    /**
     * Serialize a String as Xml.
     *
     * @param str String that should be converted to XML "normalize" form.
     * @return The normalized String.
     */
    public static String serializeAsXML(String str)
    {
        // Escapes only &, < and >, so "a<b&c" becomes "a&lt;b&amp;c"; quotes pass through
        // unchanged. str must not be null.
        StringBuffer buf = new StringBuffer();
        int          length = str.length();

        if (length == 0)
        {
            return buf.toString();
        }
        
        for (int i = 0; i < length; ++i)
        {
            char c = str.charAt(i);

            switch (c)
            {
            case '&':
                buf.append("&amp;");
                break;
            case '<':
                buf.append("&lt;");
                break;
            case '>':
                buf.append("&gt;");
                break;
            default:
                buf.append(c);
            }
        }

        return buf.toString();
    }

	public static String getString(Element parent, String key)
	{
		String value = null;
		
		// Returns the value of the first child of the first matching element, or null when the
		// parent, element or child is missing; if that first child is an element rather than text,
		// its node value is null.
		Node elem = get(parent, key);
		if (elem != null)
		{
			Node child = elem.getFirstChild();
			if (child != null)
			{
				value = child.getNodeValue();
			}
		}
		return value;
	}
	
	public static String getString(Element elem)
	{
		String value = null;
		
		if (elem != null)
		{
			Node child = elem.getFirstChild();
			if (child != null)
			{
				value = child.getNodeValue();
			}
		}
		return value;
	}
	
	public static Element get(Element parent, String name)
	{
		return get(parent, name, 0);
	}
	
	public static Element get(Element parent, String name, int index)
	{
		if (parent != null)
		{
			Node child;
			
			// Counts only element children whose name matches exactly, skipping text and other
			// names. Example: with children a, b, a and index 1, the first a raises count to 1 and
			// the second a is returned; a negative index behaves like 0.
			int count = 0;
			child = parent.getFirstChild();
			while (child != null)
			{
				if (child.getNodeType() == Node.ELEMENT_NODE)
				{
					if (child.getNodeName().equals(name))
					{
						if (count >= index)
						{
							return (Element)child;
						}
						count++;
					}
				}
				
				child = child.getNextSibling();
			}
		}
		return null;
	}
	
	public static void set(Element parent, String key, String value)
	{
		if (parent == null || key == null)
		{
			return;
		}
		
		Text content = null;
		
		// A null value still ensures the key element exists but leaves it empty.
		if (value != null)
		{
			content = parent.getOwnerDocument().createTextNode(value);
		}
		
		// Reuses the first element named key after removing its first child, or appends a new one
		// at the end of parent. Example: set(f, "Code", "42") on an empty f yields one Code child
		// holding 42, and a second call replaces that text.
		Element elem = get(parent, key);
		if (elem != null)
		{
			Node child = elem.getFirstChild();
			if (child != null)
			{
				elem.removeChild(child);
			}
		}
		else
		{
			elem = parent.getOwnerDocument().createElement(key);
			parent.appendChild(elem);
		}
		
		if (content != null)
		{
			elem.appendChild(content);
		}
	}
	
	public static void set(Element parent, Element child)
	{
		if (parent == null || child == null)
		{
			return;
		}
		
		// Appends without checking for an existing child of the same name, unlike the keyed set.
		parent.appendChild(child);
	}
	
    private static final String DEFAULT_PARSER_NAME = "org.apache.xerces.parsers.SAXParser";

    //
    // Public static methods
    //

    /**
     * Create an Element in document, load from string.
     *
     * @param document Document for creating of element
     * @param xmlString A string with the XML for the element to create.
     * @return Element for new xmlString.
     */
    public static Element createElement(Document document, String xmlString)
    {
        try{
System.out.println("creating element");
            // The parser class is loaded by name at runtime, so the Xerces SAX parser must be on
            // the classpath.
            XMLReader parser = (XMLReader)Class.forName(DEFAULT_PARSER_NAME).newInstance();
            XisSaxElementImport sh = new XisSaxElementImport(document);
            // The same handler receives content and errors, and its root element is the result.
            parser.setContentHandler(sh);
            parser.setErrorHandler(sh);

            parser.setFeature("http://xml.org/sax/features/namespaces", true);
            parser.setFeature("http://apache.org/xml/features/continue-after-fatal-error", true);
            // do not resolve external entities
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

            parser.parse(new InputSource(new StringReader(xmlString)));
            return sh.getRootElem();
        } catch(Exception e){
            // Any failure, including a parser class that cannot be loaded, is printed and yields
            // null rather than an exception.
            if(e instanceof SAXParseException)
            {
                SAXParseException se = (SAXParseException) e;
                System.out.println("Error parsing document: " + se.getMessage());
                System.out.println("Line: " + se.getLineNumber());
                System.out.println("Line: " + se.getColumnNumber());
            }
            else
            {
                System.out.println("Error parsing document: " + e.toString());
            }
        }
        return null;
    }
}
