import javax.swing.JTextField;

//"subklass" till Formular
//Skapar formuläret för "Registrera Tid"
class TidFormular extends Formular {
	//Två textfält - används i dialogen
	private JTextField startnrField, tidField;

	//Konstruktor - initierar innehållet i "Registrera Tid"-formulär
	public TidFormular() {
		// The fields are added in this order, which is the order the dialog test fills them in.
		startnrField = addJTextField("Startnr:", 3);
		tidField = addJTextField("Tid:", 5);
	}

	//Metod för att returnera startnummret
	public int getStartnr() {
		// The text is trimmed first; empty or non-numeric text throws NumberFormatException.
		return Integer.parseInt(startnrField.getText().trim());
	}

	//Metod för att returnera tiden
	public double getTid() {
		return Double.parseDouble(tidField.getText().trim());
	}
}
