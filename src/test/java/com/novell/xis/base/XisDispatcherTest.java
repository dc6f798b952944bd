/*
 * Tests event delivery by the global dispatcher. Each test loads an XML configuration that names
 * services, each with a listener class and the actions it subscribes to, then publishes events
 * built by XisFactory. Listeners write into static lists that all tests share, so freshDispatcher
 * clears those lists and Xis.dispatcher before every test. The last tests cover event faults and
 * the object base's lookup.
 */
package com.novell.xis.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class XisDispatcherTest
{
	/**
	 * Holds "Service:action" strings in call order. events gets only what Orders saw.
	 */
	static List<String> calls = new ArrayList<String>();
	static List<XisEvent> events = new ArrayList<XisEvent>();

	public static class Orders implements XisListener
	{
		public void handleEvent(XisEvent event)
		{
			calls.add("Orders:" + event.getAction());
			events.add(event);
		}
	}

	public static class Audit implements XisListener
	{
		public void handleEvent(XisEvent event)
		{
			calls.add("Audit:" + event.getAction());
		}
	}

	/**
	 * service("AuditService", "X", "<Order/>") gives
	 * "<AuditService><Class>X</Class><Subscribe><Action><Order/></Action></Subscribe></AuditService>",
	 * so each action is an empty child element named after it.
	 */
	static String service(String name, String className, String actions)
	{
		return "<" + name + "><Class>" + className + "</Class><Subscribe><Action>" + actions
				+ "</Action></Subscribe></" + name + ">";
	}

	/**
	 * ORDERS subscribes to Order and Cancel, AUDIT to Order alone.
	 */
	static final String ORDERS = service("OrderService", Orders.class.getName(), "<Order/><Cancel/>");
	static final String AUDIT = service("AuditService", Audit.class.getName(), "<Order/>");

	static void load(String services)
	{
		Xis.getDispatcher().loadConfiguration(
				new StringReader("<Config><Services>" + services + "</Services></Config>"));
	}

	/**
	 * Parses with the JDK's own DocumentBuilderFactory, so the event gets standard DOM elements
	 * rather than XIS ones.
	 */
	static Element element(String xml) throws Exception
	{
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml)));
		return doc.getDocumentElement();
	}

	@Before
	public void freshDispatcher()
	{
		Xis.dispatcher = null;
		calls.clear();
		events.clear();
	}

	@Test
	public void publishedEventReachesEverySubscribedService() throws Exception
	{
		load(ORDERS + AUDIT);
		Element object = element("<Item>book</Item>");
		Element parms = element("<Parms><Qty>2</Qty></Parms>");

		XisFactory.createEvent("Order", object, parms).publish();

		// The expected order follows the order the services are listed in the configuration.
		assertEquals(List.of("Orders:Order", "Audit:Order"), calls);
		XisEvent got = events.get(0);
		// assertSame checks that the listener receives the very elements passed to createEvent.
		assertSame(object, got.getObject());
		assertSame(parms, got.getParameters());
	}

	@Test
	public void eventsReachOnlyTheServicesOfTheirAction()
	{
		load(ORDERS + AUDIT);

		XisFactory.createEvent("Cancel", null, null).publish();
		// No service subscribes to Refund, so this publish must reach nobody.
		XisFactory.createEvent("Refund", null, null).publish();

		assertEquals(List.of("Orders:Cancel"), calls);
	}

	@Test
	public void missingListenerClassIsReportedAndTheOthersStillRun()
	{
		// The first service names a class that does not exist. The test expects the Audit service,
		// listed after it, still to be called.
		load(service("Broken", "com.novell.xis.base.NoSuchListener", "<Order/>") + AUDIT);

		XisFactory.createEvent("Order", null, null).publish();

		assertEquals(List.of("Audit:Order"), calls);
	}

	@Test
	public void configurationThatDoesNotParseLeavesEventsUndelivered()
	{
		// The configuration text is left unclosed, and the test expects that no listener is called
		// afterwards.
		Xis.getDispatcher().loadConfiguration(new StringReader("<Config><Services>" + ORDERS));

		XisFactory.createEvent("Order", null, null).publish();

		assertEquals(List.of(), calls);
	}

	@Test
	public void subscribeAddsAServiceToAnAction() throws Exception
	{
		load(AUDIT);

		// ORDERS lists only Order and Cancel, so a call for Refund shows that subscribe adds the
		// action.
		Xis.getDispatcher().subscribe(element(ORDERS), "Refund");
		XisFactory.createEvent("Refund", null, null).publish();

		assertEquals(List.of("Orders:Refund"), calls);
	}

	@Test
	public void faultSetAsStringsReadsBackAsAFaultElement()
	{
		XisEvent event = XisFactory.createEvent("Order", null, null);
		assertNull(event.getFault());

		// The message comes first and the code second. The test expects a Fault element holding
		// Code and String children.
		event.setFault("out of stock", "E42");

		Element fault = event.getFault();
		assertEquals("Fault", fault.getNodeName());
		assertEquals("E42", fault.getElementsByTagName("Code").item(0).getFirstChild().getNodeValue());
		assertEquals("out of stock",
				fault.getElementsByTagName("String").item(0).getFirstChild().getNodeValue());
	}

	@Test
	public void faultSetAsAnElementKeepsItsCodeAndString()
	{
		XisEvent first = XisFactory.createEvent("Order", null, null);
		first.setFault("out of stock", "E42");
		XisEvent second = XisFactory.createEvent("Order", null, null);

		// The fault element of one event is given to another, and its code and string must read
		// back the same.
		second.setFault(first.getFault());

		Element fault = second.getFault();
		assertEquals("E42", fault.getElementsByTagName("Code").item(0).getFirstChild().getNodeValue());
		assertEquals("out of stock",
				fault.getElementsByTagName("String").item(0).getFirstChild().getNodeValue());
	}

	@Test
	public void objectBaseAnswersLookupsWithNull()
	{
		XisObject object = new XisObjectImpl();

		assertNull(object.getObject("name", 3));
	}
}
