package lm.com.mx.JuegoPanamericano;

public class Cronometro {

	Double mejortiempo;

	  public String convertTime(double lasttime, double now) {
	    Integer minutos;
        Integer segundos;
        Integer milisegundos;
        Integer horas;
	    Double time;
	    // Both arguments are in milliseconds; the elapsed value is also kept in mejortiempo.
	    time = now - lasttime;
	    mejortiempo=time;
	  
        milisegundos = (int) (time / 10 % 100);
	    String drawaux1;
	    String drawaux = drawaux1=milisegundos.toString(); 
	    if (milisegundos < 10)
	    drawaux = "0" + drawaux1;
	    
	    time = time/1000;     
	    segundos = (int) (time % 60);
	    String drawaux2;

	    drawaux2=segundos.toString();
	    if (segundos < 10)
	    drawaux2 = "0" + drawaux2;
	    time = time/60;
	    minutos = (int) (time % 60);
	    String drawaux3;
	    
	    drawaux3=minutos.toString();
	    if (minutos < 10)
	    drawaux3 = "0" + drawaux3;
	    time=time/60;
	    horas = (int) (time % 24);
	    String drawaux4;

	    drawaux4=horas.toString();
	    if (horas < 10)
	    drawaux4 = "0" + drawaux4;
	    
	    // For an elapsed 83450 this yields 01:23:45: 45 hundredths, 23 seconds, 1 minute.
	    return drawaux3+":"+drawaux2+":"+drawaux;
	    
	  }

	
}
