/*
 * Holds a document type's name, its public and system identifiers, its internal subset, its entity
 * and notation maps, and a flag that marks parsing of an external subset. The name comes from the
 * constructor. The identifiers and subset are protected fields with no setters in this class. The
 * flag changes only through setParsingExternal. The node-level setters for name, value, namespace,
 * prefix and local name are empty, so none of these parts can be changed through the Node
 * interface.
 */
package com.novell.xis.xml;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class XisDOMDocumentTypeImpl extends XisDOMParentNodeImpl
										implements XisDOMDocumentType 
{
	private String			Name		= null;

	private NamedNodeMap	Entities	= null;
	private NamedNodeMap	Notations	= null;
	
	/**
	 * Package-visible, so the flag can also be reached directly, besides parsingExternal and
	 * setParsingExternal.
	 */
	boolean					ParsingExt	= false;
	
	protected String	PublicId;
	protected String	SystemId;
	protected String	InternalSubset;
	
	public XisDOMDocumentTypeImpl( String name)
	{
		Name		= name;
	}

	public String getName( )
	{
		return Name;
	}

	public NamedNodeMap getNotations( )
	{
		return Notations;
	}
	
	public NamedNodeMap getEntities( )
	{
		return Entities;
	}
	
    public String getPublicId( )
    {
    	return PublicId;
    }
    
    public String getSystemId( )
    {
    	return SystemId;
    }
    
    public String getInternalSubset( )
    {
    	return InternalSubset;
    }
    
    public boolean parsingExternal( )
    {
    	return ParsingExt;
    }

    public void setParsingExternal( boolean b)
    {
    	ParsingExt = b;
    }

	public short getNodeType( )
	{
		return DOCUMENT_TYPE_NODE;
	}

	/**
	 * The node name is the interface's shared NODE_NAME constant for every instance, not the Name
	 * given to the constructor; getName returns that.
	 */
	public String getNodeName( )
	{
		return XisDOMDocumentType.NODE_NAME;
	}
	
    public String getNodeValue( )
    {
    	return null;
    }
    
    public void setNodeValue( String l)
    {
    }

	public NamedNodeMap	getAttributes( )
	{
		return null;
	}
	
	public Node	cloneNode( boolean deep)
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
