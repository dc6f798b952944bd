/*
 * Implements the DOM document node on top of the document fragment class and acts as the factory
 * for elements, attributes, text, comments, CDATA sections, processing instructions, entity
 * references, fragments and document types. Most factory methods link the new node to this
 * document through setParentNode before returning it; the namespace-aware ones do not. The
 * document is its own owner and takes no parent. Tag-name searches and getDocumentElement treat
 * the first child as the root element and delegate to it.
 */
package com.novell.xis.xml;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public class XisDOMDocumentImpl extends XisDOMDocumentFragmentImpl 
										  implements XisDOMDocument
{
	/**
	 * Package-visible; within this class it is only read, by getDoctype.
	 */
	XisDOMDocumentType	DocType		= null;
	/**
	 * Package-visible; within this class it is only read, by getImplementation.
	 */
	XisDOMImplementation 	Implementation	= null;
	/**
	 * Read and written only through getVersion and setVersion here, and null until setVersion is
	 * called.
	 */
	String				Version		= null;

	public short getNodeType( )
	{
		return DOCUMENT_NODE;
	}

	public String getNodeName( )
	{
		return "#document";
	}
	
	public Document	getOwnerDocument( )
	{
		return this;
	}

	/**
	 * A document sits at the top of the tree, so any parent passed in is dropped.
	 */
	public void	setParentNode( XisDOMParentNode n)
	{
	}
	/**
	 * Gives a new empty document with no doctype, implementation or version set.
	 */
	public static Document createDocument( )
	{
		return new XisDOMDocumentImpl( );
	}
    
	public DocumentType	getDoctype( )
	{
		return DocType;
	}

	public DOMImplementation getImplementation( )
	{
		return Implementation;
	}

	/**
	 * The first child is taken as the root element, so it must be an Element: a comment or
	 * processing instruction placed first makes this cast throw ClassCastException. An empty
	 * document yields null.
	 */
	public Element getDocumentElement( )
	{
		return (Element) getFirstChild( );
	}

	public Element createElement( String tagName)
								throws DOMException
	{
		XisDOMElementImpl e = new XisDOMElementImpl( tagName);

		// The same pattern runs through the create methods below: the node is given this document
		// through setParentNode, and no appendChild call is made, so the caller still has to
		// insert it into the tree.
		e.setParentNode( this);

		return e;
	}

	public DocumentFragment createDocumentFragment( )
	{
        XisDOMDocumentFragmentImpl n = new XisDOMDocumentFragmentImpl( );
		
        n.setParentNode( this);
        
        return n;
	}

    public Text createTextNode( String data)
    {
        XisDOMTextImpl n = new XisDOMTextImpl( data);
        
        n.setParentNode( this);
        
        return n;
    }
    
    public DocumentType createDocumentType( String name)
    {
        XisDOMDocumentTypeImpl n = new XisDOMDocumentTypeImpl( name);

        n.setParentNode( this);

        return n;
    }
    
    public Comment createComment( String data)
    {
		XisDOMCommentImpl n = new XisDOMCommentImpl( data);

        n.setParentNode( this);
        
        return n;
    }
    
    public CDATASection createCDATASection( String data) 
    				throws DOMException
    {
		XisDOMCDATASectionImpl n = new XisDOMCDATASectionImpl( data);

        n.setParentNode( this);
        
        return n;    	
    }                                              
    
    public ProcessingInstruction createProcessingInstruction( 
    					String target, String data) 
    				throws DOMException
    {
    	XisDOMProcessingInstructionImpl n
				= new XisDOMProcessingInstructionImpl( target, data);

        n.setParentNode( this);
        
        return n;    	
    }
    
    public Attr createAttribute( String name) 
    				throws DOMException
    {
    	XisDOMAttributeImpl n
    						= new XisDOMAttributeImpl( name);
    			
        n.setParentNode( this);
        
        return n;    	
    }

    public EntityReference createEntityReference( String name) 
    				throws DOMException
    {
    	XisDOMEntityReferenceImpl n
    							= new XisDOMEntityReferenceImpl( name);
    			
        n.setParentNode( this);
        
        return n;    	
    }

	public NodeList	getElementsByTagName( String tagname)
	{
		XisDOMElement	rootElement;

		// The search is delegated to the first child, cast to XisDOMElement, so that child must be
		// an element. A document with no children returns null rather than an empty list, so
		// callers must check for null.
		rootElement = (XisDOMElement) getFirstChild( );
		if( rootElement != null)
		{
			return rootElement.getElementsByTagName( tagname);
		}
		
		return null;
	}
	
	public Node importNode( Node importedNode, boolean deep)
							throws DOMException
	{
		return null;
	}

	/**
	 * Unlike createElement, no setParentNode call is made here. The constructor splits a prefixed
	 * qualified name into prefix and local name.
	 */
	public Element createElementNS( String namespaceURI, String qualifiedName)
	    		throws DOMException
	{
		return new XisDOMElementImpl( namespaceURI, qualifiedName);
	}                                    	

	public Attr createAttributeNS( String namespaceURI, String qualifiedName)
	    		throws DOMException
	{
		// As with createElementNS, the attribute is returned without setParentNode being called on
		// it.
		return new XisDOMAttributeImpl( namespaceURI, qualifiedName);
	}                                    	

	public NodeList getElementsByTagNameNS( String namespaceURI, String localName)
	{
		XisDOMElement	rootElement;
		
		// Same delegation to the first child as getElementsByTagName, including the null result
		// for an empty document.
		rootElement = (XisDOMElement) getFirstChild( );
		if( null != rootElement)
		{
			return rootElement.getElementsByTagNameNS( namespaceURI, localName);
		}
		return null;
		
	}
	
	public Element getElementById( String elementId)
	{
		return null;
	}

	public String getEncoding( )
    {
    	return null;
    }
    
    public void setEncoding( String e)
    {
    }
                  
    public boolean getStandalone( )
    {
    	return true;
    }
    
    public void setStandalone( boolean b)
    {
    }
                  
    public boolean getStrictErrorChecking( )
    {
    	return false;
    }
    
    public void setStrictErrorChecking( boolean b)
    {
    }
                  
	public String getVersion( )
	{
		return Version;
	}
	
	public void setVersion( String v)
	{
		Version = v;
	}
	
	public Node adoptNode( Node source) throws DOMException
	{
		return null;
	}

	/**
	 * DOM Level 3 Document methods, which this implementation does not support.
	 */
	public String getInputEncoding( )
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	public String getXmlEncoding( )
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	public boolean getXmlStandalone( )
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	public void setXmlStandalone( boolean xmlStandalone) throws DOMException
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	public String getXmlVersion( )
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	public void setXmlVersion( String xmlVersion) throws DOMException
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	public String getDocumentURI( )
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	public void setDocumentURI( String documentURI)
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	public DOMConfiguration getDomConfig( )
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	public void normalizeDocument( )
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	public Node renameNode( Node n, String namespaceURI, String qualifiedName)
					throws DOMException
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}
}
