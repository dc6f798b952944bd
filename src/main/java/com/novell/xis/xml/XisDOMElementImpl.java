/*
 * Implements the element node with an attribute list created on first use, namespace parts split
 * from the qualified name, and a typed-value layer. The set overloads turn a string, number,
 * boolean, date or node into a child element named by the key. They record its data type, then
 * replace the same-named child at the given ordinal or append the element. get and getNext find
 * same-named children and siblings. getString supplies the text that the typed getters parse. find
 * walks an XisXPointer one name at a time and can create missing steps.
 */
package com.novell.xis.xml;

import com.novell.xis.base.XisObject;

import java.text.DateFormat;
import java.util.Date;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.TypeInfo;

public class XisDOMElementImpl extends XisDOMParentNodeImpl
							   implements XisDOMElement
{
	/**
	 * Created by the first setAttributeNode call; the readers treat null as no attributes at all.
	 */
	private XisDOMAttributeList		Attributes;
	private	boolean				b_PreserveSpace = false;
	/**
	 * Holds the full qualified name; getNodeName falls back to NODE_NAME when it is null.
	 */
	private	String				TagName         = null;
	private	String				LocalName       = null;
	private	String				NamespaceURI    = null;
	private	String				Prefix          = null;
	
	/**
	 * Set by the typed set methods to the CHILD_TYPE code they used, on the child element they
	 * create; 0 until setDataType is called.
	 */
	private int						DataType;

	public XisDOMElementImpl( )
	{
		// The placeholder tag name is overwritten by cloneNode through setNodeName right after
		// construction.
		this( "NullTerminator");
	}

	public XisDOMElementImpl( String tagName)
	{
		this( null, tagName);
	}

	public XisDOMElementImpl( String namespaceURI, String qualifiedName)
		throws DOMException
	{
		String	prefix		= null;
		String	localName	= null;
		// For "x:item" colonIndex is 1, so the prefix becomes "x" and the local name "item". A
		// null qualifiedName throws NullPointerException here.
		int		colonIndex	= qualifiedName.indexOf( ":");										// $NON-NLS-1$

		// An unprefixed name in a namespace has that namespace and the whole name as local name.
		if ( namespaceURI != null && colonIndex == -1)
		{
			setLocalName( qualifiedName);
			setNamespaceURI( namespaceURI);
		}

		// Prefix, local name and namespace are set for a prefixed name. Without a colon or a
		// namespace all three stay null.
		if ( colonIndex != -1)
		{
			prefix    = qualifiedName.substring( 0, colonIndex);
			localName = qualifiedName.substring( colonIndex+1, qualifiedName.length());
			setPrefix( prefix);
			setLocalName( localName);
			setNamespaceURI( namespaceURI);
		}

		// Whichever branch ran, the node name is the full qualified name, prefix included.
		setNodeName( qualifiedName);
	}

	public short getNodeType( )
	{
		return ELEMENT_NODE;
	}

	public NodeList getElementsByTagName( String tagname, int depth)
	{
		// With depth 1 the search covers direct children only, which _set relies on when counting
		// same-named children.
		return new XisDOMDeepNodeListImpl( this, tagname, depth);
	}
	
	public NodeList getElementsByTagName( String tagname)
	{
		return getElementsByTagName( tagname, -1);
	}

	public String getTagName( )
	{
		return TagName;
	}

	public String getAttribute( String name)
	{
		// With no list yet, no attribute has been set, so null is returned without a lookup.
		if( Attributes != null)
		{
			return Attributes.getValue( name);
		}

		return null;
	}

	public NamedNodeMap getAttributes()
	{
		return null;
	}

	/**
	 * DOM Level 3 Element methods, which this implementation does not support.
	 */
	public TypeInfo getSchemaTypeInfo( )
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	public void setIdAttribute( String name, boolean isId) throws DOMException
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	public void setIdAttributeNS( String namespaceURI, String localName, boolean isId)
					throws DOMException
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	public void setIdAttributeNode( Attr idAttr, boolean isId) throws DOMException
	{
		throw new DOMException( DOMException.NOT_SUPPORTED_ERR, "Not Implemented");
	}

	/**
	 * Copies name parts, the inline child value with its type, the data type and every attribute.
	 * Child nodes are cloned and appended only when deep is true.
	 */
	public Node cloneNode( boolean deep)
	{
		XisDOMElementImpl	n;
		XisDOMNode			child;
		int				alen;
		int				i;
		
		n = new XisDOMElementImpl( );
		
		n.setNodeName( getNodeName( ));
		n.setPrefix( getPrefix( ));
		n.setLocalName( getLocalName( ));
		n.setNamespaceURI( getNamespaceURI( ));
		// The element's own value is copied along with its type.
		n.ChildType  = ChildType;
		n.ChildValue = ChildValue;
		n.setDataType( getDataType( ));
		
		if( Attributes != null)
		{
			alen = Attributes.getLength( );
			for( i=0; i < alen; i++)
			{
				// Goes through setAttribute, so the copy gets new attribute nodes of its own
				// instead of sharing this element's.
				n.setAttribute( Attributes.getName( i), Attributes.getValue( i));
			}
		}
		if( deep)
		{
			child = (XisDOMNode) getFirstChild( );
			
			while( child != null)
			{
				// Each child clones itself with the same deep flag, so the whole subtree is
				// copied.
				n.appendChild( child.cloneNode( deep));
				
				child = (XisDOMNode) child.getNextSibling( );
			}
		}
		else
		{
			return n;
		}
		
		return n;
	}

	public void	normalize( )
	{
	}

	public void setNodeName( String newName)
	{
		// Only TagName changes; prefix and local name keep the values derived in the constructor.
		TagName = newName;
	}

	public String getNamespaceURI( )
	{
		return NamespaceURI;
	}
	
	public void setNamespaceURI( String new_NamespaceURI)
	{
		NamespaceURI = new_NamespaceURI;
	}

	public String getPrefix( )
	{
		return Prefix;
	}
	
	public void setPrefix( String new_Prefix)
	{
		Prefix = new_Prefix;
	}

    public String getLocalName( )
    {
    	return LocalName;
    }
    
    public void setLocalName( String new_localName)
    {
    	LocalName = new_localName;
    }
    
    public boolean hasAttributes( )
    {
    	return false;
    }


    public String getAttributeNS( String namespaceURI, String localName)
    {
    	return null;
    }
    
    public void setAttributeNS( String namespaceURI, String qualifiedName, String value)
    				throws DOMException
    {
    }
    
    public void removeAttributeNS( String namespaceURI, String localName)
				throws DOMException
	{
	}
	
	
    public Attr getAttributeNodeNS( String namespaceURI, String localName)
    {
    	return null;
    }
	
	public Attr setAttributeNodeNS( Attr newAttr)
					throws DOMException
	{
		return null;
	}

    public NodeList  getElementsByTagNameNS( String namespaceURI, String localName)
    {
		// The namespace search uses the XisDOMDeepNodeListImpl constructor that takes no depth.
		return new XisDOMDeepNodeListImpl( this, 
										namespaceURI, localName);
    }
    
	public void removeAttribute( String name)
	{
		if( Attributes != null)
		{
			Attributes.remove( name);
		}
	}
	
	public Attr	removeAttributeNode( Attr oldAttr)
	{
		// Removal is by name only. The attr passed in is returned whether or not anything was
		// removed, and a null oldAttr throws NullPointerException at getName.
		if( getAttribute( oldAttr.getName( )) != null
			&& Attributes != null)
		{
			Attributes.remove( oldAttr.getName( ));
		}

		return oldAttr;
	}
	
	/**
	 * Goes through setAttributeNode, which creates the attribute list on first use.
	 */
	public void setAttribute( String name, String value)
	{
		XisDOMAttributeImpl	a;

		a = new XisDOMAttributeImpl( name);

		a.setNodeValue( value);

		setAttributeNode( a);
	}

	public Attr setAttributeNode( Attr newAttr)
	{
		// A null argument changes nothing and returns null; the list is created on demand before
		// the first store.
		if( newAttr != null)
		{
			if( Attributes == null)
			{
				Attributes = new XisDOMAttributeListImpl( this);
			}

			// The cast needs an XisDOMAttribute; any other Attr implementation throws
			// ClassCastException.
			Attributes.setAttribute( (XisDOMAttribute) newAttr);
			
			return newAttr;
		}
		
		return null;
	}

	public Attr getAttributeNode( String name)
	{
		if( Attributes != null)
		{
			return Attributes.getAttribute( name);
		}
		
		return null;
	}

    public boolean hasAttribute( String name)
    {
		if( Attributes != null)
		{
			return Attributes.hasAttribute( name);
		}
		
		return false;
    }
    
    public boolean hasAttributeNS( String namespaceURI, String localName)
    {
		if( Attributes != null)
		{
			return Attributes.hasAttributeNS( namespaceURI, localName);
		}
		
		return false;
    }
                                 
	public String getNodeName( )
	{
		if( getTagName( ) != null)
		{
			return getTagName( );
		}

		return XisDOMElement.NODE_NAME;
	}
	
	public Node	set( String name)
	{
		XisDOMElement e;
		XisDOMElement c;
		
		// The new empty element takes the place of the first same-named child, or is appended when
		// there is none, so repeated calls keep a single child at that position.
		e = (XisDOMElement) getOwnerDocument( ).createElement( name);

		c = (XisDOMElement) get( name);
		if( c != null)
		{
			this.replaceChild( e, c);
		}
		else
		{
			this.appendChild( e);
		}

		return e;
	}

	public Node	set( Element e)
	{
		XisDOMElement c;
		
		// Same replace-or-append rule as set(String), matched on the given element's node name.
		c = (XisDOMElement) get( e.getNodeName( ));
		if( c != null)
		{
			this.replaceChild( e, c);
		}
		else
		{
			this.appendChild( e);
		}

		return e;
	}

	public Node	set( String name, int v)
	{
		// Ordinal 0 targets the first same-named child; _set explains the other positions.
		return set( name, v, 0);
	}	

	public Node	set( String name, int v, int ordinal)
	{
		// The value goes into _set as a string and is parsed back to its type there before being
		// stored. The data type is then recorded on the new child, not on this element.
		XisDOMElement element = _set( name, String.valueOf( v), CHILD_TYPE_INTEGER, ordinal);  
		element.setDataType(CHILD_TYPE_INTEGER);
		return element; 
	}

	public Node	set( String name, boolean v)
	{
		return set( name, v, 0);
	}
	
	public Node	set( String name, boolean v, int ordinal)
	{
		XisDOMElement element = _set( name, String.valueOf( v), CHILD_TYPE_BOOL, ordinal);
		element.setDataType(CHILD_TYPE_BOOL);
	  return element; 	
	}
	
	public Node	set( String name, long l)
	{
		return set( name, l, 0);
	}

	public Node	set( String name, long l, int ordinal)
	{
		XisDOMElement element = _set( name, String.valueOf( l), CHILD_TYPE_LONG, ordinal);
		element.setDataType(CHILD_TYPE_LONG);
	  return element; 		
	}
	
	public Node	set( String name, float f)
	{
		return set( name, f, 0);
	}

	public Node	set( String name, float f, int ordinal)
	{
		XisDOMElement element = _set( name, String.valueOf( f), CHILD_TYPE_FLOAT, ordinal);
  	element.setDataType(CHILD_TYPE_FLOAT);		
 	  return element; 					
	}

	public Node	set( String name, double d)
	{
		return set( name, d, 0);
	}

	public Node	set( String name, double d, int ordinal)
	{
		XisDOMElement element = _set( name, String.valueOf( d), CHILD_TYPE_DOUBLE, ordinal);
		element.setDataType(CHILD_TYPE_DOUBLE);
	  return element; 
	}

	public Node	set( String name, String s)
	{
		return set( name, s, 0);
	}

	public Node	set( String name, String s, int ordinal)
	{
		XisDOMElement element = _set( name, s, CHILD_TYPE_STRING, ordinal);
		element.setDataType(CHILD_TYPE_STRING);
	 return element;
	}
	
	public Node	set( String name, Date d)
	{
		return set( name, d, 0);
	}

	public Node	set( String name, Date d, int ordinal)
	{
		// The date is formatted in the default locale's medium date style and parsed back in _set,
		// so the time of day is lost. If that parse fails, the element is still placed but gets no
		// value.
		XisDOMElement element = _set( name, DateFormat.getDateInstance( ).format( d), CHILD_TYPE_DATE, ordinal);
		element.setDataType(CHILD_TYPE_DATE);
	return element;
	}
	
	public Node	set( String name, Node n)
	{
		return set( name, n, 0);
	}

	public Node	set( String name, Node n, int ordinal)
	{
		XisDOMElement element = _set( name, String.valueOf( n), CHILD_TYPE_NODE, ordinal);
		// n becomes the only child of the new element.
		element.appendChild( n);
		element.setDataType(CHILD_TYPE_NODE);
		return element;
	}

	public int		getDataType( ) 
	{
		return DataType;
	}
	
	public void		setDataType( int t)
	{
		DataType = t;
	}

	// t is one of the CHILD_TYPE codes; for CHILD_TYPE_NODE the element is placed empty and the
	// caller appends the node.
	private XisDOMElement _set( String name, String v, int t, int ordinal)
	{
		XisDOMElement         e         = null;
		XisDOMElement         c         = null;
		XisDOMNodeList        matches   = null;
		int                 match_len = 0;
		
		// The new element is built and filled before anything is placed, so an existing child is
		// swapped out by a single replaceChild.
		e = (XisDOMElement)  getOwnerDocument( ).createElement( name);
		if( e == null )
		{
			return null;
		}
		
    // Each branch converts v back to the type t names and stores it through a typed appendChild.
    // Text that doesn't parse, such as "abc" with CHILD_TYPE_INTEGER, throws NumberFormatException
    // before this element's children change.
    if ( t == CHILD_TYPE_STRING ) 
    {
    	e.appendChild( v);
    }
    else if ( t == CHILD_TYPE_INTEGER ) 
    {
    	e.appendChild( Integer.valueOf( v).intValue( ));
    }
    else if ( t == CHILD_TYPE_FLOAT ) 
    {
    	e.appendChild( Float.valueOf( v).floatValue( ));
    }
    else if ( t == CHILD_TYPE_LONG ) 
    {
    	e.appendChild( Long.valueOf( v).longValue( ));
    }
    else if ( t == CHILD_TYPE_DOUBLE ) 
    {
    	e.appendChild( Double.valueOf( v).doubleValue( ));
    }
    else if ( t == CHILD_TYPE_DATE ) 
    {
    	try
    	{
    		e.appendChild( DateFormat.getDateInstance( ).parse( v));
    	}
    	catch( Exception pe)
    	{
    	}
    }
    else if ( t == CHILD_TYPE_BOOL ) 
    {
    	e.appendChild( Boolean.valueOf( v).booleanValue( ));
    }
    else if ( t != CHILD_TYPE_NODE )
    	return null;

		// An ordinal below 1 replaces the first same-named child. Otherwise the direct children
		// with this name are counted. With 2 such children and ordinal 4, the loop appends 2 empty
		// padding elements and the new one follows them as the fifth. With ordinal 1, the second
		// match is replaced.
		if( ordinal < 1)
		{
			   c = (XisDOMElement) get( name);
		}
		else
		{
			matches = (XisDOMNodeList) getElementsByTagName( name, 1);
			match_len = matches.getLength( );
	    	if( ordinal >= match_len )
	    	{
	        // pad with empty elements up to the requested position
	        for( int mc_i = ordinal; mc_i>match_len; mc_i-- )
	        {
	          XisDOMElement me = (XisDOMElement) 
	          				getOwnerDocument( ).createElement( name);	          
	          appendChild( me);
	        }
	    		c = null;
	    	}
	    	else
	    		c = (XisDOMElement) matches.item( ordinal);
		}		
		
		if( c != null)
		{
			this.replaceChild( e, c);
		}
		else
		{
			 // Appended elements go after all existing children, not next to earlier ones with the
			 // same name.
			 this.appendChild( e);
		}

		return e;
	}

  /**
   * Returns the first XisElement with a given name as the immediate child of
   * the called Element.
   * 
   * @param name Name of the XisElement to be returned.
   *
   * @return XisElement of the given element name on the next level down. 
   */
	public Element	get( String name)
	{
		return get( name, 0);
	}               
	
	public Element	get( String name, int ordinal)
	{
		if ( hasChildNodes( ))
		{
			Node              e;
			int               ordinalItem = ordinal;

			// The walk starts from the item getNamedItem finds for the name. The cast requires
			// getChildNodes to return an XisDOMChildNodeListImpl, and with ordinal 2 the result is
			// null unless two more matching siblings follow that item.
			e = ((XisDOMChildNodeListImpl) getChildNodes( 
								)).getNamedItem( name);

			// walk forward to the ordinal-th following sibling with the same name; text and
			// other nodes between the elements are passed over
			while( e != null && ordinalItem > 0 )
			{
				e = e.getNextSibling( );
				if ( e != null && e.getNodeType( ) == ELEMENT_NODE &&
				        name.equals( e.getNodeName( )) ) 
				{
					ordinalItem--;
				}
			}

			return (Element) e;
		}

		return null;
	}

	public Element	getNext( )
	{
		Element e = null;
		String  node_name = this.getNodeName( );
		
		// Walks later siblings fetched with getNextSibling(ELEMENT_NODE) until one has this
		// element's node name, so repeated calls step through a run of same-named elements; null
		// after the last.
		e = (Element) this.getNextSibling( ELEMENT_NODE );
		while ( e != null && !node_name.equals( e.getNodeName( )) )
		{
			e = (Element) ((XisDOMNode) e).getNextSibling( 
						ELEMENT_NODE );
		}

		return e;
	}

	public String	getString( )
	{
		Node t = null;
		
		// When no value is stored inline, the value is the data of the first text or CDATA child,
		// or null if there is none. Otherwise the stored ChildValue is returned.
		if( ChildType == CHILD_TYPE_NODE || ChildType == CHILD_TYPE_NONE )
		{
			for( t = this.getFirstChild( );
				t!=null && 
					(t.getNodeType( ) != CDATA_SECTION_NODE
					&& t.getNodeType( ) != TEXT_NODE);
					 t = t.getNextSibling( ) )
			{
			}

			return ( t != null ) ? ((XisDOMText) t).getData( ) : null;
		}
		
		return ChildValue;
	}


	public Date	getDate( )
	{
		Date retDate = null;
		try 
		{
			// Parses with the same default date format that set(String, Date) writes. Any failure,
			// including null text, is caught and gives null.
			retDate = DateFormat.getDateInstance( ).parse( getString( ));
		} 
		catch ( Exception e ) 
		{
		}
	  return retDate;			
	}

	public int getInteger( )
	{
		// Integer and long parsing throw NumberFormatException for null or non-numeric text; the
		// float and double getters below throw NullPointerException when the text is null.
		return Integer.valueOf( getString( )).intValue( );
	}
	
	public boolean getBool( )
	{
		// Boolean.valueOf yields true only for "true" in any letter case; anything else, null
		// included, gives false.
		return Boolean.valueOf( getString( )).booleanValue( );
	}
	
	public long getLong( )
	{
		return Long.valueOf( getString( )).longValue( );
	}

	public float getFloat( )
	{
		return Float.valueOf( getString( )).floatValue( );
	}

	public double getDouble( )
	{
		return Double.valueOf( getString( )).doubleValue( );
	}

	public XisObject	getXisObject( )
	{
		return null;
	}

	public Node toXisObject( )
	{
	  return null;
	}

	public void registerKnownInterest( )
	{
	}
	
	public Node find( XisXPointer p, boolean cf)
	{
		// Takes the pointer's names one at a time, going down from this element, and drops each
		// with reduceFront after it is used. With cf true a missing step is created through set.
		// Without cf the walk ends and null is returned. A null pointer, or a pointer that yields
		// no more names, returns the element reached so far.
		XisDOMElement    retElement     = this;
		XisDOMElement    got            = null;
		String           nextName		= null;

		if( p!=null)
		{
			nextName = null;
			do
			{
				nextName = p.next( );
				if( nextName == null )
				{
					return retElement;
				}
				
				got = (XisDOMElement) retElement.get( nextName);
	
				if( got == null && cf )
				{
					got = (XisDOMElement) retElement.set( nextName);
				}
	
				retElement = got;
				p.reduceFront( );
				
			}
			while( retElement!=null);
		}
		return retElement;
	}
}
