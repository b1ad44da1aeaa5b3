import javax.swing.JLabel;
import javax.swing.JTextField;

//"subklass" till Formular
//Skapar formuläret för "Ny deltagare"
class NyFormular extends Formular {
	//Tre textfält - används i dialogen
	private JTextField namnField, landField, ålderField;

	//Konstruktor - initierar innehållet i "Ny deltagare"-formulär
	public NyFormular(int startnr) {
		add(new JLabel("Startnr: " + startnr));
		namnField = addJTextArea("Namn:", 7);
		landField = addJTextArea("Land:", 7);
		ålderField = addJTextArea("Ålder:", 2);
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
			return Integer.parseInt(ålderField.getText().trim());
		}
}
