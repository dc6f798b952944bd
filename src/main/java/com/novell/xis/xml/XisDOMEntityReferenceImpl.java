/*
 * An entity reference node that takes no children: the child accessors report none, and
 * appendChild, replaceChild and removeChild return null without changing anything. getNodeName
 * returns the same fixed string for every instance. cloneNode passes that string to the owner
 * document's createEntityReference, so the copy is a new node made by the document.
 */
package com.novell.xis.xml;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XisDOMEntityReferenceImpl extends XisDOMChildNodeImpl
											  implements XisDOMEntityReference
{
	public XisDOMEntityReferenceImpl( String name)
	{
		setNodeName( name);
	}

	public Node	cloneNode( boolean deep)
	{
		// The copy is made by the owner document rather than by a constructor, so it is already
		// linked to that document.
		return getOwnerDocument( ).createEntityReference( getNodeName( ));
	}

	public String getNodeValue( )
    {
    	return null;
    }
    
    public void setNodeValue( String nv)
    {
    }

    public short getNodeType( )
	{
		return ENTITY_REFERENCE_NODE;
	}

	public String getNodeName( )
	{
		// Every instance reports this same name, whatever was passed to the constructor.
		return "Node";
	}

	public NamedNodeMap getAttributes( )
	{
		return null;
	}
	
    public void normalize( )
    {
    }
                                  
	public NodeList	getChildNodes( )
	{
		// No child list exists; callers get null instead of an empty NodeList and must check for
		// it.
		return null;
	}

    public Node getFirstChild( )
    {
    	return null;
    }

    public Node getLastChild( )
    {
    	return null;
    }
        
	public Node	replaceChild( Node newChild, Node oldChild)
	{
		return null;
	}

	public Node	removeChild( Node oldChild)
	{
		return null;
	}

	public Node	appendChild( Node newChild)
	{
		return null;
	}

    public boolean hasChildNodes( )
    {
    	return false;
    }

	public String getNamespaceURI( )
	{
		return null;
	}
	
	public void setNamespaceURI( String new_NamespaceURI)
	{
	}

	public String getPrefix( )
	{
		return null;
	}
	
	public void setPrefix( String new_Prefix)
	{
	}

    public String getLocalName( )
    {
    	return null;
    }
    
    public void setLocalName( String new_localName)
    {
    }
    
    public boolean hasAttributes( )
    {
    	return false;
    }
    
    public void setNodeName( String newName)
    {
    }

}
