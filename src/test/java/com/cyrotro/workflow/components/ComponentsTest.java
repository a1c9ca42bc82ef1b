/*
 * Round-trips workflow components (Button, Card, Method, Service, Process, Text) through their
 * stores, then reads each one back by a different key. The params helper builds a String parameter
 * with condition M and a followup question that names it, so each parameter's fields can be told
 * apart after reading.
 */
package com.cyrotro.workflow.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;

public class ComponentsTest {

	private Params params(String name) {
		Params params = new Params();
		params.setName(name);
		params.setDatatype("String");
		params.setCondition("M");
		params.setFollowup("Which " + name + "?");
		return params;
	}

	@Test
	public void buttonIsReadBackByAction() {
		// The asserts expect TestButton to store an OK button with action METHOD1 and color
		// DEFAULT. A second button with action METHOD2 is added, so the lookup by action must pick
		// the matching one.
		new Testing().TestButton();
		new Button().setButton("OTHER", "Cancel", "other button", "METHOD2", "RED");
		Button button = new Button().getButtonByAction("METHOD1");
		assertEquals("OK", button.getTitle());
		assertEquals("DEFAULT", button.getColor());
		// Title lookup ignores case: Cancel is found as cancel.
		assertEquals("METHOD2", new Button().getButtonByTitle("cancel").getAction());
		// An unknown action gives null here, while the Text and Process lookups return an object
		// with a null id.
		assertNull(new Button().getButtonByAction("METHOD3"));
	}

	@Test
	public void cardKeepsEveryCellAndItsButton() {
		Testing.main(new String[0]);
		Card card = new Card().getCard("cards", "");
		assertEquals("SAMPLE CARD", card.getTitle());
		// The second row keeps both of its cells. A cell written without a value reads back as the
		// text null, not as a Java null.
		assertEquals(2, card.getRows().get(1).size());
		assertEquals("row2-param2", card.getRows().get(1).get(1).getName());
		assertEquals("null", card.getRows().get(1).get(1).getValue());
		// The card must keep its button reference as this exact id.
		assertEquals("44cf17ec-6a9c-4886-9dcc-1962f2f2afa8", card.getButtonid());
		// Title lookup ignores case and must return the same card as the file read.
		assertEquals(card.getId(), new Card().getCardByTitle("sample card").getId());
	}

	@Test
	public void methodKeepsItsInputAndOutputBlocks() {
		Params[] in = { params("city") };
		Params[] out = { params("temperature"), params("wind") };
		// The input gets one parameter, and the output gets type CARD and two parameters. The
		// length checks below catch parameters that were lost or moved between the two blocks.
		new Method().setMethod("Weather", "8899", new Input().setInput(in), new Output().setOutput("CARD", out));
		Method method = new Method().getMethod("methods", "Weather");
		assertEquals("8899", method.getPort());
		assertEquals("Which city?", method.getInput().getParams()[0].getFollowup());
		assertEquals("CARD", method.getOutput().getType());
		assertEquals("wind", method.getOutput().getParams()[1].getName());
		assertEquals(1, method.getInput().getParams().length);
		assertEquals(2, method.getOutput().getParams().length);
	}

	@Test
	public void processIsReadBackAndRemoved() {
		new Process().setProcess("order", "1", "root", new ArrayList<String>(Arrays.asList("buy", "order")),
				new ArrayList<String>(Arrays.asList("item")), "m1", "done");
		Process process = new Process().getProcess("");
		assertEquals("order", process.getTitle());
		assertEquals(Arrays.asList("buy", "order"), process.getIntent());
		assertEquals("m1", process.getMethodid());
		assertEquals("done", process.getResponse());
		new Process().removeProcess(process.getId());
		// Reading a removed process gives an object whose id is null.
		assertNull(new Process().getProcess(process.getId()).getId());
	}

	@Test
	public void serviceIsFoundByIdAndByName() {
		String id = UUID.randomUUID().toString();
		// The input spec string must be stored and read back unchanged.
		new Service().setService(id, "forecast", "9000", "INPUT#city:String:M:Which city?");
		Service service = new Service().getService("methods", id);
		assertEquals("forecast", service.getName());
		assertEquals("INPUT#city:String:M:Which city?", service.getInput());
		assertEquals(id, new Service().getServiceByName("methods", "forecast").getId());
	}

	@Test
	public void textIsFoundByTitleAndByIdAndRemoved() {
		// The random suffix makes the title unique, so the title lookup finds this text and not
		// one left by an earlier run.
		String title = "greeting-" + UUID.randomUUID();
		new Text().setText(title, "hello");
		String id = new Text().getTextByTitle(title).getId();
		assertEquals(title, new Text().getText(id).getTitle());
		new Text().removeText(id);
		assertNull(new Text().getText(id).getId());
	}
}
