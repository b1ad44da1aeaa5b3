import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.MissingFormatArgumentException;

import javax.swing.BoxLayout;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

/*
 * En app som tidtagare hanterar en lista med tävlande.
 * När de tävlande gör klart sitt race registrerar appen deras tid.
 * 
 * Tävlande representeras av klassobjekt Person
 * Listorna hålls sorterade med hjälp av binarySearch.
 * 
 * 1. Lägga till nya tävlande -> startnr = listans storlek + 1.
 * 2. "Registrera tid" - Mata in startnr och tid.
 * 3. Skriv ut listor
 *  - Sorterad efter startnr 
 *  - Sorterad efter namn 
 *  - Sorterad efter ålder 
 *  - Sorterad efter tid 
 */

public class Dialog extends JApplet {
	JButton nyKnapp, tidKnapp, visaKnapp;
	JTextArea display;
	JComboBox sorteringslista;
	
	//Compare klass - kontrollerar en persons ålder gentemot en annan
	class PersonAlderCompare implements Comparator<Person> {
		@Override
		public int compare(Person p1, Person p2) {
			// Ages are limited to 18-100 when a person is added, so this subtraction cannot
			// overflow.
			return p1.getÅlder() - p2.getÅlder();
		}
	}
	
	//Compare klass - kontrollerar en persons namn gentemot en annan
	class PersonNamnCompare implements Comparator<Person> {
		@Override
		public int compare(Person p1, Person p2) {
			return p1.getNamn().compareTo(p2.getNamn());
		}
	}

	//Compare klass - kontrollerar en persons tävlingstid gentemot en annan 
	class PersonTidCompare implements Comparator<Person> {
		@Override
		public int compare(Person p1, Person p2) {
			// Only persons with a registered time are put in personTid, so the -1 "no time" marker
			// is never compared here.
			return Double.compare(p1.getTid(), p2.getTid());
		}
	}

	// Instansierar olika listor med "Personer"
	List<Person> personStartnr = new ArrayList<>();
	List<Person> personNamn = new ArrayList<>();
	List<Person> personÅlder = new ArrayList<>();
	List<Person> personTid = new ArrayList<>();

	//Instansierar compareobjekt
	PersonNamnCompare namnCompare = new PersonNamnCompare();
	PersonAlderCompare ålderCompare = new PersonAlderCompare();
	PersonTidCompare tidCompare = new PersonTidCompare();

	//Konstanter
	final static int STARTNR = 0, NAMN = 1, ÅLDER = 2, TID = 3;

	//Initieringsmetod. Sätter upp panel, knappar med mera på skärmen.
	public void init() {
		JPanel nordPanel = new JPanel();
		nordPanel.setLayout(new BoxLayout(nordPanel, BoxLayout.Y_AXIS));
		add(nordPanel, BorderLayout.NORTH);

		//Layout för de två raderna
		JPanel rad1 = new JPanel();
		JPanel rad2 = new JPanel();
		rad1.setLayout(new FlowLayout(FlowLayout.RIGHT));
		rad2.setLayout(new FlowLayout(FlowLayout.RIGHT));
		nordPanel.add(rad1);
		nordPanel.add(rad2);

		//Instansieringar - vissa lyssnare läggs till
		nyKnapp = new JButton("Ny");
		nyKnapp.addActionListener(new NyLyssnare());
		tidKnapp = new JButton("Tid");
		tidKnapp.addActionListener(new TidLyssnare());

		String[] sorteringsString = { "Startnr", "Namn", "Ålder", "Tid" };
		// The order of the entries must match STARTNR, NAMN, ÅLDER and TID, since the selected
		// index picks the list to print.
		sorteringslista = new JComboBox(sorteringsString);

		//Knapparna läggs till.
		rad1.add(nyKnapp);
		rad1.add(tidKnapp);
		rad1.add(new JLabel("Sortering:"));
		rad1.add(sorteringslista);

		visaKnapp = new JButton("Visa");
		visaKnapp.addActionListener(new VisaLyssnare());
		rad2.add(visaKnapp);

		display = new JTextArea();
		display.setEditable(false);
		JScrollPane scroll = new JScrollPane(display);
		scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		add(scroll, BorderLayout.CENTER);

		setVisible(true);
		setMinimumSize(new Dimension(256, 133));
		setSize(256, 320);
		setLocation(600, 300);
	}

	//En klass som lyssnar på "Ny knappen"
	class NyLyssnare implements ActionListener {
		//Metod som utförs med registrerad aktivitet
		public void actionPerformed(ActionEvent aev) {
			String namn;
			String land;
			int ålder;

			// The start number shown is the next free place in personStartnr. It matches pos below
			// because every new person goes into both lists.
			NyFormular nyForm = new NyFormular(personStartnr.size() + 1);

			//Looper genom tills giltig indata matas in - om knappen "cancel" trycks så bryts loopen.
			while (true) {
				try {
					// The same form is reused on retry, so earlier input stays in the fields.
					// Cancel or closing the dialog leaves without adding anyone.
					if (showFormular(nyForm, "Ny Tävlande"))
						return;

					namn = nyForm.getNamn();
					land = nyForm.getLand();

					//Kontrollerar om landet eller namnet är tomt 
					if (land.isEmpty() || namn.isEmpty())
						throw new MissingFormatArgumentException("Land or Namn is empty");

					//Kontrollerar om åldern är korrekt
					ålder = nyForm.getÅlder();
					// The IllegalArgumentException catch must stay last. NumberFormatException and
					// MissingFormatArgumentException are subclasses and would otherwise be caught
					// by it.
					if (ålder < 18 || ålder > 100)
						throw new IllegalArgumentException();

					//Skapar person och lägger till sin position etc
					int pos = personNamn.size() + 1;
					Person per = new Person(pos, namn, land, ålder);
					// The same Person object goes into all three lists, so a later setTid shows in
					// every list.
					binaryAdd(personNamn, per, namnCompare);
					binaryAdd(personÅlder, per, ålderCompare);
					personStartnr.add(per);
					return;
				} catch (NumberFormatException e) {
					showError("Ålder måste innehålla numeriskt värde");
				} catch (MissingFormatArgumentException e) {
					showError("Namn och/eller land saknar innehåll");
				} catch (IllegalArgumentException e) {
					showError("Tävlande måste vara minst 18 och högst 100 år");
				}
			}
		}
	}

	//Lyssnare för tid
	class TidLyssnare implements ActionListener {
		//Metod som utförs med registrerad aktivitet
		public void actionPerformed(ActionEvent aev) {
			int startnr;
			double tid;

			TidFormular tidForm = new TidFormular();

			while (true) {
				try {
					if (showFormular(tidForm, "Registrera Tid"))
						return;

					//Kontrollerar om startnummret och tiden är i korrekt format
					startnr = tidForm.getStartnr();
					// Example: 12.345 * 100 = 1234.5, which rounds to 1235 and gives 12.35.
					tid = Math.round(tidForm.getTid() * 100) / 100.0; // Avrundar till närmsta två decimaler

					// Valid start numbers run from 1 to the number of persons.
					if (startnr < 1 || startnr > personStartnr.size())
						throw new IllegalArgumentException();

					Person per = personStartnr.get(startnr - 1);

					//Om tiden sattes för första gången lägg till personen i listan, annars sortera om listan
					boolean ifAdd = per.getTid() == -1;

					per.setTid(tid);

					if (ifAdd)
						binaryAdd(personTid, per, tidCompare);
					else
						personTid.sort(tidCompare);

					return;

				} catch (NumberFormatException e) {
					showError("Startnr och tid måste innehålla ett numeriskt värde");
				} catch (IllegalArgumentException e) {
					showError("Startnummret är ogiltigt");
				}

			}
		}

	}

	//Lyssnare som hanterar "visa lista" 
	class VisaLyssnare implements ActionListener {
		public void actionPerformed(ActionEvent aev) {
			// getSelectedIndex returns -1 if nothing is selected. Then no case matches and the
			// display stays empty.
			int val = sorteringslista.getSelectedIndex();
			display.setText("");

			//Skriver ut den valda listan
			switch (val) {
			case STARTNR:
				printPerson(personStartnr);
				break;
			case NAMN:
				printPerson(personNamn);
				break;
			case ÅLDER:
				printPerson(personÅlder);
				break;
			case TID:
				printPerson(personTid);
				break;
			}

		}

	}

	//Skriv ut personerna
	void printPerson(List<Person> pList) {
		for (Person p : pList) {
			display.append(p + "\n");
		}
	}

	//Lägger till element i binärsökt lista
	void binaryAdd(List<Person> pList, Person per, Comparator comp) {
		// binarySearch returns -(insertion point) - 1 when no equal element is found, e.g. -3
		// means insert at 2. If an equal element is found, the new one goes in at that index.
		int pos = Collections.binarySearch(pList, per, comp);
		if (pos < 0)
			pos = -pos - 1;
		pList.add(pos, per);
	}

	//En metod som visar formuläret
	boolean showFormular(Formular f, String titel) {
		// Closing the window gives CLOSED_OPTION, which counts as cancel just like the Cancel
		// button.
		int ret = JOptionPane.showConfirmDialog(this, f, titel, JOptionPane.OK_CANCEL_OPTION);
		if (ret != JOptionPane.OK_OPTION)
			return true;
		else
			return false;
	}

	//Metod för att visa felmeddelande.
	void showError(String message) {
		JOptionPane.showMessageDialog(this, message, "Error", JOptionPane.ERROR_MESSAGE);
	}

	//Compare klass - kontrollerar en persons ålder gentemot en annan (används inte)
	class PersonÅlderCompare implements Comparator<Person> {
		@Override
		public int compare(Person p1, Person p2) {
			return p1.getÅlder() - p2.getÅlder();
		}
	}
}
