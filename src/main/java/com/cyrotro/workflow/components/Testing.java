/*
 * Hand-run checks that write and read component records through the file-backed classes. main runs
 * only TestCard. TestMethod builds input and output parameter strings, stores a method, and then
 * reads one back by name to print its parts. TestButton and TestCard each write one record with
 * fixed values.
 */
package com.cyrotro.workflow.components;

import java.util.ArrayList;

public class Testing {

	public static void main (String[] args){
		Testing testing = new Testing();
		testing.TestCard();
	}
	
	public void TestMethod(){
		Method method = new Method();		
		String type = "BUTTON";
		String port = "8899";
		Input input = new Input();
		Output output = new Output();
		// Only slot 0 is filled, so slot 1 stays null when the array is passed to setInput.
		Params[] params =  new Params[2];
		params[0] = new Params();
		params[0].setName("Text");
		params[0].setCondition("M");
		params[0].setDatatype("datatype1");	
		params[0].setFollowup("How can I help you today?");
		Params[] outParams = new Params[2];
		outParams[0] = new Params();
		outParams[0].setName("outparam1");
		outParams[0].setDatatype("outdatatype1");
		outParams[0].setCondition("M");
		outParams[1] = new Params();
		outParams[1].setName("outparam2");
		outParams[1].setDatatype("outdatatype2");
		outParams[1].setCondition("M");
		// The output string is built with the same type as the method. The output parameters have
		// no followup set.
		method.setMethod(type, port, input.setInput(params), output.setOutput(type, outParams));
		
		method = new Method().getMethod("methods","Test method2");
		System.out.println(method.getName());
		System.out.println(method.getPort());
		// This chain needs the "methods" file to hold a line for "Test method2" with input and
		// output data, or the later index reads fail.
		Params[] param = method.getInput().getParams();
		
		Output out = method.getOutput();
		Params[] outPut = out.getParams();
		System.out.println(param[0].getName());
		System.out.println(out.getType());
		System.out.println(outPut[0].getName());
	}
	
	public void TestButton(){
		new Button().setButton("SAMPLE", "OK", "sample button", "METHOD1", "DEFAULT");
	}
	
	public void TestCard(){
		Card card = new Card();		
		// Each inner list is one row of two name/datatype pairs, giving a two-by-two grid.
		ArrayList<ArrayList<ParamList>> paramList = new ArrayList<ArrayList<ParamList>>();
		ArrayList<ParamList> list1 = new ArrayList<ParamList>();
		ParamList param1 = new ParamList();
		param1.setName("rwo1-param1");
		param1.setDatatype("String");
		list1.add(param1);
		ParamList param2 = new ParamList();
		param2.setName("row1-param2");
		param2.setDatatype("String");
		list1.add(param2);
		
		paramList.add(list1);
		ArrayList<ParamList> list2 = new ArrayList<ParamList>();
		ParamList param3 = new ParamList();
		param3.setName("row2-param1");
		param3.setDatatype("String");
		list2.add(param3);
		ParamList param4 = new ParamList();
		param4.setName("row2-param2");
		param4.setDatatype("String");
		list2.add(param4);
		paramList.add(list2);
		// The last argument is a fixed id string passed as it stands.
		card.setCard("DYNAMIC", "SAMPLE CARD", paramList, "44cf17ec-6a9c-4886-9dcc-1962f2f2afa8");
	}
}
