package com.novell.xis.xml;

import java.util.Vector;

import org.w3c.dom.Element;

public class XisDOMFactory
{
	
	/**
	 * Shared across all callers. Each entry holds its object until removeObjectRef removes it.
	 */
	static Vector refedObjects = new Vector( );
	/**
	 * Increases by one for each registration and is never reset, so a key is not handed out twice
	 * before the int wraps.
	 */
	static int currRefedKey  = 0;
	
	
	
	public static XisDOMElement createElement( String name)
	{
		return new XisDOMElementImpl( name);
	}
	
	public static XisXMLParser createParser( )
	{
		return new XisXMLParserImpl( );
	}

	/**
	 * Returns the same object only when it already implements XisDOMElement; otherwise null, with
	 * no conversion.
	 */
	public static XisDOMElement adopt( Element e)
	{
		if ( e instanceof XisDOMElement )
		{
			return (XisDOMElement) e;
		}

		return null;
	}

  /**
   * Establish a link between the specified java object (Object 'o')
   * and the specified XisDOMElement (Element 'e').
   *
   * This routine does two things.
   *
   * 1) It adds the java object to an internal array.  
   * 2) It adds an attribute (oref) to specified Element.  
   *    The attribute contains the key under which the java object
   *    reference is stored in the internal table.
   *
   * Let's say you wanted to attach a XisDOMStream object 
   * to an XisDOMElement.  You would invoke the following:
   *		
   *				XisDOMStream s     = ...
   * 			XisDOMElement e    = ...
   *
   *				XisDOMFactory.getObjectRef( (Element) e, s);
   *
   * To recover the XisDOMStream, you use the following approach:
   *
   * 			XisDOMElement e       = ...
   * 			XisDOMStream  s;
   *          
	 *				s = (XisDOMStream) XisDOMFactory.getObject( e);
	 *
	 * The table keeps the object referenced until 'removeObjectRef' is
	 * called for the element.
	 *
   * @param e   XisDOMElement to attach the Java object reference to
   * @param o   Java object to attach to the XisDOMElement
   */
	public static void getObjectRef( Element e, Object o)
  {
  	int  v_size = 0; 

    if( e==null || o==null )
    {
    	return;
    }
  	
  	v_size = refedObjects.size( );

  	int   use_index = v_size;
  	// The first null slot is reused; with no null slot the entry is appended.
  	for( int i=0; i < v_size; i++ )
  	{
  		if( refedObjects.elementAt( i )==null )
  		{
  			use_index = i;
  			break;
  		}
  	}
  	
  	RefedNode  refNode = new RefedNode( );
  	refNode.key        = currRefedKey;
  	refNode.object     = o;
  	
  	refedObjects.ensureCapacity( use_index + 1 );

		if( use_index == v_size )
  		refedObjects.add( refNode );
  	else
    	refedObjects.set( use_index, refNode );

		// The key is stored in decimal. Registering the same element again overwrites oref, and
		// the earlier table entry stays in place.
		e.setAttribute( "oref", String.valueOf( currRefedKey ) );                    								// $NON-NLS-1$
  	currRefedKey++;
  }

  public static Object getObject( Element e)
  {
  	int      key    = 0;
  	int      v_size = 0; 
  	RefedNode  refNode;
  	
  	if( e == null || !e.hasAttribute( "oref" ))
  	{
  		return null;
  	}
  	
  	// An element that was never registered has no oref and has returned null above.
  	key    = Integer.valueOf( e.getAttribute( "oref" )).intValue( );  
  	v_size = refedObjects.size( );
  	
  	// Matches by stored key rather than index, because removals shift entries and slots can be
  	// reused.
  	for( int i=0; i < v_size; i++ )
  	{
			refNode = (RefedNode) refedObjects.elementAt( i );
	  	if( refNode != null && refNode.key == key )
  		{
     		return refNode.object;
	  	}
  	}
  	
  	return null;
  }

  public static void removeObjectRef( Element e)
  {
  	int      key      = 0;
  	int      v_size   = 0; 
  	
  	if( e == null || !e.hasAttribute( "oref" ))
  	{
  		return;
  	}
  	
  	key    = Integer.valueOf( e.getAttribute( "oref" )).intValue( );                             // $NON-NLS-1$
  	v_size = refedObjects.size( );
  	for( int i=0; i < v_size; i++ )
  	{
	  	if( refedObjects.elementAt( i) != null
	  		&& 
	  		((RefedNode) refedObjects.elementAt( i)).key == key)
  		{
     		// Removes only the first matching entry, shifting later ones down, and then clears the
     		// attribute.
     		refedObjects.remove( i );
  				e.removeAttribute( "oref" );                                                 // $NON-NLS-1$
  			break;
	  	}
  	}
  }
  
}
