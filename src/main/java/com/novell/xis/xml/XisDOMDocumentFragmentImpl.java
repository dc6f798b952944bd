/*
 * A document-fragment node: the parent-node base keeps its children, and this class adds the
 * fragment's node type and name. Every attribute and namespace getter answers null or false, every
 * setter is ignored, and cloning is refused with a DOMException.
 */
package com.novell.xis.xml;

import org.w3c.dom.DOMException;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A parent node with no name, attributes or namespace of its own.
 */
public class XisDOMDocumentFragmentImpl extends XisDOMParentNodeImpl
										implements DocumentFragment
{
	public short getNodeType( )
	{
		return DOCUMENT_FRAGMENT_NODE;
	}

	public String getNodeName( )
	{
		return "#document-fragment";
	}

	public Node	cloneNode( boolean deep)
	{
		// Deep and shallow copies are both refused with NOT_SUPPORTED_ERR.
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	public NamedNodeMap	getAttributes( )
	{
		return null;
	}

	public void	normalize( )
	{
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
