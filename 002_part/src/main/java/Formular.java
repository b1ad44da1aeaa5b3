import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/*abstract-klass för formulär - har två funktioner:
 1. Konstruera ett formulär
 2. Lägga till fält med JTextField
 */
public abstract class Formular extends JPanel {
	Formular() { 

		// Fields are stacked vertically, one row per addJTextField call.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}
	
	/*
	 * Metoden returnerar en typ som kommer att nyttjas av "sub-klasserna" i paketet.
	 * Exempel:
	 *   namnField = addJTextField("Namn:",7);
	 */
	protected JTextField addJTextField(String label, int kolumner) { 
		// Each field gets its own row panel so the label stays beside its text field.
		JPanel panel = new JPanel();
		panel.add(new JLabel(label));
		JTextField tf = new JTextField(kolumner);
		panel.add(tf);
		add(panel);
		return tf;
	}
}
