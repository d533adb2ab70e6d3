/*
 * Shows the splash layout full screen for about three seconds, then opens the home screen and
 * finishes itself so Back does not return to the splash. The wait runs on a separate thread, so
 * onCreate returns and the layout can be drawn.
 */
package lm.com.mx.JuegoPanamericano;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class SplashActivity extends Activity {
	
	Context context;

	@Override
    public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);  					
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,	
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        
        context = this; 
        
        Thread logoTimer = new Thread(){
			
			public void run(){
				double inicio=System.currentTimeMillis(); 	
				// Measured in milliseconds, the unit of currentTimeMillis.
				double timeout = 3000;							
				// busy-wait until the splash timeout has elapsed
				while((System.currentTimeMillis() - inicio) < timeout){
					
				}
				// Runs on the worker thread and uses the stored activity as Context.
				Intent i = new Intent(context,JuegoHomeActivity.class);
	  			startActivity(i);
	  			finish();
			}
		};
        logoTimer.start();
    }
}
