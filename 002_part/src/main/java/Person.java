//Person-klass
class Person {
	private String namn, land;
	private int pos, ålder;
	private double tid;

	//Konstruktor - instansierar en ny person
	public Person(int pos, String namn, String land, int ålder) {
		this.pos = pos;
		this.namn = namn;
		this.land = land;
		this.ålder = ålder;
		// -1 marks that no time has been registered yet.
		this.tid = -1;
	}
	
	//Returnerar namnet
	public String getNamn() {
		return namn;
	}
	
	//Returnerar personens ålder
	public int getÅlder() {
		return ålder;
	}
	
	//Returnerar personens tävlingstid
	public double getTid() {
		return tid;
	}
	
	//Setter metod for personens tävlingstid
	public void setTid(double tid) {
		// Negative times are stored as 0, so -1 can only come from the constructor.
		if (tid < 0)
			tid = 0;
		this.tid = tid;
	}
	
	//Returnerar personen som text
	public String toString() {
		String print = "[" + pos + "] " + namn + " " + land + " " + ålder;
		// A time of exactly 0 is not printed either.
		if (tid > 0) // Lägger til tid om denna har getts
			print += " Tid: " + tid;

		return print;
	}
}
