/*
 * Holds one contact's fields and moves them between objects and a text file where each line is
 * name|mobile|work|home. Writes build such a line and hand it to Utill with a file name. Reads
 * open the file by path, split each line on the pipe and fill Contact objects through the setters.
 * The account field is never part of a record. Read errors, including a missing file or a short
 * line, are printed, and the partly filled result is returned.
 */
package com.cyrotro.entity;

import com.cyrotro.common.Utill;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

@SuppressWarnings("unused")
public class Contact {

	protected String account = null;
	protected String name = null;
	protected String mobile = null;
	protected String work = null;
	protected String home = null;

	
	/**
	 * Writes the fields of the argument, not of this object, to the fixed file "contacts". Null
	 * fields become the text "null", so anna with no work number gives
	 * "anna|5550000002|null|1234567811".
	 */
	public void setContact(Contact contact) {
		String name = contact.name;
		String mobile = contact.mobile;
		String work = contact.work;
		String home = contact.home;
		String contactData = name + "|" + mobile + "|" + work + "|" + home;
		System.out.println("record:" + contactData);
		Utill util = new Utill();
		util.writeOverride(contactData, "contacts");

	}
	public void setContacts(String contactData,String path) {
		
		Utill util = new Utill();
		util.append(contactData,path);
	}
	
	public void removeContact(String contactpath, String id) {
		Utill util = new Utill();
		try {
			util.removeRecord(contactpath, id);
		} catch (IOException e) {
			e.printStackTrace();
		}
		}
	
	public Contact getContact(String path, String contactName) {
		BufferedReader br = null;
		FileReader fr = null;
		String sCurrentLine = null;
		Contact contact = new Contact();

		try {
			File file = new File(path);
			fr = new FileReader(file);
			br = new BufferedReader(fr);

			while ((sCurrentLine = br.readLine()) != null) {
				System.out.println(sCurrentLine);
				// split drops trailing empty fields, so "anna|555||" yields two parts; sep[2] then
				// throws, which ends the read at that line.
				String sep[] = sCurrentLine.split("\\|");
				System.out.println(sep[0]);

				// Matching ignores case and the loop keeps going, so when several lines share the
				// name the last one wins. With no match, every field of the returned Contact stays
				// null.
				if (sep[0].equalsIgnoreCase(contactName)) {
					contact.setName(sep[0]);
					contact.setMobile(sep[1]);
					contact.setWork(sep[2]);
					contact.setHome(sep[3]);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			try {
				if (null != fr)
					fr.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return contact;

	}

	public Contact[] getContacts(String path) {
		BufferedReader br = null;
		FileReader fr = null;
		String sCurrentLine = null;
		// The returned length is always 100. Unread slots stay null, and a 101st line throws on
		// the store and stops reading, keeping the first 100.
		Contact[] contacts = new Contact[100];
				
		try {
			int count=0;
			File file = new File(path);
			fr = new FileReader(file);
			br = new BufferedReader(fr);
			while ((sCurrentLine = br.readLine()) != null) {
				System.out.println(sCurrentLine);
				String sep[] = sCurrentLine.split("\\|");
				Contact contact=new Contact();
				System.out.println("sep: "+sep[0]);
				contact.setName(sep[0]);
				contact.setMobile(sep[1]);
				contact.setWork(sep[2]);
				contact.setHome(sep[3]);
				contacts[count]=contact;
				count++;
				

			}
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			try {
				if (null != fr)
					fr.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return contacts;

	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getWork() {
		return work;
	}

	public void setWork(String work) {
		this.work = work;
	}

	public String getHome() {
		return home;
	}

	public void setHome(String home) {
		this.home = home;
	}
}
