import javax.swing.JLabel;
import javax.swing.JTextField;

//"subklass" till Formular
//Skapar formuläret för "Ny deltagare"
class NyFormular extends Formular {
	//Tre textfält - används i dialogen
	private JTextField namnField, landField, ålderField;

	//Konstruktor - initierar innehållet i "Ny deltagare"-formulär
	public NyFormular(int startnr) {
		// The start number is only shown, not editable. It is given by the caller.
		add(new JLabel("Startnr: " + startnr));
		namnField = addJTextField("Namn:", 7);
		landField = addJTextField("Land:", 7);
		ålderField = addJTextField("Ålder:", 2);
	}

		//Metod för att returnera namnet
		public String getNamn() {
			return namnField.getText().trim();
		}

		//Metod för att returnera landet
		public String getLand() {
			return landField.getText().trim();
		}

		//Metod för att returnera åldern
		public int getÅlder() { 
			// Empty or non-numeric text throws NumberFormatException, which NyLyssnare shows as an
			// error.
			return Integer.parseInt(ålderField.getText().trim());
		}
}
