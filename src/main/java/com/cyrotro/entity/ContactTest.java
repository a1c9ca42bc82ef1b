/*
 * Runs the Contact file operations in turn against the file "contacts": write one record, look up
 * a name, read all records, add three pipe-separated lines, then remove one by key.
 */
package com.cyrotro.entity;

public class ContactTest {

	public static void main(String[] args) {
		
		//Create a contact
		Contact contact=new Contact();
		contact.setAccount("5550000001");
		contact.setName("anna");
		contact.setMobile("5550000002");
		contact.setHome("1234567811");
		// work is never set, so the written record holds "null" in that field.
		contact.setContact(contact);
		
		//Get a contact by contact name
		Contact outputContact = new Contact().getContact("contacts","berta");
		System.out.println("name "+outputContact.getName());
		System.out.println("mobile "+outputContact.getMobile());
		System.out.println("home "+outputContact.getHome());
		
		//Get all contacts
		Contact[] contacts = new Contact().getContacts("contacts");
		// Prints 100 whatever the file holds, since getContacts returns a fixed-size array.
		System.out.println("contacts size "+contacts.length);
		System.out.println("first contact "+contacts[0].getName());
		
		//Save contacts using pipe-separated data
		String contact_1 = "carls" + "|" + "5550000003"+ "|" + "null" + "|" + "12345678"+ "\n";
		String contact_2 = "annas" + "|" + "5550000002"+ "|" + "null" + "|" + "1234567811"+ "\n";
		String contact_3 = "bertas" + "|" + "5550000004"+ "|" + "null" + "|" + "12345678"+ "\n";
		new Contact().setContacts(contact_1+contact_2+contact_3,"contacts");
		
		//Remove a contact
		new Contact().removeContact("contacts","carl");
	}

}
