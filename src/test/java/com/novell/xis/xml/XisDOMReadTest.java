/*
 * Tests reading XIS DOM trees built by XisDOMFactory's parser: nested elements, attributes, text,
 * typed values, same-named siblings, path lookups and searches by tag name. The helpers parse and
 * child are also used by XisDOMEditTest.
 */
package com.novell.xis.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class XisDOMReadTest
{
	/**
	 * The XML must be well formed. buildObjects gives null otherwise, and getDocumentElement would
	 * then throw NullPointerException.
	 */
	static XisDOMElement parse(String xml)
	{
		Document doc = XisDOMFactory.createParser().buildObjects(new StringReader(xml));
		return (XisDOMElement) doc.getDocumentElement();
	}

	/**
	 * Gives the first child element with the name, through XisDOMElement.get.
	 */
	static XisDOMElement child(XisDOMElement parent, String name)
	{
		return (XisDOMElement) parent.get(name);
	}

	@Test
	public void parsesNestedElementsAttributesAndText()
	{
		Document doc = XisDOMFactory.createParser().buildObjects(new StringReader(
				"<order id=\"7\"><customer><name>Ann</name></customer></order>"));

		assertTrue(doc instanceof XisDOMDocumentImpl);
		XisDOMElement order = (XisDOMElement) doc.getDocumentElement();
		assertEquals("order", order.getNodeName());
		assertTrue(order.hasAttribute("id"));
		assertEquals("7", order.getAttributeNode("id").getValue());
		assertEquals("Ann", child(child(order, "customer"), "name").getString());
	}

	@Test
	public void textDeliveredInPiecesReadsBackWhole()
	{
		// The entity splits the text, and getString must join the pieces back into "AT&T".
		assertEquals("AT&T", parse("<name>AT&amp;T</name>").getString());
	}

	@Test
	public void malformedXmlGivesNull()
	{
		assertNull(XisDOMFactory.createParser().buildObjects(new StringReader("<a><b></a>")));
	}

	@Test
	public void readsTypedValues()
	{
		Date day = new GregorianCalendar(2026, Calendar.DECEMBER, 17).getTime();
		// The date is written with the default locale's DateFormat, so it reads back the same in
		// any locale.
		XisDOMElement v = parse("<v><i>42</i><l>9000000000</l><f>1.5</f><d>2.25</d><b>TRUE</b>"
				+ "<s>text</s><t>" + DateFormat.getDateInstance().format(day) + "</t></v>");

		assertEquals(42, child(v, "i").getInteger());
		assertEquals(9000000000L, child(v, "l").getLong());
		assertEquals(1.5f, child(v, "f").getFloat(), 0);
		assertEquals(2.25, child(v, "d").getDouble(), 0);
		// The uppercase "TRUE" must still read as true.
		assertTrue(child(v, "b").getBool());
		assertEquals("text", child(v, "s").getString());
		assertEquals(day, child(v, "t").getDate());
		// Text that is not a date gives null rather than an exception.
		assertNull(child(v, "s").getDate());
	}

	@Test
	public void sameNamedChildrenAreReachedPastTextNodes()
	{
		// DOMUtil builds text children as text nodes, whitespace between the elements included.
		XisDOMElement r = (XisDOMElement) DOMUtil.createElement(new XisDOMDocumentImpl(),
				"<r><item>a</item>\n  <other/>\n  <item>b</item>\n</r>");

		// Index 1 must skip the whitespace text nodes and the other element and reach the second
		// item.
		XisDOMElement second = (XisDOMElement) r.get("item", 1);
		assertEquals("b", second.getString());
		assertSame(second, child(r, "item").getNext());
		assertNull(r.get("item", 2));
		assertNull(second.getNext());
		// getString on r gives its first text child, which is the whitespace after the first item.
		assertEquals("\n  ", r.getString());
	}

	@Test
	public void findFollowsAnExistingPath() throws Exception
	{
		XisDOMElement top = parse("<top><a><b><c>deep</c></b></a></top>");

		// The path "a.b.c" names child steps joined by dots. false means missing steps are not
		// created, so "a.x.c" gives null.
		XisDOMElement c = (XisDOMElement) top.find(new XisXPointerImpl("a.b.c"), false);

		assertEquals("deep", c.getString());
		assertNull(top.find(new XisXPointerImpl("a.x.c"), false));
		// The pointer that c builds relative to top must lead back to c itself.
		assertSame(c, top.find(c.getXPointer(top), false));
	}

	@Test
	public void findCreatesTheMissingSteps()
	{
		XisDOMElement top = parse("<top><a/></top>");

		// With true, the missing steps x and y are created as empty elements under a.
		XisDOMElement y = (XisDOMElement) top.find(new XisXPointerImpl("a.x.y"), true);

		assertEquals("y", y.getNodeName());
		assertSame(y, child(child(child(top, "a"), "x"), "y"));
		assertNull(y.getFirstChild());
	}

	@Test
	public void elementsByTagNameComeInDocumentOrderWithinTheDepth()
	{
		XisDOMElement top = parse("<top><n id=\"1\"><n id=\"2\"/></n><m><n id=\"3\"/></m></top>");

		NodeList all = top.getElementsByTagName("n");
		NodeList children = top.getElementsByTagName("n", 1);

		// Document order gives 1, then the nested 2, then 3 under m. A depth of 1 finds only the
		// direct child with id 1.
		assertEquals(3, all.getLength());
		for (int i = 0; i < 3; i++)
		{
			assertEquals(String.valueOf(i + 1), ((XisDOMElement) all.item(i)).getAttribute("id"));
		}
		assertEquals(1, children.getLength());
	}
}
