package com.novell.xis.xml;

import com.novell.xis.base.XisObject;

import java.util.Date;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Element with typed helpers that read and write child elements by tag name.
 */
public interface XisDOMElement		extends XisDOMParentNode, Element
{
	String NODE_NAME		= "Element";											// $NON-NLS-1$



	/**
	 * Returns a NodeList of the descendant Elements with a given tag name.
	 *
	 * @param tagname The tag name to match.
	 *
	 * @param depth The maximum number of levels down from this element to look.
	 *
	 * @return NodeList of elements with a specified name.
	 */
	public NodeList getElementsByTagName(String tagname, int depth);

	
	/**
	 * Creates a new child called name. It replaces the first child with that name, or is appended
	 * if there is none; the old child's content is not carried over.
	 */
	public Node		set( String name);

	public Node     set ( Element e );

	/**
	 * In the typed setters, pos picks which same-named child is replaced. The overloads without
	 * pos use 0.
	 */
	public Node		set( String name, int i);

	public Node		set( String name, int i, int pos);

	public Node		set( String name, boolean b);
	
	public Node		set( String name, boolean b, int pos);
	
	public Node		set( String name, long l);

	public Node		set( String name, long l, int pos);

	public Node		set( String name, float f);

	public Node		set( String name, float f, int pos);

	public Node		set( String name, double d);

	public Node		set( String name, double d, int pos);

	public Node		set( String name, String s);

	public Node		set( String name, String s, int pos);
	
	public Node		set( String name, Date d);

	public Node		set( String name, Date d, int pos);
	
	public Node		set( String name, Node n);
	
	public Node		set( String name, Node n, int pos);
	
	
	/**
	 * Codes set by the typed setters: 0 node, 1 string, 2 int, 3 date, 4 bool, 5 long, 6 float, 7
	 * double.
	 */
	public int		getDataType( );
	
	public void		setDataType( int t);
	
	public Element	get( String name);
	
	/**
	 * ordinal counts from 0 among direct children with the same name.
	 */
	public Element	get( String name, int ordinal);
	
	public Element	getNext( );
	
	public String	getString( );

	public Date		getDate( );
											
	public int		getInteger( );
	
	public boolean	getBool( );
	
	public long		getLong( );

	public float	getFloat( );

	public double	getDouble( );
	
	public XisObject	getXisObject( );

	public Node		toXisObject( );
	                                                  
	/**
	 * Follows p one name at a time. When cf is true, missing steps are created.
	 */
	public Node		find( XisXPointer p, boolean cf);
}
