/*
 * Runs the full-screen home menu, whose three buttons each open their own screen: play,
 * instructions or legal text. onCreate sets the window flags, inflates the home layout and stores
 * the activity in context for the click listeners. It then gives each button a listener that
 * starts its activity with an explicit Intent.
 */
package lm.com.mx.JuegoPanamericano;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class JuegoHomeActivity extends Activity  {
	
	Context context;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  										//QUITA LA BARRA Y EL TITULO
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 			
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home); 
        
        // Inside the anonymous listeners, this means the listener, so they use this field as the
        // Intent's Context.
        context=this;
        
        Button bjugar = (Button) findViewById(R.id.jugar);
        bjugar.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(context,JuegoPanamericanosActivity.class);
				// The home activity is not finished, so Back from the game returns to this menu.
				startActivity(i);				
			}
		});
        
        Button binstrucciones = (Button) findViewById(R.id.instrucciones);
        binstrucciones.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent j = new Intent(context,InstruccionesActivity.class);
				startActivity(j);				
			}
		});
        
        Button blegales = (Button) findViewById(R.id.legales);
        blegales.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent k = new Intent(context,LegalesActivity.class);
				startActivity(k);				
			}
		});
    }

}
