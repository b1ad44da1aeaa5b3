/*
 * Drives the Dialog applet like a user. It is created on the event thread, and its buttons are
 * clicked later through invokeLater because the dialogs they open block. The test thread then
 * polls for the visible JDialog by title, fills its text fields in order and clicks OK or Cancel.
 * Error texts are read from the option pane in the "Error" dialog, and each test ends by choosing
 * a sort order and comparing the display text.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

//Trycker på appletens egna knappar och svarar på dess dialoger som en användare
public class DialogTest {
	Dialog dialog;

	@BeforeEach
	void starta() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			dialog = new Dialog();
			dialog.init();
		});
	}

	//Alla komponenter av en typ i en behållare
	static <T> List<T> komponenter(Container c, Class<T> typ) {
		// Walks the tree depth-first, so a match is listed before the components inside it and
		// fields come in container order; svara relies on that order.
		List<T> lista = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (typ.isInstance(k))
				lista.add(typ.cast(k));
			if (k instanceof Container)
				lista.addAll(komponenter((Container) k, typ));
		}
		return lista;
	}

	//Knappen trycks senare - dialogerna blockerar
	void tryck(JButton knapp) {
		SwingUtilities.invokeLater(knapp::doClick);
	}

	//Väntar på den synliga dialogen med titeln
	JDialog fönster(String titel) throws InterruptedException {
		// Polls up to 1000 times with 10 ms pauses, about ten seconds, before failing.
		for (int i = 0; i < 1000; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && titel.equals(((JDialog) w).getTitle()))
					return (JDialog) w;
			Thread.sleep(10);
		}
		throw new AssertionError("Ingen dialog: " + titel);
	}

	//Fyller i dialogens fält och trycker OK eller Cancel
	void svara(String titel, boolean ok, String... värden) throws Exception {
		JDialog d = fönster(titel);
		// The button text comes from UIManager, so it follows the current look and feel and
		// locale.
		String knapp = UIManager.getString(ok ? "OptionPane.okButtonText" : "OptionPane.cancelButtonText");
		SwingUtilities.invokeAndWait(() -> {
			List<JTextField> fält = komponenter(d, JTextField.class);
			// Values fill the first fields in order; with no values, as for Cancel or Error, the
			// fields are left as they are.
			for (int i = 0; i < värden.length; i++)
				fält.get(i).setText(värden[i]);
			for (JButton b : komponenter(d, JButton.class))
				if (b.getText().equals(knapp))
					b.doClick();
		});
	}

	//Läser felmeddelandet och stänger det
	String fel() throws Exception {
		// Takes the message of the first option pane in the Error dialog and closes the dialog
		// with OK before returning it.
		Object meddelande = komponenter(fönster("Error"), JOptionPane.class).get(0).getMessage();
		svara("Error", true);
		return (String) meddelande;
	}

	//Varje fall: fältens värden och sist felmeddelandet, sedan visas formuläret igen; till sist Cancel
	void felOchFormuläretIgen(String titel, String[]... fall) throws Exception {
		for (String[] f : fall) {
			// The last element is the expected message, so {"Bo", "SE", "17", msg} fills three
			// fields and expects msg; each case reuses the form, so the form must appear again
			// after the error.
			svara(titel, true, Arrays.copyOf(f, f.length - 1));
			assertEquals(f[f.length - 1], fel());
		}
		svara(titel, false);
	}

	void ny(String namn, String land, String ålder) throws Exception {
		tryck(dialog.nyKnapp);
		svara("Ny Tävlande", true, namn, land, ålder);
	}

	void tid(String startnr, String tid) throws Exception {
		tryck(dialog.tidKnapp);
		svara("Registrera Tid", true, startnr, tid);
	}

	String visa(String sortering) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			dialog.sorteringslista.setSelectedItem(sortering);
			dialog.visaKnapp.doClick();
		});
		// A dialog still open here means an earlier answer was not accepted.
		for (Window w : Window.getWindows())
			assertFalse(w instanceof JDialog && w.isShowing(), "En dialog är kvar");
		return dialog.display.getText();
	}

	@Test
	void nyaTävlandeVisasSorterade() throws Exception {
		ny("Cecilia", "SE", "18");
		ny("Adam", "NO", "100");
		ny("Bertil", "FI", "45");
		assertFalse(dialog.display.isEditable());
		// Start numbers follow the order of entry; Namn sorts alphabetically and Ålder ascending.
		assertEquals("[1] Cecilia SE 18\n[2] Adam NO 100\n[3] Bertil FI 45\n", visa("Startnr"));
		assertEquals("[2] Adam NO 100\n[3] Bertil FI 45\n[1] Cecilia SE 18\n", visa("Namn"));
		assertEquals("[1] Cecilia SE 18\n[3] Bertil FI 45\n[2] Adam NO 100\n", visa("Ålder"));
	}

	@Test
	void nyVisarFelOchFormuläretIgen() throws Exception {
		ny("Adam", "NO", "30");
		tryck(dialog.nyKnapp);
		// The reopened form shows the next start number, 2.
		assertEquals("Startnr: 2", komponenter(fönster("Ny Tävlande"), JLabel.class).get(0).getText());
		felOchFormuläretIgen("Ny Tävlande",
			new String[] { "", "SE", "30", "Namn och/eller land saknar innehåll" },
			new String[] { "Bo", " ", "30", "Namn och/eller land saknar innehåll" },
			new String[] { "Bo", "SE", "tre", "Ålder måste innehålla numeriskt värde" },
			new String[] { "Bo", "SE", "17", "Tävlande måste vara minst 18 och högst 100 år" },
			new String[] { "Bo", "SE", "101", "Tävlande måste vara minst 18 och högst 100 år" });
		// None of the rejected entries were added.
		assertEquals("[1] Adam NO 30\n", visa("Startnr"));
	}

	@Test
	void tiderRegistrerasOchVisasEfterTid() throws Exception {
		ny("Adam", "NO", "30");
		ny("Bertil", "FI", "40");
		ny("Cecilia", "SE", "50");
		tid("1", "20");
		tid("3", "12.346");
		// Only competitors with a time appear in the Tid view, fastest first; 12.346 shows as
		// 12.35 and 20 as 20.0.
		assertEquals("[3] Cecilia SE 50 Tid: 12.35\n[1] Adam NO 30 Tid: 20.0\n", visa("Tid"));
		assertEquals("[1] Adam NO 30 Tid: 20.0\n[2] Bertil FI 40\n[3] Cecilia SE 50 Tid: 12.35\n", visa("Startnr"));
		tid("1", "10");
		// A second time for the same start number replaces the first.
		assertEquals("[1] Adam NO 30 Tid: 10.0\n[3] Cecilia SE 50 Tid: 12.35\n", visa("Tid"));
	}

	@Test
	void tidVisarFelOchFormuläretIgen() throws Exception {
		ny("Adam", "NO", "30");
		tryck(dialog.tidKnapp);
		felOchFormuläretIgen("Registrera Tid",
			new String[] { "0", "10", "Startnummret är ogiltigt" },
			new String[] { "2", "10", "Startnummret är ogiltigt" },
			new String[] { "ett", "10", "Startnr och tid måste innehålla ett numeriskt värde" },
			new String[] { "1", "tio", "Startnr och tid måste innehålla ett numeriskt värde" });
		// With one competitor, both 0 and 2 are rejected, no time is stored, and the Tid view is
		// empty.
		assertEquals("", visa("Tid"));
		assertEquals("[1] Adam NO 30\n", visa("Startnr"));
	}
}
