/*
 * Formats the gap between two millisecond timestamps as a zero-padded minutes:seconds:hundredths
 * string and stores the raw gap in ultimotiempo.
 */
package lm.com.mx.JuegoPanamericano;

public class Cronometro {

	/**
	 * Elapsed milliseconds from the latest convertTime call; null until the first call.
	 */
	Double ultimotiempo;

	  public String convertTime(double lasttime, double now) {
	    Integer minutos;
        Integer segundos;
        Integer centesimas;
        Integer horas;
	    Double time;
	    // Both arguments are in milliseconds; the elapsed value is also kept in ultimotiempo.
	    time = now - lasttime;
	    ultimotiempo=time;
	  
        // Dividing by 10 turns milliseconds into hundredths, and % 100 keeps only the part below
        // one second.
        centesimas = (int) (time / 10 % 100);
	    String textoCentesimas = centesimas.toString(); 
	    // Pads to two digits so each field has a fixed width.
	    if (centesimas < 10)
	    textoCentesimas = "0" + textoCentesimas;
	    
	    // From here time is in seconds, and the int cast below drops the fraction.
	    time = time/1000;     
	    segundos = (int) (time % 60);
	    String textoSegundos;

	    textoSegundos=segundos.toString();
	    if (segundos < 10)
	    textoSegundos = "0" + textoSegundos;
	    time = time/60;
	    minutos = (int) (time % 60);
	    String textoMinutos;
	    
	    textoMinutos=minutos.toString();
	    if (minutos < 10)
	    textoMinutos = "0" + textoMinutos;
	    time=time/60;
	    horas = (int) (time % 24);
	    String textoHoras;

	    textoHoras=horas.toString();
	    if (horas < 10)
	    textoHoras = "0" + textoHoras;
	    
	    // For an elapsed 83450 this yields 01:23:45: 45 hundredths, 23 seconds, 1 minute.
	    return textoMinutos+":"+textoSegundos+":"+textoCentesimas;
	    
	  }

	
}
